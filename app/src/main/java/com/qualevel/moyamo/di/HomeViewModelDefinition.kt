/*
 * Creates a HomeViewModel from the Application and list repository resolved out of a Koin scope.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * Returns a new instance per call, and the parameters argument is never read.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel =
        HomeViewModel(
            scope.get<Application>(),
            scope.get<ListRepository>()
        )

}
