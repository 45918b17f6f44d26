/*
 * Builds a PhotoAlbumViewModel from the Application plus five repositories resolved from the Koin
 * scope: UserRepository, PostRepository, ListRepository, SearchRepository and OtherUserRepository.
 */
package com.qualevel.moyamo.di

import android.app.Application

import com.qualevel.moyamo.data.repository.list.ListRepository
import com.qualevel.moyamo.data.repository.otherUser.OtherUserRepository
import com.qualevel.moyamo.data.repository.post.PostRepository
import com.qualevel.moyamo.data.repository.search.SearchRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhotoAlbumViewModelDefinition : Function2<Scope, DefinitionParameters, PhotoAlbumViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PhotoAlbumViewModel {
        // The repositories are passed positionally in this exact order, so reordering the
        // constructor's parameters means reordering these calls. A missing definition for any of
        // them makes Koin throw before the ViewModel exists.
        return PhotoAlbumViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
            scope.get<PostRepository>(),
            scope.get<ListRepository>(),
            scope.get<SearchRepository>(),
            scope.get<OtherUserRepository>(),
        )
    }
}
