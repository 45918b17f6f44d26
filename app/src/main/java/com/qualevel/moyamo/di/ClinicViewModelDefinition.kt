/*
 * Creates a ClinicViewModel from the Koin scope's Application and list repository, as a
 * scope-and-parameters function that fits a Koin definition.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.home.list.clinic.ClinicViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClinicViewModelDefinition : Function2<Scope, DefinitionParameters, ClinicViewModel> {
    /**
     * Each call constructs a fresh view model, and parameters are ignored.
     */
    override  operator fun invoke(scope: Scope, parameters: DefinitionParameters): ClinicViewModel =
        ClinicViewModel(
            scope.get<Application>(),
            scope.get<ListRepository>(),
        )
}
