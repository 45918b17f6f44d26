/*
 * Binds the my-page profile layout to a MyPageViewModel. It observes three LiveData values from
 * the view model and pushes profile counts, badge and avatar data, and the swipe layout's
 * refreshing state into the views. A long of dirty bits records what changed: observer callbacks
 * and setViewModel set bits, then requestRebind schedules a pass. executeBindings takes and clears
 * the bits and re-reads only the groups whose masks they hit. The swipe layout's refresh listener
 * is a Function0 built with this object as its listener, and its callback calls loadMyProfile on
 * the current view model.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

/**
 * Concrete binding behind FragmentMypageProfileBinding; it implements Function0.Listener so the
 * refresh callback created in the constructor can call back into this object.
 */
public class FragmentMypageProfileBindingImpl extends FragmentMypageProfileBinding implements com.qualevel.moyamo.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id that has no binding expression to its slot in the bindings array;
        // slots 0 to 12 hold the views that carry expressions, which mapBindings finds by their
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile_main, 13);
        sViewsWithIds.put(R.id.bt_profile_setting, 14);
        sViewsWithIds.put(R.id.cl_user_info, 15);
        sViewsWithIds.put(R.id.cl_user_content, 16);
        sViewsWithIds.put(R.id.guide_line_profile_vertical_33, 17);
        sViewsWithIds.put(R.id.guide_line_profile_vertical_66, 18);
        sViewsWithIds.put(R.id.ll_proflie_notification, 19);
        sViewsWithIds.put(R.id.iv_profile_notification, 20);
        sViewsWithIds.put(R.id.myprofile_new_icon, 21);
        sViewsWithIds.put(R.id.tv_profile_notification, 22);
        sViewsWithIds.put(R.id.ll_proflie_scrap, 23);
        sViewsWithIds.put(R.id.iv_profile_scrap, 24);
        sViewsWithIds.put(R.id.tv_profile_scrap, 25);
        sViewsWithIds.put(R.id.ll_proflie_favorite, 26);
        sViewsWithIds.put(R.id.iv_profile_favorite, 27);
        sViewsWithIds.put(R.id.tv_profile_favorite, 28);
        sViewsWithIds.put(R.id.cl_user_post, 29);
        sViewsWithIds.put(R.id.cl_mypage_badges, 30);
        sViewsWithIds.put(R.id.iv_mypage_badges, 31);
        sViewsWithIds.put(R.id.cl_mypage_selected_badge, 32);
        sViewsWithIds.put(R.id.cl_mypage_photo_albums, 33);
        sViewsWithIds.put(R.id.iv_mypage_photo_albums, 34);
        sViewsWithIds.put(R.id.cl_mypage_represent_photos, 35);
        sViewsWithIds.put(R.id.mypage_represent_photos_recycler, 36);
        sViewsWithIds.put(R.id.cl_mypage_posts, 37);
        sViewsWithIds.put(R.id.iv_mypage_posts, 38);
        sViewsWithIds.put(R.id.cl_mypage_comments, 39);
        sViewsWithIds.put(R.id.iv_mypage_comments, 40);
        sViewsWithIds.put(R.id.cl_mypage_adopts, 41);
        sViewsWithIds.put(R.id.iv_mypage_adopts, 42);
        sViewsWithIds.put(R.id.tab_profile, 43);
        sViewsWithIds.put(R.id.tabItem_profile_post, 44);
        sViewsWithIds.put(R.id.tabItem_profile_comment, 45);
        sViewsWithIds.put(R.id.fragment_profile, 46);
    }

    /**
     * Bit set of pending work: 0x1 and 0x2 mark a new myProfile value seen through local field 0
     * or 1, 0x4 a new isRefreshing value, 0x8 a new view model and 0x10 a full invalidation. It
     * starts at all ones, but the constructor's invalidateAll replaces that with 0x10 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    // Refresh callback for the swipe layout
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback;

    /**
     * mapBindings walks the inflated tree under root and fills a 47-slot array (indices 0 to 46)
     * that the private constructor then casts into the typed view fields.
     */
    public FragmentMypageProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentMypageProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabItem) bindings[45]
            , (com.google.android.material.tabs.TabItem) bindings[44]
            , (com.google.android.material.tabs.TabLayout) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the 13 expression views (slots 0 to 12) now that mapBindings has used
        // them to locate those views.
        this.ivMypageSelectedBadge.setTag(null);
        this.ivProfileAvatar.setTag(null);
        this.ivProfileUserLevel.setTag(null);
        this.scrapSwipe.setTag(null);
        this.tvMypageAdopts.setTag(null);
        this.tvMypageBadges.setTag(null);
        this.tvMypageComments.setTag(null);
        this.tvMypagePhotoAlbums.setTag(null);
        this.tvMypagePosts.setTag(null);
        this.tvMypageSelectedBadgeDesc1.setTag(null);
        this.tvMypageSelectedBadgeDesc2.setTag(null);
        this.tvMypageSelectedBadgeTitle.setTag(null);
        this.tvProfileUserName.setTag(null);
        // Marks root with this binding so data binding can later find the binding from the root
        // view.
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackInvoke, which does not check it because
        // this is the only callback.
        mCallback = new com.qualevel.moyamo.generated.callback.Function0(this, 1);
        // Sets the bits to 0x10 so the first executeBindings runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags; this loses nothing because 0x10 is part of every block
     * mask (0x19, 0x1a, 0x1c and 0x10).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until the next executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the view model by id; 40 is the same id that setViewModel reports
     * through notifyPropertyChanged, and any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.mypage.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x8, which every data mask includes, so the next pass re-reads all
     * three LiveData sources and re-registers observers on the new model's objects. It does not
     * set 0x10, so the refresh listener from the first bind stays in place; the callback reads
     * mViewModel when invoked, so it still reaches the new model.
     */
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.mypage.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetMyProfile((androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.ProfileResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelMyProfile((androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.ProfileResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, sets a bit; other field ids are ignored and
     * return false.
     */
    private boolean onChangeViewModelGetMyProfile(androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.ProfileResponse> ViewModelGetMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 and field 1 both register the object returned by getMyProfile(), so one new profile
     * value sets both 0x1 and 0x2 and refreshes both the counts and the header.
     */
    private boolean onChangeViewModelMyProfile(androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.ProfileResponse> ViewModelMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass works from the same model.
        com.qualevel.moyamo.ui.mypage.MyPageViewModel viewModel = mViewModel;
        boolean isRefreshingGetValue = false;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;

        androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.ProfileResponse> viewModelMyProfile = null;
        com.qualevel.moyamo.data.model.response.ProfileResponse viewModelMyProfileGetValue = null;
        com.qualevel.moyamo.data.model.entities.ProfileEntity viewModelMyProfileResultData = null;
        com.qualevel.moyamo.data.model.entities.ActivityEntity viewModelMyProfileActivity = null;
        java.lang.Integer viewModelMyProfileTotalPhotosCnt = null;
        java.lang.Integer viewModelMyProfileBadgeCount = null;
        int viewModelMyProfileActivityCommentCount = 0;
        java.lang.Integer viewModelMyProfileActivityAdoptedCount = null;
        int viewModelMyProfileActivityPostingCount = 0;
        java.lang.String viewModelNumToCustomCountTotalPhotosCnt = null;
        java.lang.String viewModelNumToCustomCountBadgeCount = null;
        java.lang.String viewModelNumToCustomCountAdoptedCount = null;
        java.lang.String viewModelNumToCustomCountPostingCount = null;
        java.lang.String photoAlbumsText = null;
        java.lang.String badgesText = null;
        java.lang.String adoptsText = null;
        java.lang.String postsText = null;

        androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.response.ProfileResponse> viewModelGetMyProfile = null;
        com.qualevel.moyamo.data.model.response.ProfileResponse viewModelGetMyProfileGetValue = null;
        com.qualevel.moyamo.data.model.entities.ProfileEntity viewModelGetMyProfileResultData = null;
        int viewModelGetMyProfileResultDataId = 0;
        com.qualevel.moyamo.data.model.entities.ProfileBadgeEntity viewModelGetMyProfileRepresentBadge = null;
        java.lang.String viewModelGetMyProfilePhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo viewModelGetMyProfileLevelInfo = null;
        java.lang.String viewModelGetMyProfileNickname = null;
        java.lang.String viewModelGetMyProfileRepresentBadgeDescription1 = null;
        java.lang.String viewModelGetMyProfileRepresentBadgeImageUrl = null;
        java.lang.String viewModelGetMyProfileRepresentBadgeDescription2 = null;
        java.lang.String viewModelGetMyProfileRepresentBadgeTitle = null;
        java.lang.String viewModelGetMyProfileLevelInfoBadge = null;

        // Any of the five bits means something must be re-read; each inner block runs only for its
        // own mask.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 (field 0, new model, full invalidation) gathers the activity counts and
            // builds their display strings.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myProfile
                    viewModelMyProfile = viewModel.getMyProfile();
                }
                // Registration is redone on every pass so field 0 follows whichever LiveData the
                // current model returns; with no model it is given null.
                updateLiveDataRegistration(0, viewModelMyProfile);

                // Each link of the chain is read only when the previous one is non-null, so a
                // missing model, value, resultData or activity leaves the later values at null or
                // 0.
                if (viewModelMyProfile != null) {
                    // read viewModel.myProfile.getValue()
                    viewModelMyProfileGetValue = viewModelMyProfile.getValue();
                }

                if (viewModelMyProfileGetValue != null) {
                    // read viewModel.myProfile.getValue().resultData
                    viewModelMyProfileResultData = viewModelMyProfileGetValue.getResultData();
                }

                if (viewModelMyProfileResultData != null) {
                    // read viewModel.myProfile.getValue().resultData.activity
                    viewModelMyProfileActivity = viewModelMyProfileResultData.getActivity();
                    // read viewModel.myProfile.getValue().resultData.totalPhotosCnt
                    viewModelMyProfileTotalPhotosCnt = viewModelMyProfileResultData.getTotalPhotosCnt();
                    // read viewModel.myProfile.getValue().resultData.badgeCount
                    viewModelMyProfileBadgeCount = viewModelMyProfileResultData.getBadgeCount();
                }

                if (viewModelMyProfileActivity != null) {
                    // read viewModel.myProfile.getValue().resultData.activity.commentCount
                    viewModelMyProfileActivityCommentCount = viewModelMyProfileActivity.getCommentCount();
                    // read viewModel.myProfile.getValue().resultData.activity.adoptedCount
                    viewModelMyProfileActivityAdoptedCount = viewModelMyProfileActivity.getAdoptedCount();
                    // read viewModel.myProfile.getValue().resultData.activity.postingCount
                    viewModelMyProfileActivityPostingCount = viewModelMyProfileActivity.getPostingCount();
                }

                // Without a view model all four formatted counts stay null, and the strings below
                // are formatted with null arguments.
                if (viewModel != null) {
                    viewModelNumToCustomCountTotalPhotosCnt = viewModel.numToCustomCount(viewModelMyProfileTotalPhotosCnt);
                    viewModelNumToCustomCountBadgeCount = viewModel.numToCustomCount(viewModelMyProfileBadgeCount);
                    viewModelNumToCustomCountAdoptedCount = viewModel.numToCustomCount(viewModelMyProfileActivityAdoptedCount);
                    viewModelNumToCustomCountPostingCount = viewModel.numToCustomCount(viewModelMyProfileActivityPostingCount);
                }

                // The strings are only built here; they are written to the views in the 0x19 block
                // at the end, after all reads are done.
                photoAlbumsText = tvMypagePhotoAlbums.getResources().getString(R.string.profile_my_photos, viewModelNumToCustomCountTotalPhotosCnt);
                badgesText = tvMypageBadges.getResources().getString(R.string.profile_my_badge, viewModelNumToCustomCountBadgeCount);
                adoptsText = tvMypageAdopts.getResources().getString(R.string.profile_my_adopt, viewModelNumToCustomCountAdoptedCount);
                postsText = tvMypagePosts.getResources().getString(R.string.profile_my_posts2, viewModelNumToCustomCountPostingCount);
            }
            // Mask 0x1a (field 1, new model, full invalidation) gathers the header data: avatar
            // url and user id, level badge, nickname, and the represent badge's title,
            // descriptions and image.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.myProfile
                    viewModelGetMyProfile = viewModel.getMyProfile();
                }
                // Same re-registration as field 0, on the same getMyProfile() object, under local
                // field 1.
                updateLiveDataRegistration(1, viewModelGetMyProfile);

                if (viewModelGetMyProfile != null) {
                    // read viewModel.myProfile.getValue()
                    viewModelGetMyProfileGetValue = viewModelGetMyProfile.getValue();
                }

                if (viewModelGetMyProfileGetValue != null) {
                    // read viewModel.myProfile.getValue().resultData
                    viewModelGetMyProfileResultData = viewModelGetMyProfileGetValue.getResultData();
                }

                    // When resultData is missing, the id stays 0 and every header string stays
                    // null, so the header views are given those defaults instead of keeping older
                    // data.
                    if (viewModelGetMyProfileResultData != null) {
                        // read viewModel.getMyProfile.getValue().resultData.id
                        viewModelGetMyProfileResultDataId = viewModelGetMyProfileResultData.getId();
                        // read viewModel.getMyProfile.getValue().resultData.represent_badge
                        viewModelGetMyProfileRepresentBadge = viewModelGetMyProfileResultData.getRepresentBadge();
                        // read viewModel.getMyProfile.getValue().resultData.photo_url
                        viewModelGetMyProfilePhotoUrl = viewModelGetMyProfileResultData.getPhotoUrl();
                        // read viewModel.getMyProfile.getValue().resultData.level_info
                        viewModelGetMyProfileLevelInfo = viewModelGetMyProfileResultData.getLevelInfo();
                        // read viewModel.getMyProfile.getValue().resultData.nickname
                        viewModelGetMyProfileNickname = viewModelGetMyProfileResultData.getNickname();
                    }


                    if (viewModelGetMyProfileRepresentBadge != null) {
                        // read viewModel.getMyProfile.getValue().resultData.represent_badge.description1
                        viewModelGetMyProfileRepresentBadgeDescription1 = viewModelGetMyProfileRepresentBadge.getDescription1();
                        // read viewModel.getMyProfile.getValue().resultData.represent_badge.image_url
                        viewModelGetMyProfileRepresentBadgeImageUrl = viewModelGetMyProfileRepresentBadge.getImageUrl();
                        // read viewModel.getMyProfile.getValue().resultData.represent_badge.description2
                        viewModelGetMyProfileRepresentBadgeDescription2 = viewModelGetMyProfileRepresentBadge.getDescription2();
                        // read viewModel.getMyProfile.getValue().resultData.represent_badge.title
                        viewModelGetMyProfileRepresentBadgeTitle = viewModelGetMyProfileRepresentBadge.getTitle();
                    }

                if(viewModelGetMyProfileLevelInfo != null) {
                    // read viewModel.getMyProfile.getValue().resultData.level_info.badge
                    viewModelGetMyProfileLevelInfoBadge = viewModelGetMyProfileLevelInfo.getBadge();
                }
            }

                // Mask 0x1c covers the refresh state. Example: a new isRefreshing value alone
                // gives flags 0x4; 0x4 & 0x19 and 0x4 & 0x1a are both 0, so only this block and
                // the swipe update at the end run.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    // Field 2 follows the isRefreshing LiveData of the current model and is
                    // re-registered on each pass like the other two.
                    updateLiveDataRegistration(2, viewModelIsRefreshing);

                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // safeUnbox turns a null Boolean, from no model or no value yet, into false.
                    isRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
                }
        }
        // Views are written only after all reads, each group under the same mask that computed its
        // values, so no view receives a default left by a skipped block.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.scrapSwipe, isRefreshingGetValue);
        }
        // Only a full invalidation installs the refresh listener, so it is set at first bind and
        // after each invalidateAll, never on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.setOnRefreshListener(this.scrapSwipe, mCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivMypageSelectedBadge, viewModelGetMyProfileRepresentBadgeImageUrl);
            // The avatar adapter receives the user id along with the url; both are 0 and null when
            // no profile is loaded, and the last argument is always null here.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivProfileAvatar, viewModelGetMyProfilePhotoUrl, viewModelGetMyProfileResultDataId, null);
            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivProfileUserLevel, viewModelGetMyProfileLevelInfoBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMypageSelectedBadgeDesc1, viewModelGetMyProfileRepresentBadgeDescription1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMypageSelectedBadgeDesc2, viewModelGetMyProfileRepresentBadgeDescription2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMypageSelectedBadgeTitle, viewModelGetMyProfileRepresentBadgeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileUserName, viewModelGetMyProfileNickname);
        }
        // Writes the strings built in the 0x19 block; these are applied only when one of 0x1, 0x8
        // or 0x10 was set.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMypageAdopts, adoptsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMypageBadges, badgesText);
            // The comment count is passed as a raw int to numToCustomCountLimit instead of going
            // through a formatted string like the other counts; it is 0 when activity is missing.
            com.qualevel.moyamo.util.binding.BindingAdapter.numToCustomCountLimit(this.tvMypageComments, viewModelMyProfileActivityCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMypagePhotoAlbums, photoAlbumsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMypagePosts, postsText);
        }
    }
    // Reloads the profile when the swipe layout is pulled
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // Runs when the refresh callback fires; the view model is read at call time, so a model
        // set after the listener was installed is the one used.
        com.qualevel.moyamo.ui.mypage.MyPageViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the pull triggers no reload.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadMyProfile();
        }
        // Returns null as the Unit result.
        return null;
    }
}
