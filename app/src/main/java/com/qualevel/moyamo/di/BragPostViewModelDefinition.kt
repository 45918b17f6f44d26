/*
 * Creates a BragPostViewModel by pulling the Application and the user, post and list repositories
 * out of a Koin scope. The object's function shape, scope and parameters to instance, fits a Koin
 * definition.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.post.PostRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.writePost.bragtPost.BragPostViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BragPostViewModelDefinition : Function2<Scope, DefinitionParameters, BragPostViewModel> {
    /**
     * The parameters argument is never read, and a new instance is built on every call.
     */
    override  operator fun invoke(scope: Scope, parameters: DefinitionParameters): BragPostViewModel =
        BragPostViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
            scope.get<PostRepository>(),
            scope.get<ListRepository>(),
        )
}
