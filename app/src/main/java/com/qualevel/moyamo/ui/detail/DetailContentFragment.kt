/*
 * Takes a list of content items and a layout type from its arguments and lays the items out as a
 * vertical stack of child fragments. newInstance packs both values into a Bundle. When the host
 * activity is created, onActivityCreated reads them back and calls updateData. updateData clears
 * the container, then gives each item a fresh LinearLayout with a generated id and commits a
 * DetailFragment into it, carrying the item's image URL and text, the layout type and the item's
 * index.
 */
package com.qualevel.moyamo.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.parcelize.ContentItem
import com.qualevel.moyamo.data.model.parcelize.DetailContent
import com.qualevel.moyamo.databinding.FragmentDetailContentBinding
import com.qualevel.moyamo.ui.mypage.CustomFragmentFactory
import com.qualevel.moyamo.util.ThrowStack

/**
 * Bundle keys shared by newInstance and onActivityCreated; both sides must use the same constants,
 * or the values read back as null or 0.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * detail content fragment
 */
class DetailContentFragment : Fragment() {
    private var list: ArrayList<ContentItem>? = null  //요소정보가 담겨있는 리스트
    private var layoutType: Int? = null
    lateinit var contents: DetailContent // 현재 정보(item)가 담겨있는 객체
    lateinit var binding: FragmentDetailContentBinding
    private var imageUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before updateData commits any child transaction, so the child fragment manager uses
        // this factory from the first child on.
        childFragmentManager.fragmentFactory = CustomFragmentFactory()
        arguments?.let {
            list = it.getParcelableArrayList(ARG_PARAM1)
            // Bundle.getInt returns 0 when the key is absent, so layoutType is never null here and
            // updateData runs whenever the list was found.
            layoutType = it.getInt(ARG_PARAM2)
            layoutType?.let { data ->
                list?.let {
                    updateData()
                }
            }
        }
    }

    //ui data update function
    private fun updateData() {
        try {
            // Clearing first keeps a repeated call from stacking a second set of containers under
            // the old ones.
            binding.llDetail.removeAllViews()
            list!!.forEachIndexed { index, item ->
                var customLayout = LinearLayout(context)
                customLayout.orientation = LinearLayout.VERTICAL
                // Each container needs its own id for the replace below; a list of three items
                // gets three generated ids, and the children receive indexes 0, 1 and 2.
                customLayout.id = View.generateViewId()
                customLayout.background =
                    ResourcesCompat.getDrawable(resources, R.color.colorWhite, null)
                imageUrl = item.imageUrl
                childFragmentManager.beginTransaction()
                    .replace(
                        customLayout.id, DetailFragment.newInstance(
                            contentItem = ContentItem(
                                imageUrl,
                                item.text
                            ), layoutType!!, index
                        )
                    ).commit()
                // commit only schedules the transaction, so adding the container in this same pass
                // puts it in the view hierarchy before the replace executes.
                binding.llDetail.addView(customLayout)
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<ContentItem>, layoutType: Int) =
            DetailContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, list)
                    putInt(ARG_PARAM2, layoutType)
                }
            }
    }
}
