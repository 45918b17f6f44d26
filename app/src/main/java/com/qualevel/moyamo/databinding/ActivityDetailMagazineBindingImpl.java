/*
 * Binds the magazine detail screen's layout to a DetailViewModel. It looks up the layout's views
 * and included layouts, then copies the current post from the view model's LiveData into text
 * views and three included bindings: the title, the comment, like and read counts, the writer, and
 * the first linked goods item. It also drives a SwipeRefreshLayout. Changes reported by observed
 * LiveData, included bindings or setViewModel only set bits in the shared mDirtyFlags mask under
 * the object's lock and request a rebind. executeBindings later takes and clears that mask and
 * recomputes just the branches its bits select. The constructor ends with invalidateAll, so the
 * first pass binds every value and installs the refresh listener, and a pull on that listener
 * reaches _internalCallbackInvoke.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements Function0.Listener so the Function0 built in the constructor can route refresh
 * gestures back to _internalCallbackInvoke on this instance.
 */
public class ActivityDetailMagazineBindingImpl extends ActivityDetailMagazineBinding implements com.qualevel.moyamo.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 32 binding slots. Slots 8, 9 and 10 hold the three included layouts
        // listed below, all nested in the view at slot 2 (mboundView2), so mapBindings binds them
        // and stores their bindings in those slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(2, 
            new String[] {"detail_writer_info", "detail_writer_score", "recommend_link"},
            new int[] {8, 9, 10},
            new int[] {com.qualevel.moyamo.R.layout.detail_writer_info, com.qualevel.moyamo.R.layout.detail_writer_score, com.qualevel.moyamo.R.layout.recommend_link});
        // Maps view ids to binding slots for views that carry an id but no binding expression;
        // mapBindings finds each id in the inflated tree and stores the view at the given index of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualevel.moyamo.R.id.banner_container, 5);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.banner_container2, 6);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.test_include, 7);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.constraintLayout4, 11);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.constraintLayout_detail_magazine, 12);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.bt_actionbar_detail_magazine_back, 13);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.tv_detail_magazinebrag_actionbar_title, 14);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.bt_detail_magazine_scrap, 15);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.detail_loading, 16);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.sv_detail_main, 17);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.ll_youtube_player, 18);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.youtube_player_view, 19);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.bt_youtube_fullscreen, 20);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.v_detail_bottom_border, 21);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.tv_detail_text, 22);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.ll_test_youtube, 23);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.ll_detail_content, 24);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.tv_detail_other_title, 25);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.other_magazine_list, 26);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.magazine_expand_list_view, 27);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.bt_detail_magazine_more_comment, 28);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.detail_magazine_scroll_up, 29);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.cl_comment_mention1, 30);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.comment_mention_recycler1, 31);
    }
    /**
     * Bit mask of pending work. 0x1 and 0x2 mark a change of the post detail LiveData under local
     * ids 0 and 1; 0x4, 0x8 and 0x10 mark changes in the recommend, score and writer includes;
     * 0x20 marks the refreshing LiveData, 0x40 a new view model and 0x80 a full invalidation. Bits
     * 0x100 to 0x800 appear only in the local copy inside executeBindings, and the all-ones start
     * value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The SwipeRefreshLayout in slot 1; executeBindings sets both its refreshing state and its
     * refresh listener on it.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * The LinearLayout in slot 2 that contains the three included layouts registered in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback48;

    /**
     * Used with an already inflated root: mapBindings walks the tree once with sIncludes and
     * sViewsWithIds and returns the 32-slot array that the private constructor unpacks.
     */
    public ActivityDetailMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityDetailMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, matching the six observed objects handled in
        // onFieldChange (cases 0 to 5). Slots 5, 6 and 7 hold views that are wrapped here with
        // their binding class's static bind, and each field becomes null if its view is absent.
        // Slots 8 to 10 already hold bindings created by mapBindings.
        super(bindingComponent, root, 6
            , (bindings[5] != null) ? com.qualevel.moyamo.databinding.BottomSheetAdsBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? com.qualevel.moyamo.databinding.BottomSheetAdsBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.qualevel.moyamo.databinding.DetailWriterScoreBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[29]
            , (com.qualevel.moyamo.databinding.RecommendLinkBinding) bindings[10]
            , (com.qualevel.moyamo.databinding.DetailWriterInfoBinding) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ScrollView) bindings[17]
            , (bindings[7] != null) ? com.qualevel.moyamo.databinding.BottomSheetInputBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[19]
            );
        // Marks the three included bindings as contained in this one, so a rebind they request is
        // forwarded here and their pending work runs from this binding's executeBindings.
        setContainedBinding(this.clDetailPostInfo);
        setContainedBinding(this.includeDetailMagazineRecommend);
        setContainedBinding(this.includeDetailMagazineWriterInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings used the tags on bound views to locate them; each tag is cleared once its
        // view has been captured into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDetailCommentTitle.setTag(null);
        this.tvDetailMagazineTitle.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root finds it. The
        // Function0 created next carries source id 1 and calls back into this object.
        setRootTag(root);
        // listeners
        mCallback48 = new com.qualevel.moyamo.generated.callback.Function0(this, 1);
        // Sets the full-invalidation bit so the first executeBindings binds every value, including
        // the refresh listener that only the 0x80 bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 alone selects every relevant branch in
                // executeBindings, because each of the masks 0xe3, 0xc1, 0xc2 and 0xe0 contains
                // it.
                mDirtyFlags = 0x80L;
        }
        // Each include is invalidated too, because this class only sets their variables while
        // their own views are refreshed by their own bindings.
        includeDetailMagazineWriterInfo.invalidateAll();
        clDetailPostInfo.invalidateAll();
        includeDetailMagazineRecommend.invalidateAll();
        // Only schedules a pass; no view changes until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock used by every writer of mDirtyFlags; the includes
        // are then asked in turn, and pending work in any one of them counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDetailMagazineWriterInfo.hasPendingBindings()) {
            return true;
        }
        if (clDetailPostInfo.hasPendingBindings()) {
            return true;
        }
        if (includeDetailMagazineRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the same id setViewModel reports to notifyPropertyChanged. Any other id leaves the
        // state untouched and returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.detail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.detail.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in the 0xc1, 0xc2 and 0xe0 masks, so a new view model re-reads the post
            // detail and the refreshing flag and re-registers their LiveData. A null view model
            // leaves every read value at its default.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include so the LiveData they observe follow the same
        // lifecycle as this binding's own registrations.
        super.setLifecycleOwner(lifecycleOwner);
        includeDetailMagazineWriterInfo.setLifecycleOwner(lifecycleOwner);
        clDetailPostInfo.setLifecycleOwner(lifecycleOwner);
        includeDetailMagazineRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the object was registered under. In every handler, fieldId 0
        // means the whole object changed, and only then is a dirty bit set and true returned.
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 both receive the object returned by viewModel.getPostDetail(), so
                // one emission can set both 0x1 and 0x2. 0x1 drives only the comment heading, and
                // 0x2 drives the other post fields.
                return onChangeViewModelPostDetail((androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelGetPostDetail((androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity>) object, fieldId);
            case 2 :
                return onChangeIncludeDetailMagazineRecommend((com.qualevel.moyamo.databinding.RecommendLinkBinding) object, fieldId);
            case 3 :
                return onChangeClDetailPostInfo((com.qualevel.moyamo.databinding.DetailWriterScoreBinding) object, fieldId);
            case 4 :
                return onChangeIncludeDetailMagazineWriterInfo((com.qualevel.moyamo.databinding.DetailWriterInfoBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPostDetail(androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity> ViewModelPostDetail, int fieldId) {
        // Same pattern in all six handlers: each owns one bit (0x1 to 0x20 for ids 0 to 5) and
        // ignores notifications carrying any other field id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPostDetail(androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity> ViewModelGetPostDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDetailMagazineRecommend(com.qualevel.moyamo.databinding.RecommendLinkBinding IncludeDetailMagazineRecommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClDetailPostInfo(com.qualevel.moyamo.databinding.DetailWriterScoreBinding ClDetailPostInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDetailMagazineWriterInfo(com.qualevel.moyamo.databinding.DetailWriterInfoBinding IncludeDetailMagazineWriterInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and resetting it inside the lock means a change arriving during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.GoodsEntity viewModelPostDetailGoodsesGet0 = null;
        java.lang.String viewModelPostDetailOwnerNickname = null;
        com.qualevel.moyamo.ui.detail.DetailViewModel viewModel = mViewModel;
        int viewModelPostDetailGoodsesSize = 0;
        androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity> viewModelPostDetail = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        java.lang.String viewModelPostDetailGoodsesGet0PhotoUrl = null;
        androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity> viewModelGetPostDetail = null;
        int viewModelPostDetailCommentCount = 0;
        java.lang.String viewModelPostDetailTitle = null;
        int viewModelPostDetailOwnerId = 0;
        com.qualevel.moyamo.data.model.entities.CommonDetailEntity viewModelPostDetailGetValue = null;
        com.qualevel.moyamo.data.model.entities.CommonDetailEntity viewModelGetPostDetailGetValue = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner viewModelPostDetailOwner = null;
        java.lang.String viewModelPostDetailCreatedAt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        int viewModelPostDetailLikeCount = 0;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo viewModelPostDetailOwnerLevelInfo = null;
        boolean viewModelPostDetailGoodsesGet0String = false;
        java.lang.String viewModelPostDetailGoodsesGet0Name = null;
        java.lang.String viewModelPostDetailOwnerLevelInfoLevel = null;
        java.lang.String viewModelPostDetailOwnerPhotoUrl = null;
        boolean viewModelIsRefreshingGetValueViewModelGetRefreshingCallbackObjectJavaLangBooleanValueFalse1 = false;
        int viewModelPostDetailReadCount = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.GoodsEntity> viewModelPostDetailGoodses = null;
        java.lang.String tvDetailCommentTitleResourcesGetStringTvDetailCommentTitleAndroidStringMagazineMagazineCommentViewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount = null;
        java.lang.String viewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount1 = null;
        java.lang.String viewModelIntNumberToCommaStringViewModelPostDetailGetValueLikeCount = null;
        java.lang.String viewModelIntNumberToCommaStringViewModelPostDetailGetValueReadCount = null;
        java.lang.String viewModelTransTimeViewModelPostDetailGetValueCreatedAt = null;
        java.lang.String viewModelPostDetailGoodsesGet0StringViewModelPostDetailGoodsesGet0PhotoUrlNull = null;
        java.lang.String viewModelPostDetailGoodsesGet0StringViewModelPostDetailGoodsesGet0NameNull = null;

        // 0xe3 joins every bit that needs the view model's LiveData read. The include bits 0x4,
        // 0x8 and 0x10 select no branch anywhere in this method.
        if ((dirtyFlags & 0xe3L) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postDetail
                        viewModelPostDetail = viewModel.getPostDetail();
                    }
                    // Registration runs even with null, which drops the observer left from a
                    // previous view model. With a LiveData it makes later emissions call
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelPostDetail);

                    if (viewModelPostDetail != null) {
                        // read viewModel.postDetail.getValue()
                        viewModelPostDetailGetValue = viewModelPostDetail.getValue();
                    }

                    // With no loaded post the count stays 0, so the heading shows the
                    // comma-formatted form of 0.
                    if (viewModelPostDetailGetValue != null) {
                        // read viewModel.postDetail.getValue().commentCount
                        viewModelPostDetailCommentCount = viewModelPostDetailGetValue.getCommentCount();
                    }

                    // read viewModel.intNumberToCommaString(viewModel.postDetail.getValue().commentCount)
                    java.lang.String viewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount = null;
                    if (viewModel != null) {
                        viewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount = viewModel.intNumberToCommaString(viewModelPostDetailCommentCount);
                    }

                    // read tvDetailCommentTitle.getResources().getString(com.qualevel.moyamo.R.string.magazine_magazine_comment, viewModel.intNumberToCommaString(viewModel.postDetail.getValue().commentCount))
                    tvDetailCommentTitleResourcesGetStringTvDetailCommentTitleAndroidStringMagazineMagazineCommentViewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount = tvDetailCommentTitle.getResources().getString(com.qualevel.moyamo.R.string.magazine_magazine_comment, viewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount);
                }
            // The same LiveData under local id 1; this branch reads every other post field used by
            // the score, writer and recommend includes and by the title.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPostDetail
                    viewModelGetPostDetail = viewModel.getPostDetail();
                }
                updateLiveDataRegistration(1, viewModelGetPostDetail);

                if (viewModelGetPostDetail != null) {
                    // read viewModel.getPostDetail.getValue()
                    viewModelGetPostDetailGetValue = viewModelGetPostDetail.getValue();
                }

                if (viewModelGetPostDetailGetValue != null) {
                    // read viewModel.postDetail.getValue().commentCount
                    viewModelPostDetailCommentCount = viewModelGetPostDetailGetValue.getCommentCount();
                    // read viewModel.postDetail.getValue().title
                    viewModelPostDetailTitle = viewModelGetPostDetailGetValue.getTitle();
                    // read viewModel.postDetail.getValue().likeCount
                    viewModelPostDetailLikeCount = viewModelGetPostDetailGetValue.getLikeCount();
                    // read viewModel.postDetail.getValue().readCount
                    viewModelPostDetailReadCount = viewModelGetPostDetailGetValue.getReadCount();
                    // read viewModel.postDetail.getValue().goodses
                    viewModelPostDetailGoodses = viewModelGetPostDetailGetValue.getGoodses();
                    // read viewModel.postDetail.getValue().createdAt
                    viewModelPostDetailCreatedAt = viewModelGetPostDetailGetValue.getCreatedAt();
                    // read viewModel.postDetail.getValue().owner
                    viewModelPostDetailOwner = viewModelGetPostDetailGetValue.getOwner();
                }
                else {
                    viewModelPostDetailCommentCount = 0;
                }

                // read viewModel.intNumberToCommaString(viewModel.postDetail.getValue().commentCount)
                java.lang.String viewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount = null;
                // With a null view model no formatting happens, leaving the comment, like and read
                // strings and the date null, which clears those include fields.
                if (viewModel != null) {
                    viewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount = viewModel.intNumberToCommaString(viewModelPostDetailCommentCount);
                    // read viewModel.intNumberToCommaString(viewModel.postDetail.getValue().likeCount)
                    viewModelIntNumberToCommaStringViewModelPostDetailGetValueLikeCount = viewModel.intNumberToCommaString(viewModelPostDetailLikeCount);
                    // read viewModel.intNumberToCommaString(viewModel.postDetail.getValue().readCount)
                    viewModelIntNumberToCommaStringViewModelPostDetailGetValueReadCount = viewModel.intNumberToCommaString(viewModelPostDetailReadCount);
                    // read viewModel.transTime(viewModel.postDetail.getValue().createdAt)
                    viewModelTransTimeViewModelPostDetailGetValueCreatedAt = viewModel.transTime(viewModelPostDetailCreatedAt);
                }
                // The local declared in the block above goes out of scope, so its value is kept in
                // this outer variable for the setComment call further down.
                viewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount1 = viewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount;

                // A null list leaves the size at 0, which takes the same path as an empty list
                // below.
                if (viewModelPostDetailGoodses != null) {
                    // read viewModel.postDetail.getValue().goodses.size()
                    viewModelPostDetailGoodsesSize = viewModelPostDetailGoodses.size();
                }

                if (viewModelPostDetailOwner != null) {
                    // read viewModel.postDetail.getValue().owner.levelInfo
                    viewModelPostDetailOwnerLevelInfo = viewModelPostDetailOwner.getLevelInfo();
                    // read viewModel.postDetail.getValue().owner.id
                    viewModelPostDetailOwnerId = viewModelPostDetailOwner.getId();
                    // read viewModel.postDetail.getValue().owner.photoUrl
                    viewModelPostDetailOwnerPhotoUrl = viewModelPostDetailOwner.getPhotoUrl();
                    // read viewModel.postDetail.getValue().owner.nickname
                    viewModelPostDetailOwnerNickname = viewModelPostDetailOwner.getNickname();
                }

                // read (viewModel.postDetail.getValue().goodses.size()) > (0)
                viewModelPostDetailGoodsesGet0String = (viewModelPostDetailGoodsesSize) > (0);

                // Records which way the goods test went as extra bits in the local copy. For
                // example, 3 goods items give true and set 0x200 and 0x800, so the first item's
                // photo and name are read. 0 items or a null list set 0x100 and 0x400, so get(0)
                // is never reached on an empty list.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelPostDetailGoodsesGet0String) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // The badge is read only when the owner has level info; otherwise the writer
                    // include receives a null level image.
                    if (viewModelPostDetailOwnerLevelInfo != null) {
                        // read viewModel.postDetail.getValue().owner.levelInfo.badge
                        viewModelPostDetailOwnerLevelInfoLevel = viewModelPostDetailOwnerLevelInfo.getBadge();
                    }
            }
            // The refreshing state is re-read for a new view model (0x40), a full invalidation
            // (0x80) or a change of the refreshing LiveData (0x20).
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Registered under local id 5, so an emission sets 0x20 through
                // onChangeViewModelIsRefreshing.
                updateLiveDataRegistration(5, viewModelIsRefreshing);

                // safeUnbox below turns a null value or a missing LiveData into false, so the
                // layout shows as not refreshing by default.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                viewModelIsRefreshingGetValueViewModelGetRefreshingCallbackObjectJavaLangBooleanValueFalse1 = ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // Reached only when the goods list had at least one item, because 0x200 and 0x800 are set
        // only on that branch.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (viewModelPostDetailGoodses != null) {
                    // read viewModel.postDetail.getValue().goodses.get(0)
                    viewModelPostDetailGoodsesGet0 = viewModelPostDetailGoodses.get(0);
                }

                // The photo and name reads are split on 0x200 and 0x800, though the branch above
                // always sets both bits together.
                if((dirtyFlags & 0x200L) != 0) {
                    if (viewModelPostDetailGoodsesGet0 != null) {
                        // read viewModel.postDetail.getValue().goodses.get(0).photoUrl
                        viewModelPostDetailGoodsesGet0PhotoUrl = viewModelPostDetailGoodsesGet0.getPhotoUrl();
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if (viewModelPostDetailGoodsesGet0 != null) {
                        // read viewModel.postDetail.getValue().goodses.get(0).name
                        viewModelPostDetailGoodsesGet0Name = viewModelPostDetailGoodsesGet0.getName();
                    }
                }
        }
        // With an empty list the null results clear the recommend include's name and thumbnail
        // instead of keeping values from a previous post.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read (viewModelPostDetailGoodsesGet0String) ? (viewModelPostDetailGoodsesGet0PhotoUrl) : (null)
                viewModelPostDetailGoodsesGet0StringViewModelPostDetailGoodsesGet0PhotoUrlNull = ((viewModelPostDetailGoodsesGet0String) ? (viewModelPostDetailGoodsesGet0PhotoUrl) : (null));
                // read (viewModelPostDetailGoodsesGet0String) ? (viewModelPostDetailGoodsesGet0Name) : (null)
                viewModelPostDetailGoodsesGet0StringViewModelPostDetailGoodsesGet0NameNull = ((viewModelPostDetailGoodsesGet0String) ? (viewModelPostDetailGoodsesGet0Name) : (null));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Pushes the comma-formatted counts to the score include; they reach its views when
            // executeBindingsOn runs that include at the end of this method.
            this.clDetailPostInfo.setComment(viewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount1);
            this.clDetailPostInfo.setLike(viewModelIntNumberToCommaStringViewModelPostDetailGetValueLikeCount);
            this.clDetailPostInfo.setRead(viewModelIntNumberToCommaStringViewModelPostDetailGetValueReadCount);
            this.includeDetailMagazineRecommend.setName(viewModelPostDetailGoodsesGet0StringViewModelPostDetailGoodsesGet0NameNull);
            this.includeDetailMagazineRecommend.setThumbnail(viewModelPostDetailGoodsesGet0StringViewModelPostDetailGoodsesGet0PhotoUrlNull);
            // The writer include receives the converted creation time, badge, nickname, photo URL
            // and owner id. With no owner the id stays 0 and the strings stay null.
            this.includeDetailMagazineWriterInfo.setDate(viewModelTransTimeViewModelPostDetailGetValueCreatedAt);
            this.includeDetailMagazineWriterInfo.setLevelImage(viewModelPostDetailOwnerLevelInfoLevel);
            this.includeDetailMagazineWriterInfo.setName(viewModelPostDetailOwnerNickname);
            this.includeDetailMagazineWriterInfo.setProfile(viewModelPostDetailOwnerPhotoUrl);
            this.includeDetailMagazineWriterInfo.setUserId(viewModelPostDetailOwnerId);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMagazineTitle, viewModelPostDetailTitle);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Hands the unboxed flag for the SwipeRefreshLayout to
            // CommentsFragmentKt.isRefreshing.
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.mboundView1, viewModelIsRefreshingGetValueViewModelGetRefreshingCallbackObjectJavaLangBooleanValueFalse1);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on full invalidation, since mCallback48 is final and never changes. A
            // new view model still takes effect because the callback reads mViewModel each time it
            // runs.
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.setOnRefreshListener(this.mboundView1, mCallback48);
        }
        // The comment heading depends only on 0x1, 0x40 and 0x80, so it follows the local id 0
        // registration.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailCommentTitle, tvDetailCommentTitleResourcesGetStringTvDetailCommentTitleAndroidStringMagazineMagazineCommentViewModelIntNumberToCommaStringViewModelPostDetailGetValueCommentCount);
        }
        // Runs the includes' pending bindings after their variables were set above, so they show
        // this pass's values in the same pass.
        executeBindingsOn(includeDetailMagazineWriterInfo);
        executeBindingsOn(clDetailPostInfo);
        executeBindingsOn(includeDetailMagazineRecommend);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel.postDetail.getValue() != null
        boolean viewModelPostDetailGetValueJavaLangObjectNull = false;
        // viewModel.postDetail.getValue()
        com.qualevel.moyamo.data.model.entities.CommonDetailEntity viewModelPostDetailGetValue = null;
        // viewModel
        com.qualevel.moyamo.ui.detail.DetailViewModel viewModel = mViewModel;
        // viewModel.postDetail
        androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity> viewModelPostDetail = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.postDetail != null
        boolean viewModelPostDetailJavaLangObjectNull = false;



        // The view model, its LiveData and its current value are each checked for null. If any is
        // missing, the pull triggers nothing and the method still returns.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelPostDetail = viewModel.getPostDetail();

            viewModelPostDetailJavaLangObjectNull = (viewModelPostDetail) != (null);
            if (viewModelPostDetailJavaLangObjectNull) {


                viewModelPostDetailGetValue = viewModelPostDetail.getValue();

                viewModelPostDetailGetValueJavaLangObjectNull = (viewModelPostDetailGetValue) != (null);
                if (viewModelPostDetailGetValueJavaLangObjectNull) {


                    // Reloads by the post's id turned into text with String.valueOf; for example,
                    // an id of 42 is passed as "42".
                    viewModel.detailPost(java.lang.String.valueOf(viewModelPostDetailGetValue.getId()));
                }
            }
        }
        // The Kotlin caller receives null as the Unit result. sourceId is not read, because the
        // only callback built here has id 1.
        return null;
    }
}
