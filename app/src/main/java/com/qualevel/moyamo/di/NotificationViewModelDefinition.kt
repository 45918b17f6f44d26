/*
 * Creates a NotificationViewModel from the Koin scope's Application, user repository and
 * notification repository, in that constructor order.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.notification.NotificationRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.mypage.profile.notification.NotificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationViewModel> {
    /**
     * Call-time parameters are ignored, so every dependency comes from the scope, and a new view
     * model is built on each call.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationViewModel =
        NotificationViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
            scope.get<NotificationRepository>()
        )
}
