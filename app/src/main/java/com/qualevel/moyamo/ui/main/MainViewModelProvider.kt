/*
 * Supplies MainViewModel on demand. Each invoke asks Koin for the view model scoped to the given
 * owner, and passes the optional qualifier and parameter factory through unchanged.
 */
package com.qualevel.moyamo.ui.main

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainViewModelProvider(private val owner: ViewModelStoreOwner,private val qualifier: Qualifier?,private val parameters: (() -> ParametersHolder)?) : () -> MainViewModel {
    override fun invoke(): MainViewModel {
       return owner.getViewModel(qualifier, parameters)
    }

}
