/*
 * Shows collected magazine items from MagazineViewModel in a horizontal list and opens a magazine
 * detail screen when one is tapped. setUp wires the adapter first, then starts loading, then
 * registers observers. A loading indicator stays visible until either the collects list or an
 * error arrives. Host activities that implement OnLogout are captured in onAttach so the fragment
 * can ask them to log out.
 */
package com.qualevel.moyamo.ui.home.all

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity
import com.qualevel.moyamo.databinding.FragmentCollectMagazineBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel
import com.qualevel.moyamo.ui.mypage.CustomFragmentFactory
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.common.GenericAdapter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectMagazineFragment : BaseFragment<FragmentCollectMagazineBinding, MagazineViewModel>(),
    GenericAdapter.OnListItemViewClickListener {

    private val magazineViewModel: MagazineViewModel by viewModel()

    /**
     * Koin's sharedViewModel resolves this from the host activity's scope, so it is the same
     * instance other fragments in that activity receive.
     */
    private val allViewModel: AllViewModel by sharedViewModel()

    /**
     * Every item in this adapter uses the item_collect_magazine layout; its click callbacks arrive
     * in onClick below.
     */
    private val genericAdapter = GenericAdapter<HomeCommonEntity>(R.layout.item_collect_magazine)

    companion object {
        @JvmStatic
        fun newInstance(): CollectMagazineFragment = CollectMagazineFragment()
    }

    override fun getBindingVariable(): Int = 40

    override fun getLayoutId(): Int = R.layout.fragment_collect_magazine
    override fun getViewModel(): MagazineViewModel = magazineViewModel

    override fun setUp() {
        binding.collectMagazineList.isNestedScrollingEnabled = false
        binding.collectMagazineLoading.visibility = View.VISIBLE

        initBinding()
        initViewModel()
        initObservers()
        initClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is set before super.onCreate so that child fragments restored from saved
        // state are created through it.
        childFragmentManager.fragmentFactory = CustomFragmentFactory()
        super.onCreate(savedInstanceState)
    }

    fun redirectDetail(id: String?) {
        if(id != null) {
            val intent = Intent(this.context, DetailMagazineBragActivity::class.java)
            // The detail activity reads the id and a post type, fixed here as "magazine".
            intent.putExtra("id", id)
            intent.putExtra("post_type", "magazine")
            startActivity(intent)
        }
    }

    fun initViewModel() {
        binding.collectMagazineLoading.visibility = View.VISIBLE
        magazineViewModel.loadCollects()
    }

    private fun initBinding() {
        // Horizontal and not reversed, so the first item sits at the start edge.
        val layout = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.apply {
            collectMagazineList.setHasFixedSize(false)
            collectMagazineList.layoutManager = layout
            collectMagazineList.adapter = genericAdapter
            // Inside apply, this would mean the binding, so the fragment is named explicitly as
            // the listener.
            genericAdapter.setOnListItemViewClickListener(this@CollectMagazineFragment)
            ViewCompat.setNestedScrollingEnabled(collectMagazineList, false)
        }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which keeps
        // binding access inside a live view.
        magazineViewModel.collects.observe(viewLifecycleOwner) {
            try {
                renderList(it)
                // INVISIBLE hides the indicator but keeps its layout space, so the list does not
                // shift.
                binding.collectMagazineLoading.visibility = View.INVISIBLE
            }catch (e: Exception) {
                // Failures while rendering are logged through ThrowStack instead of crashing the
                // screen.
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }

        magazineViewModel.errorLiveData.observe(viewLifecycleOwner) {
            try {
                // The indicator is hidden before error handling, so a failed load does not leave
                // it spinning.
                binding.collectMagazineLoading.visibility = View.INVISIBLE
                baseHandleErrorCode(it)
            } catch (e: Exception) {
                ThrowStack().throwStackLog(e.stackTrace)
            }
        }
    }

    private fun renderList(magazines: ArrayList<HomeCommonEntity>) {
        try {
            // An empty result clears whatever items the adapter already shows.
            if (magazines.isNotEmpty()) {
                if (binding.collectMagazineList.adapter?.itemCount == 0) {
                    // The list is assigned by reference and followed by a full refresh, so the
                    // adapter shows exactly the new contents.
                    genericAdapter.items = magazines
                    genericAdapter.notifyDataSetChanged()
                } else {
                    genericAdapter.items = magazines
                    genericAdapter.notifyDataSetChanged()
                }
            } else {
                genericAdapter.items = magazines
                genericAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun initClickListener() {
        binding.apply {
            tvCollectMagazineMore.setOnClickListener {

            }
        }
    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        println("click Magazine viewName is $viewName")
        println("click Magazine data is $data")
        println("click Magazine position is $position")
        // The cast relies on the adapter being typed to HomeCommonEntity; the id becomes the
        // detail screen's "id" extra.
        redirectDetail((data as HomeCommonEntity).id.toString())
    }

    /**
     * Stays null unless the host implements OnLogout, in which case logout() below does nothing.
     */
    var logout: OnLogout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnLogout) {
            logout = context
        }
    }

    private fun logout() {
        // Safe call: without a host listener, no logout request is sent.
        logout?.onLogout()
    }

    interface OnLogout {
        fun onLogout()
    }
}
