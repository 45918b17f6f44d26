/*
 * Implements the detail-screen binding: it resolves the 31 views of activity_detail into the
 * base-class fields, observes two LiveData values from the DetailViewModel, and pushes derived
 * values into three included sub-bindings and a SwipeRefreshLayout. setViewModel and onFieldChange
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those bits under
 * the object's lock, clears them, and recomputes only the groups whose masks overlap. The
 * post-detail LiveData feeds the writer info, the score counts and the first goods item, while
 * isRefreshing drives the refresh indicator. The pull-to-refresh callback comes back through
 * _internalCallbackInvoke, which reloads the current post.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

/**
 * Also serves as the Function0 listener, so the refresh callback built in the constructor calls
 * back into _internalCallbackInvoke with the source id it was created with.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding implements com.qualevel.moyamo.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the ConstraintLayout at index 2, hosts three included layouts whose bindings
        // take indices 8, 9 and 10; 31 is the same total slot count that mapBindings receives.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, 
            new String[] {"detail_writer_info", "recommend_link", "detail_writer_score"},
            new int[] {8, 9, 10},
            new int[] {R.layout.detail_writer_info,
                R.layout.recommend_link,
                R.layout.detail_writer_score});
        // These views are found by id rather than by tag. Indices 3 to 7 are include roots that
        // the constructor wraps with each layout's static bind, and indices 11 to 30 are plain
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clinic_grid, 3);
        sViewsWithIds.put(R.id.clinic_grid2, 4);
        sViewsWithIds.put(R.id.banner_container, 5);
        sViewsWithIds.put(R.id.banner_container2, 6);
        sViewsWithIds.put(R.id.test_include, 7);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.cl_detail_what_name, 12);
        sViewsWithIds.put(R.id.bt_actionbar_detail_back, 13);
        sViewsWithIds.put(R.id.tv_detail_actionbar_title, 14);
        sViewsWithIds.put(R.id.bt_detail_what_name_scrap, 15);
        sViewsWithIds.put(R.id.detail_loading2, 16);
        sViewsWithIds.put(R.id.sv_detail_main2, 17);
        sViewsWithIds.put(R.id.detail_content_text, 18);
        sViewsWithIds.put(R.id.detail_url_preview, 19);
        sViewsWithIds.put(R.id.what_name_detail_recycler, 20);
        sViewsWithIds.put(R.id.cl_clinic_similar_content, 21);
        sViewsWithIds.put(R.id.clinic_line, 22);
        sViewsWithIds.put(R.id.tv_clinic_similar_content_title, 23);
        sViewsWithIds.put(R.id.tv_clinic_similar_more, 24);
        sViewsWithIds.put(R.id.clinic_similar_content_recycler, 25);
        sViewsWithIds.put(R.id.what_name_expand_list_view, 26);
        sViewsWithIds.put(R.id.bt_detail_more_comment, 27);
        sViewsWithIds.put(R.id.detail_scroll_up, 28);
        sViewsWithIds.put(R.id.cl_comment_mention2, 29);
        sViewsWithIds.put(R.id.comment_mention_recycler2, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Target of both adapters in executeBindings: the refresh-state adapter and the
     * refresh-listener adapter.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * Parent of the three observed includes at indices 8 to 10.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback72;

    // state
    // bits: 0x1 postDetail, 0x2..0x8 included layouts, 0x10 isRefreshing, 0x20 viewModel,
    // 0x40 full rebind, 0x80..0x400 branches of the goods-size condition
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's tree once and fills a 31-slot array indexed as in the static
     * tables; the private constructor then casts each slot to its field type.
     */
    public ActivityDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match the cases of onFieldChange: 0 is the post-detail LiveData, 1 to
        // 3 are the contained includes and 4 is isRefreshing. When an include root at 3 to 7 is
        // absent, null is passed in place of its sub-binding.
        super(bindingComponent, root, 5
            , (bindings[5] != null) ? com.qualevel.moyamo.databinding.BottomSheetAdsBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? com.qualevel.moyamo.databinding.BottomSheetAdsBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (bindings[3] != null) ? com.qualevel.moyamo.databinding.ClinicGridLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.qualevel.moyamo.databinding.ClinicGridLayout2Binding.bind((android.view.View) bindings[4]) : null
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (com.qualevel.moyamo.databinding.RecommendLinkBinding) bindings[9]
            , (com.qualevel.moyamo.databinding.DetailWriterInfoBinding) bindings[8]
            , (com.qualevel.moyamo.databinding.DetailWriterScoreBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (bindings[7] != null) ? com.qualevel.moyamo.databinding.BottomSheetInputBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.FrameLayout) bindings[26]
            );
        // Makes this binding the container of each observed include, so their rebinding is driven
        // from this binding's passes.
        setContainedBinding(this.includeDetailRecommend);
        setContainedBinding(this.includeDetailWriterInfo);
        setContainedBinding(this.includeDetailWriterScore);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tags that mapBindings relied on, now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so later lookups of that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback72 = new com.qualevel.moyamo.generated.callback.Function0(this, 1);
        // Replaces the initial all-ones dirty value with the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are dropped. 0x40 alone matches every
                // mask in executeBindings (0x71, 0x61, 0x70 and 0x40), and executeBindings sets
                // the goods branch bits for itself.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, so their own values are rebound when
        // executeBindingsOn runs them at the end of the pass.
        includeDetailWriterInfo.invalidateAll();
        includeDetailRecommend.invalidateAll();
        includeDetailWriterScore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock, then each include is asked in turn;
        // the first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDetailWriterInfo.hasPendingBindings()) {
            return true;
        }
        if (includeDetailRecommend.hasPendingBindings()) {
            return true;
        }
        if (includeDetailWriterScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted, and it is routed to setViewModel, which announces the
        // same id through notifyPropertyChanged. Any other id returns false, so the caller knows
        // the variable does not belong to this layout.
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
        // The field is written before the bit is set, so a pass triggered by that bit reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 matches masks 0x71, 0x61 and 0x70, so both LiveData values are read again and
            // registered again from the new model. It does not match 0x40, so the refresh listener
            // is not reinstalled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        // The rebind is scheduled rather than run here, so several setter calls in a row are
        // folded into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include, so their LiveData observation follows the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeDetailWriterInfo.setLifecycleOwner(lifecycleOwner);
        includeDetailRecommend.setLifecycleOwner(lifecycleOwner);
        includeDetailWriterScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration; an unknown slot returns false, and
        // then no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPostDetail((androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity>) object, fieldId);
            case 1 :
                return onChangeIncludeDetailWriterInfo((com.qualevel.moyamo.databinding.DetailWriterInfoBinding) object, fieldId);
            case 2 :
                return onChangeIncludeDetailRecommend((com.qualevel.moyamo.databinding.RecommendLinkBinding) object, fieldId);
            case 3 :
                return onChangeIncludeDetailWriterScore((com.qualevel.moyamo.databinding.DetailWriterScoreBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetPostDetail(androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity> ViewModelGetPostDetail, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a specific property id returns
        // false, which tells the caller nothing relevant changed.
        if (fieldId == com.qualevel.moyamo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2. No mask in executeBindings tests this bit, but a non-zero flag still leads to a
     * pass, and that pass ends with executeBindingsOn for this include.
     */
    private boolean onChangeIncludeDetailWriterInfo(com.qualevel.moyamo.databinding.DetailWriterInfoBinding IncludeDetailWriterInfo, int fieldId) {
        if (fieldId == com.qualevel.moyamo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDetailRecommend(com.qualevel.moyamo.databinding.RecommendLinkBinding IncludeDetailRecommend, int fieldId) {
        if (fieldId == com.qualevel.moyamo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDetailWriterScore(com.qualevel.moyamo.databinding.DetailWriterScoreBinding IncludeDetailWriterScore, int fieldId) {
        if (fieldId == com.qualevel.moyamo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which only masks 0x70 and the outer 0x71 contain. A refresh-state change
     * therefore reads isRefreshing again without recomputing any post fields.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == com.qualevel.moyamo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a bit set by another thread after
        // this point survives for the next pass instead of being lost mid-pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and 0 are what the include setters receive whenever any link in
        // the model, LiveData, value or owner chain is null.
        androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity> viewModelGetPostDetail = null;
        com.qualevel.moyamo.ui.detail.DetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        int viewModelGetPostDetailGoodsesGetSize = 0;
        java.lang.String viewModelGetPostDetailOwnerNickname = null;
        java.lang.String viewModelIntNumberToCommaStringViewModelGetPostDetailCommentCount = null;
        java.lang.String viewModelTransTimeViewModelGetPostDetailCreatedAt = null;
        java.lang.String viewModelIntNumberToCommaStringViewModelGetPostDetailReadCount = null;
        java.lang.String viewModelIntNumberToCommaStringViewModelGetPostDetailLikeCount = null;
        com.qualevel.moyamo.data.model.entities.CommonDetailEntity viewModelGetPostDetailValue = null;
        int viewModelGetPostDetailCommentCount = 0;
        int viewModelGetPostDetailLikeCount = 0;
        int viewModelGetPostDetailReadCount = 0;
        java.lang.String viewModelGetPostDetailCreatedAt = null;
        int viewModelGetPostDetailOwnerId = 0;
        java.lang.String viewModelGetPostDetailOwnerPhotoUrl = null;
        boolean viewModelIsRefreshingGetValue = false;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.GoodsEntity> viewModelGetPostDetailGoodses = null;
        java.lang.String viewModelGetPostDetailOwnerLevelInfoBadge = null;
        java.lang.String viewModelGetPostDetailGoodsesGetPhotoUrl = null;
        boolean viewModelGetPostDetailGoodsesGetSizeGreaterThan0 = false;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner viewModelGetPostDetailOwner = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo viewModelGetPostDetailOwnerLevelInfo = null;
        java.lang.String viewModelGetPostDetailGoodsesGetName = null;
        com.qualevel.moyamo.data.model.entities.GoodsEntity viewModelGetPostDetailGoodsesGetGoodsEntity = null;
        java.lang.String recommendThumbnail = null;
        java.lang.String recommendName = null;

        // 0x71 is 0x40|0x20|0x10|0x1: a full rebind, a new model, or a change in either observed
        // LiveData.
        if ((dirtyFlags & 0x71L) != 0) {


            // 0x61 is a full rebind, a new model or a post-detail change; an isRefreshing change
            // on its own skips this block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPostDetail
                        viewModelGetPostDetail = viewModel.getPostDetail();
                    }
                    // Points local field 0 at whichever LiveData the model now returns, so later
                    // updates to it come back as onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelGetPostDetail);




                    if (viewModelGetPostDetail != null) {
                        // read viewModel.getPostDetail.getValue()
                        viewModelGetPostDetailValue = viewModelGetPostDetail.getValue();
                    }


                    // With no post loaded, every count stays 0, and the goods list, creation time
                    // and owner stay null.
                    if (viewModelGetPostDetailValue != null) {
                        // read viewModel.getPostDetail.getValue().getCommentCount()
                        viewModelGetPostDetailCommentCount = viewModelGetPostDetailValue.getCommentCount();
                        // read viewModel.getPostDetail.getValue().getLikeCount()
                        viewModelGetPostDetailLikeCount = viewModelGetPostDetailValue.getLikeCount();
                        // read viewModel.getPostDetail.getValue().getReadCount()
                        viewModelGetPostDetailReadCount = viewModelGetPostDetailValue.getReadCount();
                        // read viewModel.getPostDetail.getValue().getGoodses()
                        viewModelGetPostDetailGoodses = viewModelGetPostDetailValue.getGoodses();
                        // read viewModel.getPostDetail.getValue().getCreatedAt()
                        viewModelGetPostDetailCreatedAt = viewModelGetPostDetailValue.getCreatedAt();
                        // read viewModel.getPostDetail.getValue().getOwner()
                        viewModelGetPostDetailOwner = viewModelGetPostDetailValue.getOwner();
                    }


                    // Formatting runs whenever a model exists, even with no post. A null value
                    // still leads to three calls of intNumberToCommaString(0) and one call of
                    // transTime(null), and whatever those return is shown.
                    if (viewModel != null) {
                        // read viewModel.intNumberToCommaString(viewModel.getPostDetail.getValue().getCommentCount())
                        viewModelIntNumberToCommaStringViewModelGetPostDetailCommentCount = viewModel.intNumberToCommaString(viewModelGetPostDetailCommentCount);
                        // read viewModel.intNumberToCommaString(viewModel.getPostDetail.getValue().getLikeCount())
                        viewModelIntNumberToCommaStringViewModelGetPostDetailLikeCount = viewModel.intNumberToCommaString(viewModelGetPostDetailLikeCount);
                        // read viewModel.intNumberToCommaString(viewModel.getPostDetail.getValue().getReadCount())
                        viewModelIntNumberToCommaStringViewModelGetPostDetailReadCount = viewModel.intNumberToCommaString(viewModelGetPostDetailReadCount);
                        // read viewModel.transTime(viewModel.getPostDetail.getValue().getCreatedAt())
                        viewModelTransTimeViewModelGetPostDetailCreatedAt = viewModel.transTime(viewModelGetPostDetailCreatedAt);
                    }


                    // A null goods list counts as size 0, the same as an empty list.
                    if (viewModelGetPostDetailGoodses != null) {
                        // read viewModel.getPostDetail.getValue().getGoodses().size()
                        viewModelGetPostDetailGoodsesGetSize = viewModelGetPostDetailGoodses.size();
                    }


                    if (viewModelGetPostDetailOwner != null) {
                        // read viewModel.getPostDetail.getValue().getOwner().getLevelInfo()
                        viewModelGetPostDetailOwnerLevelInfo = viewModelGetPostDetailOwner.getLevelInfo();
                        // read viewModel.getPostDetail.getValue().getOwner().getId()
                        viewModelGetPostDetailOwnerId = viewModelGetPostDetailOwner.getId();
                        // read viewModel.getPostDetail.getValue().getOwner().getPhotoUrl()
                        viewModelGetPostDetailOwnerPhotoUrl = viewModelGetPostDetailOwner.getPhotoUrl();
                        // read viewModel.getPostDetail.getValue().getOwner().getNickname()
                        viewModelGetPostDetailOwnerNickname = viewModelGetPostDetailOwner.getNickname();
                    }


                    // read viewModel.getPostDetail.getValue().getGoodses().size() > 0
                    viewModelGetPostDetailGoodsesGetSizeGreaterThan0 = viewModelGetPostDetailGoodsesGetSize > 0;
                if((dirtyFlags & 0x61L) != 0) {
                    // The size test picks branch bits on the local copy only. Three goods give
                    // size 3 > 0, which sets 0x100 for the photo and 0x400 for the name. An empty
                    // or null list sets 0x80 and 0x200 instead, and nothing is read for those.
                    if(viewModelGetPostDetailGoodsesGetSizeGreaterThan0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // The badge is read only when both the owner and its level info exist;
                    // otherwise the level image receives null.
                    if (viewModelGetPostDetailOwnerLevelInfo != null) {
                        // read viewModel.getPostDetail.getValue().getOwner().getLevelInfo().getBadge()
                        viewModelGetPostDetailOwnerLevelInfoBadge = viewModelGetPostDetailOwnerLevelInfo.getBadge();
                    }
            }
            // 0x70 is a full rebind, a new model or an isRefreshing change.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    // Points slot 4 at the model's current isRefreshing LiveData. safeUnbox below
                    // turns a missing LiveData or a null value into false, so the indicator stays
                    // off until the LiveData holds true.
                    updateLiveDataRegistration(4, viewModelIsRefreshing);


                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = safeUnbox((viewModelIsRefreshing != null) ? viewModelIsRefreshing.getValue() : null);
            }
        }
        // 0x500 is only set by the size > 0 branch above, so get(0) runs only on a list with at
        // least one item.
        if ((dirtyFlags & 0x500L) != 0) {

                if (viewModelGetPostDetailGoodses != null) {
                    // read viewModel.getPostDetail.getValue().getGoodses().get(0)
                    viewModelGetPostDetailGoodsesGetGoodsEntity = viewModelGetPostDetailGoodses.get(0);
                }

            // Photo URL of the first item, used as the recommend thumbnail; a null first item
            // leaves it null.
            if ((dirtyFlags & 0x100L) != 0) {
                if (viewModelGetPostDetailGoodsesGetGoodsEntity != null) {
                    // read viewModel.getPostDetail.getValue().getGoodses().get(0).getPhotoUrl()
                    viewModelGetPostDetailGoodsesGetPhotoUrl = viewModelGetPostDetailGoodsesGetGoodsEntity.getPhotoUrl();
                }
            }
            // Name of the first item, used as the recommend name; a null first item leaves it
            // null.
            if ((dirtyFlags & 0x400L) != 0) {
                if (viewModelGetPostDetailGoodsesGetGoodsEntity != null) {
                    // read viewModel.getPostDetail.getValue().getGoodses().get(0).getName()
                    viewModelGetPostDetailGoodsesGetName = viewModelGetPostDetailGoodsesGetGoodsEntity.getName();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // read (viewModel.getPostDetail.getValue().getGoodses().size() > 0) ? viewModel.getPostDetail.getValue().getGoodses().get(0).getPhotoUrl() : null
                recommendThumbnail = ((viewModelGetPostDetailGoodsesGetSizeGreaterThan0) ? (viewModelGetPostDetailGoodsesGetPhotoUrl) : (null));
                // read (viewModel.getPostDetail.getValue().getGoodses().size() > 0) ? viewModel.getPostDetail.getValue().getGoodses().get(0).getName() : null
                recommendName = ((viewModelGetPostDetailGoodsesGetSizeGreaterThan0) ? (viewModelGetPostDetailGoodsesGetName) : (null));
        }
        // Pushes the writer, score and recommend values into the includes; their own passes are
        // run by executeBindingsOn below.
        if ((dirtyFlags & 0x61L) != 0) {
            this.includeDetailRecommend.setName(recommendName);
            this.includeDetailRecommend.setThumbnail(recommendThumbnail);
            this.includeDetailWriterInfo.setDate(viewModelTransTimeViewModelGetPostDetailCreatedAt);
            this.includeDetailWriterInfo.setLevelImage(viewModelGetPostDetailOwnerLevelInfoBadge);
            this.includeDetailWriterInfo.setName(viewModelGetPostDetailOwnerNickname);
            this.includeDetailWriterInfo.setProfile(viewModelGetPostDetailOwnerPhotoUrl);
            this.includeDetailWriterInfo.setUserId(viewModelGetPostDetailOwnerId);
            this.includeDetailWriterScore.setComment(viewModelIntNumberToCommaStringViewModelGetPostDetailCommentCount);
            this.includeDetailWriterScore.setLike(viewModelIntNumberToCommaStringViewModelGetPostDetailLikeCount);
            this.includeDetailWriterScore.setRead(viewModelIntNumberToCommaStringViewModelGetPostDetailReadCount);
        }
        // The refresh-indicator adapter receives the unboxed flag on every pass whose bits overlap
        // 0x70.
        if ((dirtyFlags & 0x70L) != 0) {
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.mboundView1, viewModelIsRefreshingGetValue);
        }
        // The listener is installed only on a full rebind, that is after invalidateAll. A model
        // change does not need to reinstall it, because the callback reads mViewModel each time it
        // fires.
        if ((dirtyFlags & 0x40L) != 0) {
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.setOnRefreshListener(this.mboundView1, mCallback72);
        }
        // Runs each include's pending bindings now, after the values above were set, so the
        // included layouts show this pass's values when executeBindings returns.
        executeBindingsOn(includeDetailWriterInfo);
        executeBindingsOn(includeDetailRecommend);
        executeBindingsOn(includeDetailWriterScore);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // Reads the model when the refresh fires, not when the listener was installed. With no
        // model, no LiveData or no loaded post, a refresh does nothing.
        com.qualevel.moyamo.ui.detail.DetailViewModel viewModel = mViewModel;
        if ((viewModel) != null) {
            androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.CommonDetailEntity> viewModelGetPostDetail = null;
            com.qualevel.moyamo.data.model.entities.CommonDetailEntity viewModelGetPostDetailValue = null;
            java.lang.String viewModelGetPostDetailValueGetId = null;
            boolean viewModelGetPostDetailNotNull = false;
            boolean viewModelGetPostDetailValueNotNull = false;

            // read viewModel.getPostDetail
            viewModelGetPostDetail = viewModel.getPostDetail();




            viewModelGetPostDetailNotNull = (viewModelGetPostDetail) != (null);
            if (viewModelGetPostDetailNotNull) {


                // read viewModel.getPostDetail.getValue()
                viewModelGetPostDetailValue = viewModelGetPostDetail.getValue();


                viewModelGetPostDetailValueNotNull = (viewModelGetPostDetailValue) != (null);
                if (viewModelGetPostDetailValueNotNull) {


                    // read viewModel.getPostDetail.getValue().getId()
                    viewModelGetPostDetailValueGetId = java.lang.String.valueOf(viewModelGetPostDetailValue.getId());


                    // The post id is converted with String.valueOf before the reload; for example,
                    // an id of 42 reaches detailPost as "42".
                    viewModel.detailPost(viewModelGetPostDetailValueGetId);
                }
            }
        }
        return null;
    }
}
