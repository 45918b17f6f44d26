/*
 * Creates a MyPageViewModel from the Koin scope, resolving the Application and the user, list and
 * notification repositories in the constructor's order.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.notification.NotificationRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyPageViewModelDefinition : Function2<Scope, DefinitionParameters, MyPageViewModel> {
    /**
     * Lookups run in the listed order, so a missing NotificationRepository binding fails only
     * after the other three are resolved. The parameters argument is unused.
     */
    override  operator fun invoke(scope: Scope, parameters: DefinitionParameters): MyPageViewModel =
        MyPageViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
            scope.get<ListRepository>(),
            scope.get<NotificationRepository>()
        )
}
