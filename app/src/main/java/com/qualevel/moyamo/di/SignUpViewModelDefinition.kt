/*
 * Creates a SignUpViewModel from the Koin scope's Application and user repository.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.signup.SignUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpViewModelDefinition : Function2<Scope, DefinitionParameters, SignUpViewModel> {
    /**
     * A fresh instance is built on every call, and call-time parameters are not read.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SignUpViewModel =
        SignUpViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>()
        )
}
