/*
 * Shows one list of another user's posts or comments for a single post type and keyword, and opens
 * the matching detail screen when an item is tapped. newInstance packs the arguments into a
 * Bundle. setUp reads them back, hands id, keyword and type to OtherUserViewModel, then wires the
 * RecyclerView, starts the first load and attaches observers. Each observed result replaces the
 * adapter's whole list and toggles the empty-state text. InfiniteScrollListener asks for further
 * pages through fetchMoreData, which picks the post or comment loader by type.
 */
package com.qualevel.moyamo.ui.otherUser

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.CommonMyEntity
import com.qualevel.moyamo.databinding.FragmentOtherUserProfileBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.common.GenericAdapter
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherUserProfileFragment :
    BaseFragment<FragmentOtherUserProfileBinding, OtherUserViewModel>(),
    GenericAdapter.OnListItemViewClickListener {

    private val otherUserViewModel: OtherUserViewModel by viewModel()
    override fun getViewModel(): OtherUserViewModel = otherUserViewModel
    /**
     * Filled from the arguments in setUp. type ("post" or "comment") chooses which loaders and
     * observers are used, and postType picks the entry in the ViewModel's maps.
     */
    private var id: String? = null
    private var type: String? = null
    private var postType: String? = null
    private var layoutId: Int? = null
    private var keyword: String? = null

    /**
     * Uptime of the most recent fetchMoreData call, including calls that were dropped.
     */
    private var mlastLoadMoreTime: Long = 0
    private val min_loadMore_interval: Long = 200 // ms

    /**
     * Lazy, so layoutId is read only on first use; setUp reaches it through initBinding after
     * layoutId has been read, and an earlier access fails the !! check.
     */
    private val genericAdapter: GenericAdapter<CommonMyEntity> by lazy {
        GenericAdapter(layoutId!!)
    }

    private var infiniteScrollListener: InfiniteScrollListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_other_user_profile
    }

    override fun getBindingVariable(): Int {
        return 40
    }

    override fun setUp() {
        // With no arguments, or any string argument missing, nothing is bound, loaded or observed.
        arguments?.let {
            id = it.getString("param1")
            type = it.getString("param2")
            postType = it.getString("param3")
            layoutId = it.getInt("param4")
            keyword = it.getString("param5")

            if(id != null && type != null && postType != null && layoutId != null && keyword !=null){
                // The ViewModel gets its user id, keyword and type before initViewModels starts
                // the first load.
                otherUserViewModel.setOtherUserId(id!!)
                otherUserViewModel.setKeyword(keyword!!)
                System.out.println("check setup " + postType!!)
                otherUserViewModel.setType(type!!, postType!!)
                binding.otherUserProfileLoading.visibility = View.VISIBLE
                initBinding()
                initViewModels()
                initObservers()
            }
        }

    }

    override fun onClick(view: View, position: Int, viewName: String, data: Any) {

        val item = data as CommonMyEntity
        val selected = "selected is " + item.postingType + ", id is " + item.id
        println(selected)
        val id = item.id.toString()
        val postingType = item.postingType
        // Routes by posting type: clinic and question open DetailActivity, television, magazine,
        // free and boast open DetailMagazineBragActivity, and photo opens the photo detail; any
        // other type is ignored.
        when (postingType) {
            "clinic", "question" -> {
                redirectDetail(id, postingType)
            }
            "television", "magazine", "free", "boast" -> {
                redirectDetailBrag(id, postingType)
            }
            "photo" -> {
                redirectPhotoAlbumDetail(Integer.parseInt(id))
            }
            else -> return
        }
    }

    private fun redirectDetailBrag(id: String, type: String) {
        val intent = Intent(context, DetailMagazineBragActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", type)
        startActivity(intent)
    }



    private fun redirectDetail(id: String, type: String) {
        val intent = Intent(context, DetailActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", type)
        startActivity(intent)

    }

    private fun redirectPhotoAlbumDetail(photoId: Int) {
        val intent = Intent(context, PhotoAlbumPhotoDetailActivity::class.java)
        // Only the photo id comes from the tapped item; the user id, album id and album name are
        // fixed values.
        intent.putExtra("photo_album_detail_user_id",  -1)
        intent.putExtra("photo_album_detail_album_id",  -1)
        intent.putExtra("photo_album_detail_photo_id", photoId)
        intent.putExtra("photo_album_detail_album_name", "")

        startActivity(intent)

    }

    private fun initBinding(){

        val mLayoutManager = LinearLayoutManager(activity)

        // The listener gets fetchMoreData as its load-more callback and the same layout manager
        // the list uses.
        infiniteScrollListener = InfiniteScrollListener({fetchMoreData() }, mLayoutManager)
        binding.otherUserProfileList.apply {
            setHasFixedSize(true)
            layoutManager = mLayoutManager
            adapter = genericAdapter
            infiniteScrollListener?.let { addOnScrollListener(it) }
        }

        // Item taps come back to onClick on this fragment.
        genericAdapter.setOnListItemViewClickListener(this)
    }


    private fun fetchMoreData() {
        try {
            val currentTime = SystemClock.uptimeMillis()
            // Calls 200 ms or less after the previous call are dropped, and the timestamp moves
            // even then. With calls at 1000, 1150 and 1300 ms, the last two each see 150 ms and
            // are both dropped, so calls every 150 ms never load.
            val elapseTime = currentTime - mlastLoadMoreTime
            mlastLoadMoreTime = currentTime
            if (elapseTime <= min_loadMore_interval) {
                return
            }else{
                binding.otherUserProfileLoading.visibility = View.VISIBLE
                if(type == "post"){
                    otherUserViewModel.loadOtherUserPostNextPage(postType!!, keyword!!)
                }else if(type == "comment"){
                    otherUserViewModel.loadOtherUserCommentNextPage(postType!!, keyword!!)
                }
            }
        }catch (e: Exception){
            ThrowStack().throwStackLog(e.stackTrace)
        }
    }

    private fun initViewModels() {
        binding.otherUserProfileLoading.visibility = View.VISIBLE

        // A type other than post or comment starts no load, though the loading indicator has
        // already been made visible.
        if(type == "post"){
            otherUserViewModel.loadOtherUserPost(postType!!, keyword!!)
        }else if(type == "comment"){
            otherUserViewModel.loadOtherUserComment(postType!!, keyword!!)
        }
        // ViewModel errors go to the base fragment's handler for as long as the view lives.
        otherUserViewModel.errorLiveData.observe(viewLifecycleOwner) {
            baseHandleErrorCode(it)
        }
    }


    private fun initObservers() {

        if(type == "post"){
            initObserverPost()
        }else if(type == "comment"){
            initObserverComment()
        }

        // Each reload signal from the ViewModel calls reset() on the scroll listener.
        otherUserViewModel.checkReload().observe(viewLifecycleOwner){
            infiniteScrollListener?.reset()
        }
    }

    private fun initObserverPost() {

        // With no entry for postType in otherUserPosts nothing is observed, so this path never
        // hides the loading indicator.
        otherUserViewModel.otherUserPosts[postType]?.let{
            it.observe(viewLifecycleOwner) { result ->
                renderList(result)
                binding.otherUserProfileLoading.visibility = View.INVISIBLE
            }
        }
    }
    private fun initObserverComment() {

        // Same as the post path, but looked up in otherUserComments.
        otherUserViewModel.otherUserComments[postType]?.let{
            it.observe(viewLifecycleOwner) { result ->
                renderList(result)
                binding.otherUserProfileLoading.visibility = View.INVISIBLE
            }
        }
    }

    private fun renderList(otherUserProfileItem: ArrayList<CommonMyEntity>) {
        try {
            updateData(otherUserProfileItem)
        }catch (e: Exception){
            ThrowStack().throwStackLog(e.stackTrace)
        }

    }

    /**
     * Replaces the adapter's list wholesale and redraws every row. An empty result shows a message
     * chosen by type, and a non-empty one hides it. For any other type the message text stays as
     * it was but is still shown.
     */
    private fun updateData(myItems: ArrayList<CommonMyEntity>) {
        try {
            genericAdapter.apply {
                items = myItems
                notifyDataSetChanged()
            }
            if(genericAdapter.items.size == 0){
                if (type == "post") {
                    binding.tvOtherUserProfileNoItem.text = "작성글이 없습니다."
                }
                else if(type == "comment"){
                    binding.tvOtherUserProfileNoItem.text = "댓글 단 글이 없습니다."
                }

                binding.tvOtherUserProfileNoItem.visibility = View.VISIBLE
            }else{
                binding.tvOtherUserProfileNoItem.visibility = View.INVISIBLE
            }
        }catch (e:Exception){
            ThrowStack().throwStackLog(e.stackTrace)
        }



    }

    companion object {

        /**
         * The Bundle keys param1 to param5 must match the ones read in setUp; layoutId is stored
         * with putInt and read with getInt.
         */
        @JvmStatic
        fun newInstance(id: String, type: String, postType: String, layoutId: Int, keyword: String) =
            OtherUserProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", id)
                    putString("param2", type)
                    putString("param3", postType)
                    putInt("param4", layoutId)
                    putString("param5", keyword)
                }
            }
    }

}
