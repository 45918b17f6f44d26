/*
 * Koin definition that creates MainViewModel from four dependencies resolved by type, ignoring the
 * definition parameters.
 */
package com.qualevel.moyamo.di

import com.qualevel.moyamo.ui.main.MainViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MainViewModelDefinition: Scope.(DefinitionParameters) -> MainViewModel = {
    MainViewModel(
        get(),
        get(),
        get(),
        get()
    )
}
