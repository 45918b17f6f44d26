/*
 * Creates a DetailViewModel from the Application and list repository held in a Koin scope.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.detail.DetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailViewModelDefinition : Function2<Scope, DefinitionParameters, DetailViewModel> {
    /**
     * The order of the get calls must follow the constructor's parameter order, and the parameters
     * argument is not used.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): DetailViewModel =
        DetailViewModel(
            scope.get<Application>(),
            scope.get<ListRepository>()
        )
}
