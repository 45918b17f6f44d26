/*
 * Supplies WriteViewModel on demand. Each invoke asks Koin for the view model tied to the owner's
 * ViewModelStore, and passes the optional qualifier and parameter factory through unchanged.
 */
package com.qualevel.moyamo.ui.main.write

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WriteViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> WriteViewModel {
    override fun invoke(): WriteViewModel {
        return owner.getViewModel(qualifier,parameters)
    }

}
