/*
 * Connects the other-user profile screen's views to an OtherUserViewModel. The constructor maps
 * the inflated layout into 30 view slots, passes them to the parent class and marks everything
 * dirty. Setting the view model, or a change in its observed profile LiveData or refreshing
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and writes only the affected values into the views. The included header binding
 * follows this binding's invalidation, pending check and lifecycle owner, and a swipe-to-refresh
 * on scrapSwipe comes back through _internalCallbackInvoke to reload the profile.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Function0.Listener lets the Function0 built in the constructor with this as
 * listener route its invocation to _internalCallbackInvoke, where the source id is not checked
 * because only one callback exists.
 */
public class ActivityOtherUserProfileBindingImpl extends ActivityOtherUserProfileBinding implements com.qualevel.moyamo.generated.callback.Function0.Listener {

    /**
     * Describes the one include: in the root layout (slot 0), the layout named actionbar_default
     * becomes the binding in slot 14, which is cast to ActionbarDefaultBinding and becomes header.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 15 to 29; these views are found by id, while slots 1 to 13 are
     * the views that get bound values and have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 must match the slot count handed to mapBindings, one past the highest slot
        // used (29).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0
            , new String[] {"actionbar_default"}
            , new int[] {14}
            , new int[] {com.qualevel.moyamo.R.layout.actionbar_default});
        // Each put pairs a view id with the index in the bindings array where mapBindings stores
        // that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualevel.moyamo.R.id.cl_other_user_info, 15);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.cl_other_user_post, 16);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.cl_other_badges, 17);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.iv_other_badges, 18);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.cl_other_selected_badge, 19);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.cl_other_photo_albums, 20);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.iv_other_photo_albums, 21);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.cl_other_represent_photos, 22);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.other_represent_photos_recycler, 23);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.cl_other_user_posts, 24);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.iv_other_user_posts, 25);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.cl_other_user_comments, 26);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.iv_other_user_comments, 27);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.cl_other_adopts, 28);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.iv_other_adopts, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback4;

    public ActivityOtherUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 30-element array using the include and id
        // tables above; the private constructor then reads views out of it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityOtherUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the three cases in onFieldChange:
        // profile LiveData (0), header (1) and isRefreshing LiveData (2). Each cast's slot index
        // decides which view fills which parent field, so the argument order must follow the
        // parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.qualevel.moyamo.databinding.ActionbarDefaultBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included header binding as contained in this one, before any binding pass
        // runs.
        setContainedBinding(this.header);
        // Clearing the tags removes the layout tags that mapBindings used to find these views,
        // leaving each view's tag free.
        this.ivOtherSelectedBadge.setTag(null);
        this.ivOtherUserProfileAvatar.setTag(null);
        this.ivProfileOtherUserLevel.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept privately because it has no public field in
        // the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrapSwipe.setTag(null);
        this.tvOtherAdopts.setTag(null);
        this.tvOtherBadges.setTag(null);
        this.tvOtherPhotoAlbums.setTag(null);
        this.tvOtherSelectedBadgeDesc1.setTag(null);
        this.tvOtherSelectedBadgeDesc2.setTag(null);
        this.tvOtherSelectedBadgeTitle.setTag(null);
        this.tvOtherUserComments.setTag(null);
        this.tvOtherUserPosts.setTag(null);
        this.tvProfileOtherUserName.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.qualevel.moyamo.generated.callback.Function0(this, 1);
        // Runs last so every field above is assigned before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask executeBindings tests (0x1d, 0x19, 0x1c and
                // 0x10), so a full invalidation recomputes all text and images and reinstalls the
                // refresh listener. The assignment replaces the all-ones start value instead of
                // OR-ing into it.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately for its
        // views to refresh too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the header still has work; the lock matches
        // the one used when flags are written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the only variable id accepted; any other id returns false and leaves the
        // binding unchanged.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.otherUser.OtherUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.otherUser.OtherUserViewModel ViewModel) {
        // The field is set before the flag, so the pass that the flag triggers reads the new view
        // model. Bit 0x8 is in masks 0x1d, 0x19 and 0x1c, so both the profile and the refreshing
        // LiveData are read again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 40 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bound here is observed only while a lifecycle owner is set, so the header gets
        // the same owner to keep its own LiveData live.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 2 come from updateLiveDataRegistration in
        // executeBindings, and 1 is the header. Returning true makes the caller request a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtherUserProfile((androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.ProfileEntity>) object, fieldId);
            case 1 :
                return onChangeHeader((com.qualevel.moyamo.databinding.ActionbarDefaultBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (a whole-value change) counts. Bit 0x1 is in masks 0x1d and 0x19, so a new
     * profile value recomputes the profile views but not the refresh state.
     */
    private boolean onChangeViewModelOtherUserProfile(androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.ProfileEntity> ViewModelOtherUserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings, so a header change only marks this binding
     * dirty; the header's own views are updated by executeBindingsOn.
     */
    private boolean onChangeHeader(com.qualevel.moyamo.databinding.ActionbarDefaultBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in masks 0x1d and 0x1c, so a refreshing change touches only scrapSwipe's refresh
     * state.
     */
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
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or 0; a profile, badge, level or activity that is missing
        // leaves its values at these defaults, which are then written to the views.
        java.lang.String ViewModelOtherUserProfilePhotoUrl = null;
        int ViewModelOtherUserProfileId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        java.lang.String ViewModelTvOtherAdoptsAndroidStringProfileMyAdoptViewModelOtherUserProfileActivityAdoptedCount = null;
        com.qualevel.moyamo.data.model.entities.ActivityEntity ViewModelOtherUserProfileActivity = null;
        java.lang.String ViewModelTvOtherPhotoAlbumsAndroidStringProfileMyPhotosViewModelOtherUserProfileTotalPhotosCnt = null;
        com.qualevel.moyamo.ui.otherUser.OtherUserViewModel ViewModel = mViewModel;
        java.lang.String ViewModelTvOtherBadgesAndroidStringProfileMyBadgeViewModelOtherUserProfileBadgeCount = null;
        com.qualevel.moyamo.data.model.entities.ProfileEntity ViewModelOtherUserProfileValue = null;
        java.lang.String ViewModelTvOtherUserPostsAndroidStringOtherUserPostsViewModelOtherUserProfileActivityPostingCount = null;
        java.lang.String ViewModelNumToCustomCountViewModelOtherUserProfileActivityAdoptedCount = null;
        java.lang.String ViewModelNumToCustomCountViewModelOtherUserProfileActivityPostingCount = null;
        java.lang.String ViewModelOtherUserProfileNickname = null;
        java.lang.String ViewModelRepresentBadgeDescription2 = null;
        java.lang.String ViewModelNumToCustomCountViewModelOtherUserProfileBadgeCount = null;
        java.lang.String ViewModelNumToCustomCountViewModelOtherUserProfileTotalPhotosCnt = null;
        int ViewModelOtherUserProfileActivityPostingCount = 0;
        com.qualevel.moyamo.data.model.entities.ProfileBadgeEntity ViewModelOtherUserProfileRepresentBadge = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo ViewModelOtherUserProfileLevel = null;
        java.lang.String ViewModelOtherUserProfileLevelBadge = null;
        java.lang.String ViewModelRepresentBadgeImageUrl = null;
        int ViewModelOtherUserProfileActivityCommentCount = 0;
        java.lang.Integer ViewModelOtherUserProfileBadgeCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing = null;
        java.lang.Boolean ViewModelIsRefreshingGetValue = null;
        java.lang.String ViewModelRepresentBadgeTitle = null;
        java.lang.Integer ViewModelOtherUserProfileTotalPhotosCnt = null;
        java.lang.String ViewModelRepresentBadgeDescription1 = null;
        androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.ProfileEntity> ViewModelOtherUserProfile = null;
        java.lang.Integer ViewModelOtherUserProfileActivityAdoptedCount = null;

        // 0x1d is 0x10, 0x8, 0x4 and 0x1 combined: full refresh, new view model, refreshing change
        // or profile change. Only the header bit 0x2 skips this reading block.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers full refresh, new view model and profile change; for example, a profile
            // emission sets only 0x1 (0x1 & 0x19 = 0x1), so this block runs and the 0x1c block
            // does not.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.otherUserProfile
                    ViewModelOtherUserProfile = (ViewModel != null) ? ViewModel.getOtherUserProfile() : null;
                    // Observes the profile LiveData in registration slot 0, replacing any earlier
                    // one; if there is no view model, null is passed and slot 0 is left
                    // unobserved.
                    updateLiveDataRegistration(0, ViewModelOtherUserProfile);


                    // read viewModel.otherUserProfile.getValue()
                    ViewModelOtherUserProfileValue = (ViewModelOtherUserProfile != null) ? ViewModelOtherUserProfile.getValue() : null;

                    // If the LiveData holds no profile yet, every profile-derived value stays at
                    // its default and the views show empty text or images.
                    if (ViewModelOtherUserProfileValue != null) {
                        // read viewModel.otherUserProfile.getValue().photoUrl
                        ViewModelOtherUserProfilePhotoUrl = ViewModelOtherUserProfileValue.getPhotoUrl();
                        // read viewModel.otherUserProfile.getValue().representBadge
                        ViewModelOtherUserProfileRepresentBadge = ViewModelOtherUserProfileValue.getRepresentBadge();
                        // read viewModel.otherUserProfile.getValue().levelInfo
                        ViewModelOtherUserProfileLevel = ViewModelOtherUserProfileValue.getLevelInfo();
                        // read viewModel.otherUserProfile.getValue().nickname
                        ViewModelOtherUserProfileNickname = ViewModelOtherUserProfileValue.getNickname();
                        // read viewModel.otherUserProfile.getValue().totalPhotosCnt
                        ViewModelOtherUserProfileTotalPhotosCnt = ViewModelOtherUserProfileValue.getTotalPhotosCnt();
                        // read viewModel.otherUserProfile.getValue().activity
                        ViewModelOtherUserProfileActivity = ViewModelOtherUserProfileValue.getActivity();
                        // read viewModel.otherUserProfile.getValue().badgeCount
                        ViewModelOtherUserProfileBadgeCount = ViewModelOtherUserProfileValue.getBadgeCount();
                        // read viewModel.otherUserProfile.getValue().id
                        ViewModelOtherUserProfileId = ViewModelOtherUserProfileValue.getId();
                    }


                    // read viewModel.otherUserProfile.getValue().representBadge.title
                    ViewModelRepresentBadgeTitle = (ViewModelOtherUserProfileRepresentBadge != null) ? ViewModelOtherUserProfileRepresentBadge.getTitle() : null;
                    // read viewModel.otherUserProfile.getValue().representBadge.description2
                    ViewModelRepresentBadgeDescription2 = (ViewModelOtherUserProfileRepresentBadge != null) ? ViewModelOtherUserProfileRepresentBadge.getDescription2() : null;
                    // read viewModel.otherUserProfile.getValue().representBadge.imageUrl
                    ViewModelRepresentBadgeImageUrl = (ViewModelOtherUserProfileRepresentBadge != null) ? ViewModelOtherUserProfileRepresentBadge.getImageUrl() : null;
                    // read viewModel.otherUserProfile.getValue().representBadge.description1
                    ViewModelRepresentBadgeDescription1 = (ViewModelOtherUserProfileRepresentBadge != null) ? ViewModelOtherUserProfileRepresentBadge.getDescription1() : null;


                    // read viewModel.otherUserProfile.getValue().levelInfo.badge
                    ViewModelOtherUserProfileLevelBadge = (ViewModelOtherUserProfileLevel != null) ? ViewModelOtherUserProfileLevel.getBadge() : null;
                // The counts are formatted only when a view model exists; otherwise the format
                // arguments for @string/profile_my_photos and @string/profile_my_badge stay null.
                if (ViewModel != null) {
                    // read viewModel.numToCustomCount(viewModel.otherUserProfile.getValue().totalPhotosCnt)
                    ViewModelNumToCustomCountViewModelOtherUserProfileTotalPhotosCnt = ViewModel.numToCustomCount(ViewModelOtherUserProfileTotalPhotosCnt);
                    // read viewModel.numToCustomCount(viewModel.otherUserProfile.getValue().badgeCount)
                    ViewModelNumToCustomCountViewModelOtherUserProfileBadgeCount = ViewModel.numToCustomCount(ViewModelOtherUserProfileBadgeCount);
                }


                    // read viewModel.otherUserProfile.getValue().activity.commentCount
                    ViewModelOtherUserProfileActivityCommentCount = (ViewModelOtherUserProfileActivity != null) ? ViewModelOtherUserProfileActivity.getCommentCount() : 0;
                    // read viewModel.otherUserProfile.getValue().activity.adoptedCount
                    ViewModelOtherUserProfileActivityAdoptedCount = (ViewModelOtherUserProfileActivity != null) ? ViewModelOtherUserProfileActivity.getAdoptedCount() : null;
                    // read viewModel.otherUserProfile.getValue().activity.postingCount
                    ViewModelOtherUserProfileActivityPostingCount = (ViewModelOtherUserProfileActivity != null) ? ViewModelOtherUserProfileActivity.getPostingCount() : 0;


                    // read @string/profile_my_photos
                    ViewModelTvOtherPhotoAlbumsAndroidStringProfileMyPhotosViewModelOtherUserProfileTotalPhotosCnt = tvOtherPhotoAlbums.getResources().getString(com.qualevel.moyamo.R.string.profile_my_photos, ViewModelNumToCustomCountViewModelOtherUserProfileTotalPhotosCnt);
                    // read @string/profile_my_badge
                    ViewModelTvOtherBadgesAndroidStringProfileMyBadgeViewModelOtherUserProfileBadgeCount = tvOtherBadges.getResources().getString(com.qualevel.moyamo.R.string.profile_my_badge, ViewModelNumToCustomCountViewModelOtherUserProfileBadgeCount);
                // Adopted count is an Integer that stays null with no activity, while posting and
                // comment counts are ints that default to 0, so the two count paths see different
                // empty values.
                if (ViewModel != null) {
                    // read viewModel.numToCustomCount(viewModel.otherUserProfile.getValue().activity.adoptedCount)
                    ViewModelNumToCustomCountViewModelOtherUserProfileActivityAdoptedCount = ViewModel.numToCustomCount(ViewModelOtherUserProfileActivityAdoptedCount);
                    // read viewModel.numToCustomCount(viewModel.otherUserProfile.getValue().activity.postingCount)
                    ViewModelNumToCustomCountViewModelOtherUserProfileActivityPostingCount = ViewModel.numToCustomCount(ViewModelOtherUserProfileActivityPostingCount);
                }


                    // read @string/profile_my_adopt
                    ViewModelTvOtherAdoptsAndroidStringProfileMyAdoptViewModelOtherUserProfileActivityAdoptedCount = tvOtherAdopts.getResources().getString(com.qualevel.moyamo.R.string.profile_my_adopt, ViewModelNumToCustomCountViewModelOtherUserProfileActivityAdoptedCount);
                    // read @string/other_user_posts
                    ViewModelTvOtherUserPostsAndroidStringOtherUserPostsViewModelOtherUserProfileActivityPostingCount = tvOtherUserPosts.getResources().getString(com.qualevel.moyamo.R.string.other_user_posts, ViewModelNumToCustomCountViewModelOtherUserProfileActivityPostingCount);
            }

            // 0x1c covers full refresh, new view model and refreshing change, and leaves out the
            // profile bit 0x1.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // Without a view model, ViewModelIsRefreshing stays null, so registration slot
                    // 2 is left unobserved and the unboxed value below becomes false.
                    if (ViewModel != null) {
                        // read viewModel.isRefreshing
                        ViewModelIsRefreshing = ViewModel.isRefreshing();
                    }
                    // Registers the refreshing LiveData in slot 2; safeUnbox after it turns a null
                    // value into false, so a LiveData with no value yet shows no spinner.
                    updateLiveDataRegistration(2, ViewModelIsRefreshing);


                    // read viewModel.isRefreshing.getValue()
                    ViewModelIsRefreshingGetValue = (ViewModelIsRefreshing != null) ? ViewModelIsRefreshing.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsRefreshingGetValue);
            }
        }
        // Uses the same mask as the reading block, so every value written here was just computed
        // in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivOtherSelectedBadge, ViewModelRepresentBadgeImageUrl);
            // The profile id is passed along with the photo URL; with no profile both are at their
            // defaults, null and 0.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivOtherUserProfileAvatar, ViewModelOtherUserProfilePhotoUrl, ViewModelOtherUserProfileId, null);
            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivProfileOtherUserLevel, ViewModelOtherUserProfileLevelBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherAdopts, ViewModelTvOtherAdoptsAndroidStringProfileMyAdoptViewModelOtherUserProfileActivityAdoptedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherBadges, ViewModelTvOtherBadgesAndroidStringProfileMyBadgeViewModelOtherUserProfileBadgeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherPhotoAlbums, ViewModelTvOtherPhotoAlbumsAndroidStringProfileMyPhotosViewModelOtherUserProfileTotalPhotosCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherSelectedBadgeDesc1, ViewModelRepresentBadgeDescription1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherSelectedBadgeDesc2, ViewModelRepresentBadgeDescription2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherSelectedBadgeTitle, ViewModelRepresentBadgeTitle);
            // Comment count goes to numToCustomCountLimit as a raw int, unlike the other counts,
            // which are formatted through the view model and string resources.
            com.qualevel.moyamo.util.binding.BindingAdapter.numToCustomCountLimit(this.tvOtherUserComments, ViewModelOtherUserProfileActivityCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherUserPosts, ViewModelTvOtherUserPostsAndroidStringOtherUserPostsViewModelOtherUserProfileActivityPostingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileOtherUserName, ViewModelOtherUserProfileNickname);
        }
        // Pushes the unboxed refreshing value into scrapSwipe whenever the view model or the
        // refreshing LiveData changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.scrapSwipe, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        // Only a full invalidation sets 0x10, so the refresh listener is installed once after
        // construction; a new view model needs no reinstall because the callback reads mViewModel
        // when it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.setOnRefreshListener(this.scrapSwipe, mCallback4);
        }
        // Runs the header's pending bindings after this binding's own, so both are up to date when
        // executeBindings returns.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.qualevel.moyamo.ui.otherUser.OtherUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is copied into a local first, so a concurrent setViewModel cannot change it
        // between the null check and the call. With no view model, a refresh gesture does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.loadOtherUserProfile();
        }
        // The listener type returns kotlin.Unit; null is returned in its place.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otherUserProfile
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
