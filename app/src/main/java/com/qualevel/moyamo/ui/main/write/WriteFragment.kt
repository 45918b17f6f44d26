/*
 * Fragment that fills in the base fragment's hooks: the fragment_write layout, binding variable id
 * 40 and a WriteViewModel. setUp only prints a line.
 */
package com.qualevel.moyamo.ui.main.write

import com.qualevel.moyamo.R
import com.qualevel.moyamo.databinding.FragmentWriteBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.list.brag.BragFragment

class WriteFragment : BaseFragment<FragmentWriteBinding, WriteViewModel>() {
    companion object {
        fun newInstance() = WriteFragment()
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must come from one thread; the
     * provider runs once and its result is cached.
     */
    private val writeViewModel by lazy(LazyThreadSafetyMode.NONE, WriteViewModelProvider(this,null,null))
    override fun getLayoutId(): Int {
        return R.layout.fragment_write
    }

    override fun getViewModel(): WriteViewModel {
        return writeViewModel
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun setUp() {
        println("Empty")
    }
}
