/*
 * Creates a SearchViewModel from the Koin scope, resolving the Application and the user, search,
 * dictionary and list repositories.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.dictionary.DictionaryRepository
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.search.SearchRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.search.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    /**
     * Five lookups run left to right in constructor order; if any type lacks a binding, get throws
     * and no view model is built. Parameters are unused.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SearchViewModel =
        SearchViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
            scope.get<SearchRepository>(),
            scope.get<DictionaryRepository>(),
            scope.get<ListRepository>()
        )
}
