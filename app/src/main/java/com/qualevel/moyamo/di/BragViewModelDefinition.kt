/*
 * Creates a BragViewModel from the Application and ListRepository that the calling Koin scope
 * resolves.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.ui.home.list.brag.BragViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BragViewModelDefinition : Function2<Scope, DefinitionParameters, BragViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): BragViewModel {
        // Each invoke constructs a new instance, and Koin throws if either dependency has no
        // definition in the scope.
        return BragViewModel(
            scope.get<Application>(),
            scope.get<ListRepository>(),
        )
    }
}
