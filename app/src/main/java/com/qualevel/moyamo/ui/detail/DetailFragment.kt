/*
 * Shows one content item: an optional image, the text rendered as a spannable in the top or bottom
 * text view according to the layout type, and a URL preview built from the same text. newInstance
 * stores type, item and position in the arguments, and onCreate reads them back. updateData,
 * called once the host activity is created, fills the views. Tapping the image reports the item's
 * position to the host context when it implements OnSelectImage. The coroutine scope returned by
 * renderUrlPreview is cancelled in onDestroy.
 */
package com.qualevel.moyamo.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.parcelize.ContentItem
import com.qualevel.moyamo.databinding.FragmentDetailBinding
import com.qualevel.moyamo.ui.search.SearchActivity
import com.qualevel.moyamo.util.CustomMovementMethod
import com.qualevel.moyamo.util.TextConvert
import com.qualevel.moyamo.util.TextConvertUtil
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.renderUrlPreview
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 *  detail fragment
 */
class DetailFragment() : Fragment(), TextConvert {
    var type: Int? = 0
    var text: String? = null
    var imageUrl: String? = null
    lateinit var binding: FragmentDetailBinding
    /**
     * Index of this item in the parent list; this is the value showImage hands to the host.
     */
    var position: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            arguments?.let {
                // Missing int keys read as 0, which matches neither layout case in updateData.
                type = requireArguments().getInt("type")
                requireArguments().getParcelable<ContentItem>("contentItem")?.let { data ->
                    imageUrl = data.imageUrl
                    text = data.text
                }
                position = requireArguments().getInt("position")
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateData()
    }

    //ui data update function
    private fun updateData() {
        try {
            var tvContentText = binding.tvContentTextTop
            // Type 1 shows the top text view and hides the bottom one, and type 2 does the
            // reverse. Any other value, such as 0, keeps the layout's own visibilities and writes
            // into the top view.
            when (type) {
                1 -> {
                    binding.tvContentTextTop.visibility = View.VISIBLE
                    binding.tvContentTextBottom.visibility = View.GONE
                    tvContentText = binding.tvContentTextTop
                }
                2 -> {
                    binding.tvContentTextTop.visibility = View.GONE
                    binding.tvContentTextBottom.visibility = View.VISIBLE
                    tvContentText = binding.tvContentTextBottom
                }
            }

            // With a URL, Glide loads the image with a placeholder and the image view is shown; a
            // null URL hides it.
            imageUrl?.let { imageUrlExits ->
                "$imageUrlExits?d=1000".apply {
                    Glide.with(binding.tvContentImageText.context).load(this)
                        .placeholder(R.drawable.default_img).into(binding.tvContentImageText)
                }
                binding.ivContentImage.visibility = View.VISIBLE

            } ?: run {
                binding.ivContentImage.visibility = View.GONE
            }

            // Null or empty text hides the chosen text view. Otherwise it receives the spannable
            // from TextConvertUtil together with a custom movement method.
            if (!text.isNullOrEmpty()) {
                tvContentText.text =
                    TextConvertUtil(requireContext(), this).makeSpannable(text!!)
                tvContentText.movementMethod = CustomMovementMethod()
                tvContentText.visibility = View.VISIBLE
            } else
                tvContentText.visibility = View.GONE

            // Unlike the check above, an empty string still reaches renderUrlPreview. The inner
            // try keeps a preview failure from skipping the click listener set below.
            if (text != null) {
                try {
                    mCoroutineScope = renderUrlPreview(
                        view = binding.detailContentUrlPreview,
                        contentText = text!!,
                        requireContext(),
                        fragmentManager = childFragmentManager,
                        isYouTubePlayer = false
                    )
                } catch (e: Exception) {
                    ThrowStack().throwStackLog(e.stackTrace)
                }
            }


            binding.ivContentImage.setOnClickListener {
                println("click $imageUrl")
                showImage()
            }
        } catch (e: Exception) {
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    //search activity로 이동
    override fun redirectSearchActivity(hashTagWord: String) {
        // Implements TextConvert, and this fragment is the TextConvert handed to TextConvertUtil
        // above. It opens SearchActivity with the given hashtag word under the extra key "word".
        startActivity(
            Intent(context, SearchActivity::class.java).apply {
                putExtra("word", hashTagWord)
            })
    }

    companion object {
        /**
         * @param contentItem info
         * @param type layout type
         * @param position list position
         */

        fun newInstance(
            contentItem: Parcelable,
            type: Int,
            position: Int
        ): DetailFragment {

            return DetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putParcelable("contentItem", contentItem)
                    putInt("position", position)
                }
            }
        }
    }

    //fragment container activity가 붙어있을때
    var selectImage: OnSelectImage? = null
    /**
     * Holds the scope returned by renderUrlPreview so onDestroy can cancel its work; it stays null
     * when the text was null or the call threw.
     */
    var mCoroutineScope: CoroutineScope? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnSelectImage leaves selectImage null, and image taps
        // then do nothing.
        if (context is OnSelectImage) {
            selectImage = context
        }
    }

    private fun showImage() {
        position?.let {
            selectImage?.selectImage(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCoroutineScope?.cancel()
    }
}
