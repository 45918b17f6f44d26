/*
 * Shows one of the user's own lists (posts, liked posts, commented posts or scraps, chosen by the
 * "param1" argument) in a RecyclerView that pages on scroll and opens a detail screen when a row
 * is clicked. newInstance packs four values into the arguments Bundle. setUp reads them back,
 * hands type, postType and keyword to MyPageViewModel, then runs initBinding, initViewModels and
 * initObservers in that order, so the adapter and scroll listener exist before the first page is
 * requested. Each type's list is looked up by postType in a map on the view model, and every
 * emission replaces the adapter's items and hides the loading indicator.
 */
package com.qualevel.moyamo.ui.mypage.profile.myprofile

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.CommonMyEntity
import com.qualevel.moyamo.databinding.FragmentMyProfileBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.detail.DetailActivity
import com.qualevel.moyamo.ui.home.detail.DetailMagazineBragActivity
import com.qualevel.moyamo.ui.home.detail.PhotoAlbumPhotoDetailActivity
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import com.qualevel.moyamo.util.GridItemDecoration
import com.qualevel.moyamo.util.InfiniteScrollListener
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.common.GenericAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyProfileFragment : BaseFragment<FragmentMyProfileBinding, MyPageViewModel>(), GenericAdapter.OnListItemViewClickListener{
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_profile
    }

    private val myPageViewModel: MyPageViewModel by viewModel()


    companion object{
        @JvmStatic
        fun newInstance(type: String, postType: String, layoutId: Int, keyword: String): MyProfileFragment {
            val myProfileFragment: MyProfileFragment
            myProfileFragment = MyProfileFragment()
            val args = Bundle()
            args.putString("param1", type)
            args.putString("param2", postType)
            args.putInt("param3", layoutId)
            args.putString("param4", keyword)
            myProfileFragment.arguments = args
            return myProfileFragment
        }
    }

    private var type: String? = null
    private var postType: String? = null
    private var layoutId: Int? = null
    private var keyword: String? = null
    private var infiniteScrollListener: InfiniteScrollListener? = null
    private var mlastLoadMoreTime: Long = 0
    private val min_loadMore_interval: Long = 200
    /**
     * Lazy, so layoutId is only read on first access, which happens in initBinding after setUp has
     * assigned it; touching the adapter before setUp would fail on the !! check.
     */
    private val genericAdapter: GenericAdapter<CommonMyEntity> by lazy {
        GenericAdapter(layoutId!!)
    }

    override fun getBindingVariable(): Int = 40

    override fun getViewModel(): MyPageViewModel = myPageViewModel

    override fun setUp() {

        arguments?.let {
            type = it.getString("param1")
            postType = it.getString("param2")
            // Bundle.getInt returns 0 when the key is absent, so layoutId is never null here and
            // the null check below only guards the three strings.
            layoutId = it.getInt("param3")
            keyword = it.getString("param4")
            val key = keyword
            // When any string argument is missing, nothing is loaded, observed or bound, and the
            // list stays empty.
            if(type != null && postType != null && layoutId != null && key != null) {
                println("check setup $postType")
                myPageViewModel.setType(type!!, postType!!)
                myPageViewModel.setKeyword(keyword!!)
                binding.myProfileLoading.visibility = View.VISIBLE
                initBinding()
                initViewModels()
                initObservers()
            }
        }

    }

    private fun initBinding() {

        binding.myprofileList.setHasFixedSize(true)

        // Scraps use a two-column grid. GridLayoutManager extends LinearLayoutManager, so the cast
        // always succeeds and the same InfiniteScrollListener type serves both branches; the
        // spacing decoration is added only for the grid.
        if(type == "scrap") {

            val linearLayoutManagerWrapper = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

            infiniteScrollListener = InfiniteScrollListener({ fetchMoreData() }, linearLayoutManagerWrapper as LinearLayoutManager)
            binding.myprofileList.layoutManager = linearLayoutManagerWrapper

            binding.myprofileList.addOnScrollListener(infiniteScrollListener!!)
            binding.myprofileList.addItemDecoration(GridItemDecoration(context = binding.myprofileList.context!!, count = 2, spacingValue = 16f, outerMaginValue = 10f))
        } else{
            val linearLayoutManagerWrapper = LinearLayoutManager(activity)
            infiniteScrollListener = InfiniteScrollListener({ fetchMoreData() }, linearLayoutManagerWrapper)
            binding.myprofileList.layoutManager = linearLayoutManagerWrapper

            binding.myprofileList.addOnScrollListener(infiniteScrollListener!!)
        }

        binding.myprofileList.adapter = genericAdapter
        // The fragment itself receives row clicks through onClick below.
        genericAdapter.setOnListItemViewClickListener(this)
    }

    /**
     * Throttles load-more calls. mlastLoadMoreTime is updated on every call, even ignored ones, so
     * a page is requested only after a gap longer than 200 ms. Example: calls at uptime 1000, 1100
     * and 1350 ms give intervals of 1000, 100 and 250, so the first and third load and the second
     * is ignored.
     */
    private fun fetchMoreData(){
        val now = SystemClock.uptimeMillis()
        val interval = now - mlastLoadMoreTime
        mlastLoadMoreTime = now;

        // 외부에서 LoadMore가 빠르게 호출되는 경우 무시
        if (interval > min_loadMore_interval) {
            binding.myProfileLoading.visibility = View.VISIBLE
            // The branches match initViewModels. "post" and "comment" also pass keyword, while
            // "like" and "scrap" pass only postType.
            when(type){
                "post" -> {
                    myPageViewModel.loadMyPostNextPage(postType!!, keyword!!)
                }
                "like" -> {
                    myPageViewModel.loadMyLikeNextPage(postType!!)
                }
                "comment" -> {
                    myPageViewModel.loadMyCommentNextPage(postType!!, keyword!!)
                }
                "scrap" -> {
                    myPageViewModel.loadMyScrapNextPage(postType!!)
                }
            }
        }
    }

    private fun initViewModels() {
        /**
         * myPageViewModel에 type공유 추가할때마다 추가하기
         */
        binding.myProfileLoading.visibility = View.VISIBLE
        // Requests the first page for the current type. Results arrive through the LiveData that
        // initObservers registers.
        when(type){
            "post" ->{
                myPageViewModel.loadMyPost(postType!!, keyword!!)
            }
            "like" ->{
                myPageViewModel.loadMyLike(postType!!)
            }
            "comment" -> {
                myPageViewModel.loadMyComment(postType!!, keyword!!)
            }

            "scrap" -> {
                myPageViewModel.loadMyScrap(postType!!)
            }
        }
    }

    private fun initObservers() {
        // This generic error observer runs in addition to the showToast observer each per-type
        // method registers, so one error emission is handled by both.
        myPageViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            baseHandleErrorCode(error)
            binding.myProfileLoading.visibility = View.INVISIBLE
        }
        when(type){
            "post" -> {
                initObserverPost()

            }
            "like" -> {
                initObserverLike()

            }
            "comment" -> {
                initObserverComment()

            }

            "scrap" -> {
                initObserverScrap()
            }
        }
    }

    private fun initObserverScrap(){
        // The ?. means that if the map has no entry for this postType, no list observer is
        // attached and the list is never rendered.
        myPageViewModel.myScraps[postType]?.observe(viewLifecycleOwner) {
            renderList(it)
            binding.myProfileLoading.visibility = View.INVISIBLE
        }
        myPageViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            showToast(error)
            binding.myProfileLoading.visibility = View.INVISIBLE
        }
    }
    private fun initObserverLike(){
        myPageViewModel.myLikes[postType]?.observe(viewLifecycleOwner) {
            renderList(it)
            binding.myProfileLoading.visibility = View.INVISIBLE
        }
        myPageViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            showToast(error)
            binding.myProfileLoading.visibility = View.INVISIBLE
        }
    }
    private fun initObserverPost(){
        myPageViewModel.myPosts[postType]?.observe(viewLifecycleOwner) {
            renderList(it)
            binding.myProfileLoading.visibility = View.INVISIBLE
        }
        myPageViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            showToast(error)
            binding.myProfileLoading.visibility = View.INVISIBLE
        }
    }
    private fun initObserverComment(){
        myPageViewModel.myComments[postType]?.observe(viewLifecycleOwner) {
            renderList(it)
            binding.myProfileLoading.visibility = View.INVISIBLE
        }
        myPageViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            showToast(error)
            binding.myProfileLoading.visibility = View.INVISIBLE
        }
    }

    /**
     * Exceptions from updateData are caught and their stack trace goes to ThrowStack.throwStackLog
     * instead of crashing the fragment.
     */
    private fun renderList(it: ArrayList<CommonMyEntity>) {
        try {
            updateData(it)
        } catch (e: Exception) {
            val s = ThrowStack()
            s.throwStackLog(e.stackTrace)
        }
    }
    //갱신
    private fun updateData(newData: ArrayList<CommonMyEntity>) {
        try {
            // The adapter's items are replaced wholesale, so the screen shows exactly the latest
            // emitted list. Earlier pages stay visible only if that list still contains them.
            genericAdapter.items = newData
            genericAdapter.notifyDataSetChanged()
            //내가 쓴 글, 댓글, 스크랩한 글, 좋아요한 글이 없으면 표시
            if (genericAdapter.items.size == 0) {
                when(type){
                    "post" -> {
                        binding.tvProfileNoItem.text = "작성글이 없습니다."
                    }
                    "comment" -> {
                        binding.tvProfileNoItem.text = "댓글 단 글이 없습니다."
                    }
                    "like" -> {
                        binding.tvProfileNoItem.text = "좋아요한 글이 없습니다."
                    }
                    "scrap" -> {
                        binding.tvProfileNoItem.text = "스크랩한 글이 없습니다."
                    }
                }
                binding.tvProfileNoItem.visibility = View.VISIBLE
            } else {
                // Hidden as soon as any item exists, so a later non-empty page removes the empty
                // message.
                binding.tvProfileNoItem.visibility = View.INVISIBLE
            }

        } catch (e: java.lang.Exception) {
            val s = ThrowStack()
            s.throwStackLog(e.stackTrace)
        }
    }

    /**
     * data is cast to CommonMyEntity, and postingType picks the screen. "question" and "clinic"
     * open DetailActivity, "photo" opens PhotoAlbumPhotoDetailActivity with the id as an Int, and
     * "television", "magazine", "free" and "boast" open DetailMagazineBragActivity. Any other
     * postingType does nothing.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        val selected = (data as CommonMyEntity)
        println("selected is ${selected.postingType}, id is ${selected.id}")
        // The id is turned into a String for the detail extras and parsed back to an Int only for
        // the photo branch.
        val id = selected.id.toString()

        when(selected.postingType){
            "question" -> {
                redirectDetail(id, selected.postingType)
            }
            "clinic" -> {
                redirectDetail(id, selected.postingType)
            }
            "photo" -> {
                redirectPhotoAlbumDetail(id.toInt())
            }
            "television" -> {
                redirectDetailBrag(id, selected.postingType)
            }
            "magazine" -> {
                redirectDetailBrag(id, selected.postingType)
            }
            "free" -> {
                redirectDetailBrag(id, selected.postingType)
            }
            "boast" -> {
                redirectDetailBrag(id, selected.postingType)
            }
        }

    }
    private fun redirectDetailBrag(id: String, postType: String){
        val intent = Intent(context, DetailMagazineBragActivity::class.java)
        // Both detail screens receive the id as a String extra "id" and the item's postingType as
        // "post_type".
        intent.putExtra("id", id)
        intent.putExtra("post_type", postType)
        startActivity(intent)
    }
    fun redirectDetail(id : String, postType: String){
        val intent = Intent(context, DetailActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("post_type", postType)
        startActivity(intent)
    }

    private fun redirectPhotoAlbumDetail(photoId: Int) {
        val intent = Intent(context, PhotoAlbumPhotoDetailActivity::class.java)
        // Only the photo id comes from the clicked item. The user and album ids are fixed at -1
        // and the album name is empty.
        intent.putExtra("photo_album_detail_user_id", -1)
        intent.putExtra("photo_album_detail_album_id", -1)
        intent.putExtra("photo_album_detail_photo_id", photoId)
        intent.putExtra("photo_album_detail_album_name", "")
        startActivity(intent)
    }
}
