/*
 * View model with no members of its own; all behaviour comes from BaseViewModel.
 */
package com.qualevel.moyamo.ui.main.write

import android.app.Application

import com.qualevel.moyamo.ui.base.BaseViewModel

class WriteViewModel(application: Application) : BaseViewModel<Any>(application){
}
