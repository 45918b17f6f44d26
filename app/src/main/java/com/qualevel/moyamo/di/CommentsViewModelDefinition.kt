/*
 * Creates a CommentsViewModel from the Koin scope, resolving the Application and the user,
 * comments and dictionary repositories in constructor order.
 */
package com.qualevel.moyamo.di

import android.app.Application
import com.qualevel.moyamo.data.repository.comments.CommentsRepository
import com.qualevel.moyamo.data.repository.dictionary.DictionaryRepository
import com.qualevel.moyamo.data.repository.user.UserRepository
import com.qualevel.moyamo.ui.comment.CommentsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CommentsViewModelDefinition : Function2<Scope, DefinitionParameters, CommentsViewModel> {
    /**
     * Arguments are evaluated left to right, so if one type has no binding, Koin's get throws
     * there and the later lookups never run.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CommentsViewModel =
        CommentsViewModel(
            scope.get<Application>(),
            scope.get<UserRepository>(),
            scope.get<CommentsRepository>(),
            scope.get<DictionaryRepository>(),
        )
}
