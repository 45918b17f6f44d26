/*
 * Builds an AllViewModel for Koin by pulling the Application and ListRepository from the resolving
 * scope and passing them straight to its constructor.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.home.all.AllViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AllViewModelDefinition : Function2<Scope, DefinitionParameters, AllViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AllViewModel {
        // Arguments are positional, so their order must follow the constructor's parameters.
        return AllViewModel(
            scope.get<Application>(),
            scope.get<ListRepository>(),
        )
    }
}
