/*
 * Koin definition that builds DictionaryViewModel from three dependencies resolved by type; the
 * passed parameters are unused.
 */
package com.qualevel.moyamo.di

import com.qualevel.moyamo.ui.dictionary.DictionaryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val DictionaryViewModelDefinition: Scope.(DefinitionParameters) -> DictionaryViewModel = {
    DictionaryViewModel(
        get(),
        get(),
        get()
    )
}
