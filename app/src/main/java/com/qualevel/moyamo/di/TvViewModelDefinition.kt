/*
 * Creates a TvViewModel from the Application, ListRepository and SearchRepository resolved through
 * the Koin scope.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.search.SearchRepository
import com.qualevel.moyamo.ui.home.list.tv.TvViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TvViewModelDefinition : Function2<Scope, DefinitionParameters, TvViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): TvViewModel {
        // Each dependency comes from the scope passed in, in the order Application,
        // ListRepository, SearchRepository, and is handed positionally to the constructor.
        return TvViewModel(
            scope.get<Application>(),
            scope.get<ListRepository>(),
            scope.get<SearchRepository>(),
        )
    }
}
