/*
 * Creates a PostViewModel from the Application, UserRepository, PostRepository and ListRepository
 * resolved from the Koin scope.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.post.PostRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.writePost.post.PostViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostViewModelDefinition : Function2<Scope, DefinitionParameters, PostViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PostViewModel {
        // Each get is evaluated left to right before the constructor runs, so if any one
        // dependency fails to resolve, creation stops and no partial instance is returned.
        return PostViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
            scope.get<PostRepository>(),
            scope.get<ListRepository>(),
        )
    }
}
