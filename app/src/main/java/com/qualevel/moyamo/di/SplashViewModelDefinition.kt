/*
 * Builds a SplashViewModel from the Application and UserRepository that the resolving Koin scope
 * provides.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.splash.SplashViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
    /**
     * Resolution happens inside invoke, so a missing UserRepository definition shows up only when
     * this ViewModel is first requested.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SplashViewModel {
        return SplashViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
        )
    }
}
