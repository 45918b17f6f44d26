/*
 * Supplies Koin with a MagazineViewModel built from the scope's Application and ListRepository.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MagazineViewModelDefinition : Function2<Scope, DefinitionParameters, MagazineViewModel> {
    /**
     * Both dependencies are resolved when invoke runs, not when this object loads, so they must be
     * registered before the ViewModel is first requested.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MagazineViewModel {
        return MagazineViewModel(
            scope.get<Application>(),
            scope.get<ListRepository>(),
        )
    }
}
