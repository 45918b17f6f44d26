/*
 * Creates an OtherUserViewModel from the Koin scope's Application and its user, other-user and
 * list repositories.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.otherUser.OtherUserRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.otherUser.OtherUserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OtherUserViewModelDefinition : Function2<Scope, DefinitionParameters, OtherUserViewModel> {
    /**
     * The parameters argument is unread, so no per-screen value reaches the view model through
     * this function. Dependencies are looked up left to right.
     */
    override  operator fun invoke(scope: Scope, parameters: DefinitionParameters): OtherUserViewModel =
        OtherUserViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
            scope.get<OtherUserRepository>(),
            scope.get<ListRepository>(),
        )
}
