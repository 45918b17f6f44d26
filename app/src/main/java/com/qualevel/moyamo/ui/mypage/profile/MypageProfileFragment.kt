/*
 * Drives the user's my-page profile screen from MyPageViewModel. setUp hides the photo section,
 * wires click listeners, attaches the photo grid adapter, starts the profile load, then registers
 * observers. A profile result stores provider, id and nickname for later redirects and, when
 * photos are enabled, requests represent photos that fill a four-column grid. A local broadcast
 * receiver lives between onResume and onPause and turns on the new-notification icon. Returning
 * from profile management with request code 2020 refreshes the avatar and name from the result
 * extras.
 */
package com.qualevel.moyamo.ui.mypage.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonAttachments
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity
import com.qualevel.moyamo.data.model.response.ProfileResponse
import com.qualevel.moyamo.databinding.FragmentMypageProfileBinding
import com.qualevel.moyamo.ui.base.BaseFragment
import com.qualevel.moyamo.ui.home.all.CollectMagazineFragment
import com.qualevel.moyamo.ui.home.all.CollectQuestionItemDecoration
import com.qualevel.moyamo.ui.home.list.photoAlbum.PhotoAlbumListActivity
import com.qualevel.moyamo.ui.home.list.question.OldQuestionActivity
import com.qualevel.moyamo.ui.main.BroadCastNotiInterfase
import com.qualevel.moyamo.ui.mypage.MyPageViewModel
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeActivity
import com.qualevel.moyamo.ui.mypage.profile.myprofile.MyProfileActivity
import com.qualevel.moyamo.ui.mypage.profile.notification.NotificationActivity
import com.qualevel.moyamo.ui.mypage.profile.profileManagment.ProfileManagementActivity
import com.qualevel.moyamo.util.NotiBroadCastReceiver
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.common.GenericAdapter
import com.bumptech.glide.Glide

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ProfileNavigator supplies the two public redirects, BroadCastNotiInterfase lets
 * NotiBroadCastReceiver call broadCastNoti, and the list listener receives photo-grid taps.
 */
