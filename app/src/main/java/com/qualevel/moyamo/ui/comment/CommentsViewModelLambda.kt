package com.qualevel.moyamo.ui.comment

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Lazily resolves the CommentsViewModel from Koin for this owner.
fun ViewModelStoreOwner.viewModelWithParams(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<CommentsViewModel> =
    lazy { getViewModel(CommentsViewModel::class, qualifier, parameters) }
