/*
 * Binds one best-user ranking row from a Commons helper and a RankingItemEntity. Each setter
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views they cover. The profile image depends on both variables, while
 * the rank, fluctuation, name and rank-driven image views depend on the entity alone. A click on
 * the row root passes the current entity to the listener the entity carries, tagged "user".
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemRankingBestUserBindingImpl extends ItemRankingBestUserBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and land in slots 8 and 9 of the
        // bindings array; the other slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rank_best_user_rank, 8);
        sViewsWithIds.put(R.id.cl_rank_keyword_fluctuation, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback62;

    public ItemRankingBestUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 for views with expressions, 8 and 9 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRankingBestUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; the id-only
        // views in slots 8 and 9 are not touched.
        this.ivRankBestUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRankingKeywordFluctuationMark.setTag(null);
        this.tvRankingKeywordFluctuationText.setTag(null);
        this.tvRankingKeywordFluctuationTextNew.setTag(null);
        this.tvRankingKeywordRank.setTag(null);
        this.tvRankingUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4. That bit lies inside both the 0x7 and 0x6 masks, so a full
     * invalidation reruns every block in executeBindings, e.g. 0x4 & 0x6 = 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Ids 9 and 10 route to setCommon and setData; any other id returns false so the caller knows
     * this layout lacks that variable. A wrongly typed value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.RankingItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside 0x7 but not 0x6 or 0x4, so a new Commons refreshes only the profile
     * image.
     */
    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 hits both 0x7 and 0x6, refreshing the image and every rank, fluctuation and name
     * view.
     */
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.RankingItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the setters' lock means a setter running mid-bind
        // marks fresh work rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Common
        com.qualevel.moyamo.ui.base.Commons mCommon = this.mCommon;
        // Data
        com.qualevel.moyamo.data.model.entities.RankingItemEntity mData = this.mData;
        // Data != null
        boolean DataJavaLangObjectNull = false;
        // Data.getThumbnail()
        java.lang.String DataGetThumbnail = null;
        // Data.getRank()
        int DataGetRank = 0;
        // Common.longToInt(Data.getId())
        java.lang.Integer CommonLongToIntDataGetId = null;
        // Data.getId()
        long DataGetId = 0;
        // Data.getFluctuation()
        java.lang.Integer DataGetFluctuation = null;
        // Data.getKeyword()
        java.lang.String DataGetKeyword = null;
        // safe unbox Common.longToInt(Data.getId())
        int CommonLongToIntDataGetIdInt = 0;

        // With null Data the id stays 0 and the thumbnail null, yet longToInt(0) is still called
        // when Commons is present.
        if ((dirtyFlags & 0x7L) != 0) {
            DataJavaLangObjectNull = (mData) != (null);
            if (DataJavaLangObjectNull) {
                DataGetThumbnail = mData.getThumbnail();
                DataGetId = mData.getId();
            }

            // A null Commons leaves the boxed result null, which safeUnbox turns into 0 for the
            // image adapter.
            if (mCommon != null) {
                // read Common.longToInt(Data.getId())
                CommonLongToIntDataGetId = mCommon.longToInt(DataGetId);
            }

            // read safe unbox Common.longToInt(Data.getId())
            CommonLongToIntDataGetIdInt = androidx.databinding.ViewDataBinding.safeUnbox(CommonLongToIntDataGetId);

            // Skipped when only Commons changed (0x1 & 0x6 = 0). With null Data the rank stays 0
            // and fluctuation and keyword stay null, and those defaults are what the views below
            // receive.
            if ((dirtyFlags & 0x6L) != 0 && DataJavaLangObjectNull) {
                DataGetRank = mData.getRank();
                DataGetFluctuation = mData.getFluctuation();
                DataGetKeyword = mData.getKeyword();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivRankBestUser, DataGetThumbnail, CommonLongToIntDataGetIdInt, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback62);
        }
        // Each fluctuation view takes mark or text, colour and visibility from one value, and the
        // 'new' label takes the hide rule. The rank text takes font, text and colour from the
        // rank, and the keyword fills the name view.
        if ((dirtyFlags & 0x6L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.isVisibilityRankToCrown(this.mboundView1, DataGetRank);
            com.qualevel.moyamo.util.binding.BindingAdapter.fluctuationToMark(this.tvRankingKeywordFluctuationMark, DataGetFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.fluctuationToColor(this.tvRankingKeywordFluctuationMark, DataGetFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.isVisibilityFluctuationToShow(this.tvRankingKeywordFluctuationMark, DataGetFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.fluctuationToString(this.tvRankingKeywordFluctuationText, DataGetFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.fluctuationToColor(this.tvRankingKeywordFluctuationText, DataGetFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.isVisibilityFluctuationToShow(this.tvRankingKeywordFluctuationText, DataGetFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.isVisibilityFluctuationToHide(this.tvRankingKeywordFluctuationTextNew, DataGetFluctuation);
            com.qualevel.moyamo.util.binding.BindingAdapter.rankingFont(this.tvRankingKeywordRank, DataGetRank);
            com.qualevel.moyamo.util.binding.BindingAdapter.rankIntToString2(this.tvRankingKeywordRank, DataGetRank);
            com.qualevel.moyamo.util.binding.BindingAdapter.rankToColor(this.tvRankingKeywordRank, DataGetRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankingUserName, DataGetKeyword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Data != null
        boolean DataJavaLangObjectNull = false;
        // Data
        com.qualevel.moyamo.data.model.entities.RankingItemEntity mData = this.mData;
        // Data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener DataGetOnListItemViewClickListener = null;

        // Reads mData at click time, so a click after setData but before the next rebind reports
        // the new entity; null Data or a null listener ignores the click.
        DataJavaLangObjectNull = (mData) != (null);
        if (DataJavaLangObjectNull) {
            DataGetOnListItemViewClickListener = mData.getOnListItemViewClickListener();

            if (DataGetOnListItemViewClickListener != null) {
                // The "user" string tells the shared listener which row kind was clicked.
                DataGetOnListItemViewClickListener.onClick(callbackArg_0, mData.getAdapterPosition(), "user", mData);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Common
        flag 1 (0x2L): Data
        flag 2 (0x4L): null
    flag mapping end*/
}
