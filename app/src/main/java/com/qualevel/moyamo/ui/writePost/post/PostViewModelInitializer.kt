/*
 * Callable that, on each invocation, asks Koin for a PostViewModel bound to the given
 * ViewModelStoreOwner, passing the optional qualifier and parameters. It holds no instance itself;
 * the owner's store decides whether an existing ViewModel is returned.
 */
package com.qualevel.moyamo.ui.writePost.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// PostViewModel 을 가져오는 초기화 함수

class PostViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> ViewModel) {

    override fun invoke(): ViewModel {
        return owner.getViewModel(PostViewModel::class, qualifier, parameters)
    }
}
