/*
 * Creates a WriteViewModel whose only dependency is the Application resolved from a Koin scope.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.ui.main.write.WriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WriteViewModelDefinition : Function2<Scope, DefinitionParameters, WriteViewModel> {

    /**
     * No repository is injected, and parameters are ignored.
     */
    override  operator fun invoke(scope: Scope, parameters: DefinitionParameters): WriteViewModel =
        WriteViewModel(
            scope.get<Application>()
        )
}
