/*
 * Creates a LoginViewModel from the Koin scope's Application and user repository.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.login.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    /**
     * Both types must be bound in the scope; a missing UserRepository binding makes get throw
     * after the Application has already been resolved.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): LoginViewModel =
        LoginViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>()
        )

}
