/*
 * Shows another user's profile, reading the user id from the launching intent and asking the view
 * model to load that profile. The profile observer stores the nickname and photo URL that later
 * click handlers put into intents, and it requests representative photos only when the profile
 * allows photos. The photos observer fills a four-column grid capped at four items, with the last
 * item flagged as "show more". Every tap on a header section or on a grid item starts another
 * activity with the stored id and nickname.
 */
package com.qualevel.moyamo.ui.otherUser

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.qualevel.moyamo.MyApplication
import com.qualevel.moyamo.R
import com.qualevel.moyamo.data.model.entities.HomeCommonAttachments
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity
import com.qualevel.moyamo.databinding.ActivityOtherUserProfileBinding
import com.qualevel.moyamo.ui.base.BaseActivity
import com.qualevel.moyamo.ui.home.list.photoAlbum.PhotoAlbumListActivity
import com.qualevel.moyamo.ui.home.list.question.OldQuestionActivity
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeActivity
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeItemDecoration
import com.qualevel.moyamo.util.CommonUtils
import com.qualevel.moyamo.util.analytics.FirebaseAnalyticsConst
import com.qualevel.moyamo.util.common.GenericAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherUserProfileActivity :
    BaseActivity<ActivityOtherUserProfileBinding, OtherUserViewModel>(),
    GenericAdapter.OnListItemViewClickListener {

    private val otherUserViewModel: OtherUserViewModel by viewModel()

    private val mContext = this

    /**
     * These stay null until an intent or profile value arrives, so a tap before the profile loads
     * sends a null name extra.
     */
    private var otherUserId: Int? = null
    private var otherUserNickname: String? = null
    private var otherUserPhoto: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_other_user_profile
    }

    override fun getViewModel(): OtherUserViewModel {
        return otherUserViewModel
    }


    /**
     * Reads the stored token again each time the activity returns from being stopped, so the view
     * model uses the current preference value.
     */
    override fun onRestart() {
        super.onRestart()
        otherUserViewModel.setAccessToken( MyApplication.prefs.accessToken)
    }

    override fun setUp() {
        FirebaseAnalyticsConst.makeFirebaseAnalyticsBundle(mContext, "", "다른_사용자_프로필_보기_화면")

        otherUserViewModel.setAccessToken(MyApplication.prefs.accessToken)
        // If extras exist but lack "id", Bundle.getInt returns 0. The value is null only when
        // there are no extras at all.
        otherUserId = intent.extras?.getInt("id")

        viewDataBinding.header.tvActionbarTitle.text = resources.getString(R.string.other_user_profile_title)
        println("OtherUserProfile ownerId is $otherUserId")

        initClickListener()
        initBinding()
        // Observers are attached after the load request; LiveData hands the latest value to an
        // observer when it becomes active, so an early result is not lost.
        initViewModels()
        initObservers()
    }

    private fun initClickListener() {
        viewDataBinding.header.ibActionbarBack.setOnClickListener { onBackPressed() }
        viewDataBinding.ivOtherUserProfileAvatar.setOnClickListener { showProfileImage() }
        // The level icon and the name open the same full-screen image as the avatar.
        viewDataBinding.ivProfileOtherUserLevel.setOnClickListener { showProfileImage() }
        viewDataBinding.tvProfileOtherUserName.setOnClickListener { showProfileImage() }
        viewDataBinding.clOtherUserPosts.setOnClickListener { showOtherUserPosts() }
        viewDataBinding.clOtherUserComments.setOnClickListener { showOtherUserComments() }
        viewDataBinding.clOtherBadges.setOnClickListener { redirectBadgeActivity() }
        viewDataBinding.clOtherAdopts.setOnClickListener { redirectOtherAdopt() }
        viewDataBinding.clOtherPhotoAlbums.setOnClickListener{ redirectPhotoAlbumActivity() }
    }

    private val photoAdapter: GenericAdapter<PhotoAlbumDetailEntity> =
        GenericAdapter<PhotoAlbumDetailEntity>(R.layout.item_my_page_represent_photo)
    
    private fun initBinding() {
        with(
            viewDataBinding.otherRepresentPhotosRecycler
        ) {
            adapter = photoAdapter
            // Four columns match the four-item cap applied in the photos observer.
            layoutManager = GridLayoutManager(this@OtherUserProfileActivity, 4)
            addItemDecoration(
                BadgeItemDecoration(
                    this@OtherUserProfileActivity,
                    4,
                    5f,
                    0f,
                    true
                )
            )
        }

        photoAdapter.setOnListItemViewClickListener(this)
    }

    private fun initViewModels() {
        // The id is passed as a string, so a null id becomes the text "null".
        otherUserViewModel.setOtherUserId("$otherUserId")
        // Resets view model state before this profile is loaded.
        otherUserViewModel.setAllReset()
        otherUserViewModel.loadOtherUserProfile()
    }

    private fun initObservers() {
        otherUserViewModel.otherUserProfile.observe(
            this,
            { otherUserProfile ->
                otherUserNickname = otherUserProfile.nickname
                otherUserPhoto = otherUserProfile.photoUrl

                if (otherUserProfile.representBadge != null) {
                    viewDataBinding.clOtherSelectedBadge.visibility = View.VISIBLE
                } else {
                    viewDataBinding.clOtherSelectedBadge.visibility = View.GONE
                }

                // Comparing with true treats a null photoEnable as disabled, which hides the album
                // section and skips the photo request.
                if (otherUserProfile.photoEnable == true) {
                    viewDataBinding.clOtherPhotoAlbums.visibility = View.VISIBLE
                    otherUserViewModel.requestRepresentPhotos(otherUserProfile.id)
                } else viewDataBinding.clOtherPhotoAlbums.visibility = View.GONE
            }
        )

        otherUserViewModel.errorLiveData.observe(
            this,
            {
                baseHandleErrorCode(it)
            }
        )

        // For example, two photos give [p1, p2, placeholder], and six photos give [p1..p4]. In
        // both cases the last entry is flagged showMore.
        otherUserViewModel.representPhotos.observe(this) { photos ->
            val showMoreItem = PhotoAlbumDetailEntity(
                -1,
                -1,
                null,
                0,
                ArrayList<HomeCommonAttachments>(),
                null,
                false,
                true
            )

            val photoList = mutableListOf<PhotoAlbumDetailEntity>()
            if (photos.size < 4) {
                // fewer than four photos: append a "show more" placeholder item
                photoList.addAll(photos)
                photoList.add(showMoreItem)
            } else {
                photoList.addAll(photos.take(4))
            }
            // In the four-or-more case, this sets the flag on the fourth photo entity itself, not
            // on a copy.
            photoList[photoList.lastIndex].showMore = true

            // This only ever shows the section; with zero photos the list is just the placeholder,
            // and the visibility is left as it was.
            if (photos.size > 0) {
                viewDataBinding.clOtherRepresentPhotos.visibility = View.VISIBLE
            }
            photoAdapter.addItems(photoList)
        }
    }

    private fun showProfileImage() {
        if(otherUserPhoto !=  null) {
            val photoList = ArrayList<String>()
            // The photo is wrapped as a one-item list and opened at index 0.
            photoList.add(otherUserPhoto!!)
            CommonUtils().fullScreenStartActivity(this, photoList, 0)
        }
        else{
            showToast("프로필 이미지가 없습니다.")
        }
    }

    private fun showOtherUserPosts() {
        redirectOtherUserCommonActivity("post")
    }

    private fun showOtherUserComments() {
        redirectOtherUserCommonActivity("comment")
    }

    /**
     * Posts and comments share one screen, told apart only by the "type" extra.
     */
    private fun redirectOtherUserCommonActivity(type: String) {
        startActivity(Intent(mContext, OtherUserCommonActivity::class.java).apply {
            putExtra("id", otherUserId)
            putExtra("type", type)
            putExtra("name", otherUserNickname)
        })
    }

    private fun redirectBadgeActivity() {
        val badgeIntent = Intent(this, BadgeActivity::class.java).apply {
            putExtra("post_type", "other_badge")
            putExtra("name", otherUserNickname)
            putExtra("badge_other_user_id", otherUserId)
        }
        startActivity(badgeIntent)
    }

    private fun redirectOtherAdopt() {
        val oldQuestionWriteIntent = Intent(this, OldQuestionActivity::class.java).apply {
            putExtra("post_type", "other_adopt")
            putExtra("name", otherUserNickname)
            // Uses the same "badge_other_user_id" key as the badge screen to pass the user id.
            putExtra("badge_other_user_id", otherUserId)
        }
        startActivity(oldQuestionWriteIntent)
    }

    private fun redirectPhotoAlbumActivity(){
        val photoAlbumListActivity = Intent(this, PhotoAlbumListActivity::class.java).apply{
            putExtra("key_photo_album_user_key", otherUserId)
            putExtra("key_photo_album_user_name", otherUserNickname)
        }
        startActivity(photoAlbumListActivity)
    }

    /**
     * Position and data are ignored, so every grid item, including the placeholder, opens the full
     * album list.
     */
    override fun onClick(view: View, position: Int, viewName: String, data: Any) {
        redirectPhotoAlbumActivity()
    }

    // data binding variable id of the view model
    override fun getBindingVariable(): Int {
        return 40
    }
}