class MypageProfileFragment: BaseFragment<FragmentMypageProfileBinding, MyPageViewModel>(),
    ProfileNavigator, BroadCastNotiInterfase, GenericAdapter.OnListItemViewClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): MypageProfileFragment {
            return MypageProfileFragment()
        }
    }

    private val myPageViewModel: MyPageViewModel by viewModel()

    /**
     * These three fields are filled only by processMyProfile. Until a valid profile arrives,
     * redirects send a null provider, id 0 and an empty nickname.
     */
    private var mProvider: String? = null
    private var mId: Int = 0
    private var mNickname: String? = ""

    private val photoAdapter = GenericAdapter<PhotoAlbumDetailEntity>(R.layout.item_my_page_represent_photo)

    override fun getLayoutId(): Int {
        return R.layout.fragment_mypage_profile
    }

    override fun getBindingVariable() = 40

    override fun getViewModel() = myPageViewModel

    /**
     * loadMyProfile runs before the observers are attached. A LiveData observer still receives the
     * latest value when it registers, so a result that arrives first is not lost.
     */
    override fun setUp() {
        initLayout()
        initClickListener()
        initBinding()
        initViewModels()
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so the receiver reacts only while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(br!!)
    }

    override fun onResume() {
        super.onResume()
        try {
            // A stored count above zero shows the icon. INVISIBLE rather than GONE keeps its space
            // in the layout.
            if (MyApplication.prefs.notiCount > 0) binding.myprofileNewIcon.setVisibility(View.VISIBLE) else binding.myprofileNewIcon.setVisibility(
                View.INVISIBLE)

            // A new receiver is created on every resume. Its callback is broadCastNoti on this
            // fragment.
            br = NotiBroadCastReceiver(this)
            val filter = IntentFilter("broad_cast_noti")
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(br!!, filter)
        }catch (exp: Exception){
            ThrowStack().throwStackLog(exp.stackTrace)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2020 is the request code used in redirectProfileManagement. The result code is not
        // checked, so any returned Intent is read.
        if (requestCode == 2020 && data != null) {
            try {
                val profileImg: String?  = data.extras!!.getString("profileImg")
                val nickName: String?  = data.extras!!.getString("nickName")

                // Each extra is applied only if present, so returning only a new nickname leaves
                // the avatar unchanged.
                if (profileImg != null) {
                    Glide.with(this).load("$profileImg?d=500").circleCrop()
                        .into(binding.ivProfileAvatar)
                }
                if (nickName != null) {
                    binding.tvProfileUserName.text = nickName
                }
            }catch (exp: Exception){
                ThrowStack().throwStackLog(exp.stackTrace)
            }
        }
    }

    private fun initClickListener() {
        binding.btProfileSetting.setOnClickListener {
            redirectProfileManagement()
        }
        binding.ivProfileAvatar.setOnClickListener {
            redirectProfileManagement()
        }
        binding.btProfileSetting.setOnClickListener {
            redirectProfileManagement()
        }
        binding.llProflieNotification.setOnClickListener {
            redirectNotification()
        }
        binding.llProflieScrap.setOnClickListener {
            redirectMyProfileActivity("scrap")
        }
        binding.llProflieFavorite.setOnClickListener {
            redirectMyProfileActivity("like")
        }
        binding.clMypagePosts.setOnClickListener {
            redirectMyProfileActivity("post")
        }
        binding.clMypageComments.setOnClickListener {
            redirectMyProfileActivity("comment")
        }
        binding.clMypageBadges.setOnClickListener {
            redirectBadgeActivity()
        }
        binding.clMypageAdopts.setOnClickListener {
            redirectAdoptActivity()
        }
        binding.clMypagePhotoAlbums.setOnClickListener {
            redirectPhotoAlbumActivity()
        }
    }

    private fun initLayout() {
        // The section stays hidden until the represent-photos observer receives a non-empty list.
        binding.clMypageRepresentPhotos.visibility = View.GONE
    }

    private fun initBinding() {
        binding.mypageRepresentPhotosRecycler.apply {
            adapter = photoAdapter
            // Four columns match the cap of four cells applied in the represent-photos observer.
            layoutManager = GridLayoutManager(this@MypageProfileFragment.context, 4, GridLayoutManager.VERTICAL, false)
            addItemDecoration(
                CollectQuestionItemDecoration(
                    this@MypageProfileFragment,
                    4,
                    5f,
                    0f,
                    true
                )
            )

        }
        // onClick ignores the cell, so every grid cell, including the "more" cell, opens the photo
        // album list.
        photoAdapter.setOnListItemViewClickListener(this)
    }

    private fun initViewModels() {
        myPageViewModel.loadMyProfile()
    }

    private fun initObservers() {
        try {
            myPageViewModel.myProfile.observe(viewLifecycleOwner) { response: ProfileResponse ->
                processMyProfile(response)
            }
            myPageViewModel.representPhotos.observe(viewLifecycleOwner) { representPhotos: List<PhotoAlbumDetailEntity> ->
                // With fewer than four photos a trailing "more" cell is appended; otherwise only the first four are shown
                val limitedPhotos: MutableList<PhotoAlbumDetailEntity> = if (representPhotos.size < 4) {
                    val limitedPhotos = mutableListOf<PhotoAlbumDetailEntity>()

                    val entity = PhotoAlbumDetailEntity(
                        timelineId = -1,
                        id = -1,
                        text = null,
                        likeCount = 0,
                        attachments = ArrayList<HomeCommonAttachments>(),
                        owner = null,
                        isLike = false,
                        showMore = true
                    )

                    limitedPhotos.addAll(representPhotos)
                    limitedPhotos.add(entity)
                    limitedPhotos
                }
                else representPhotos.take(4).toMutableList()

                // This flags the last cell in both branches. With 2 photos the list is [p1, p2,
                // placeholder], and the placeholder is already flagged. With 6 photos the list is
                // the first four, and the fourth photo's own entity is flagged. take copies the
                // list but not its elements. An empty input yields just the placeholder, but the
                // section stays hidden.
                limitedPhotos[limitedPhotos.lastIndex].showMore = true
                photoAdapter.addItems(limitedPhotos)

                // The section is shown only for a non-empty list and is never hidden again here.
                if (representPhotos.size > 0)
                    binding.clMypageRepresentPhotos.visibility = View.VISIBLE
            }
            myPageViewModel.errorLiveData.observe(viewLifecycleOwner) { errCode: String? ->
                baseHandleErrorCode(errCode)
            }
        }catch (exp: Exception){
            ThrowStack().throwStackLog(exp.stackTrace)
        }
    }

    private fun processMyProfile(response: ProfileResponse) {
        // Only a resultCode of 1000 is processed. Any other code or a null resultData leaves the
        // fields and views unchanged.
        if(response.resultCode != null && response.resultCode!!.toInt() == 1000){
            response.resultData?.also {
                mProvider = it.provider
                mId = it.id
                mNickname = it.nickname

                // Comparing with true treats a null photoEnable as disabled.
                if (it.photoEnable == true){
                    binding.clMypagePhotoAlbums.visibility = View.VISIBLE
                    // Represent photos are requested only here, so the grid loads after a valid
                    // profile with photos enabled.
                    myPageViewModel.requestRepresentPhotos(it.id)
                } else {
                    binding.clMypagePhotoAlbums.visibility = View.GONE
                }

                if (it.representBadge != null){
                    binding.clMypageSelectedBadge.visibility = View.VISIBLE
                } else {
                    binding.clMypageSelectedBadge.visibility = View.GONE
                }
            }
        }
    }

    override fun redirectProfileManagement() {
        val intent = Intent(context, ProfileManagementActivity::class.java)
        // The stored provider is sent under "sign_up_type". It is null if the profile has not
        // loaded.
        intent.putExtra("sign_up_type", mProvider)
        startActivityForResult(intent, 2020)
    }

    override fun redirectNotification() {
        val intent = Intent(context, NotificationActivity::class.java)
        startActivity(intent)
    }

    private fun redirectMyProfileActivity(type: String) {
        val intent = Intent(context, MyProfileActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * This only ever shows the icon. Hiding it happens on the next onResume, when notiCount is
     * zero.
     */
    override fun broadCastNoti() {
        try {
            binding.myprofileNewIcon.visibility = View.VISIBLE
        }catch (exp: Exception){
            ThrowStack().throwStackLog(exp.stackTrace)
        }
    }

    private var br: BroadcastReceiver? = null
    var logout: CollectMagazineFragment.OnLogout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The logout callback is set only when the host context implements OnLogout. Otherwise it
        // stays null.
        if (context is CollectMagazineFragment.OnLogout) logout = context
    }

    private fun redirectBadgeActivity() {
        val intent = Intent(context, BadgeActivity::class.java)
        intent.putExtra("post_type", "badge")
        startActivity(intent)
    }

    private fun redirectAdoptActivity() {
        val intent = Intent(requireContext(), OldQuestionActivity::class.java)
        intent.putExtra("post_type", "clinic_adopt")
        startActivity(intent)
    }

    /**
     * The position, view name and data are ignored. Every tap goes to the same album list.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        redirectPhotoAlbumActivity()
    }

    private fun redirectPhotoAlbumActivity() {
        val intent = Intent(requireContext(), PhotoAlbumListActivity::class.java)
        // The user id and nickname come from the last processed profile, with 0 and an empty
        // string before one loads.
        intent.putExtra("key_photo_album_user_key", mId)
        intent.putExtra("key_photo_album_user_name", mNickname)
        startActivity(intent)
    }

}
