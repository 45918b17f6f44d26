/*
 * Binds one keyword ranking row from a RankingItemEntity. setData marks bit 0x2 and requests a
 * rebind, and executeBindings pushes the keyword, rank and fluctuation into the row's labels.
 * Commons is stored but not read while binding. The row root gets its click listener only on a
 * full invalidation, and a click hands the current entity to the entity's own listener, tagged
 * "keyword".
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.RankingItemEntity;
import com.qualevel.moyamo.generated.callback.OnClickListener;
import com.qualevel.moyamo.ui.base.Commons;
import com.qualevel.moyamo.util.binding.BindingAdapter;
import com.qualevel.moyamo.util.common.GenericAdapter;

public class ItemRankingQuestionBindingImpl extends ItemRankingQuestionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fluctuation container has no expressions, so it is found by id into slot 6 and its
        // tag is left as is.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_rank_keyword_fluctuation, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public ItemRankingQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for tagged views, 6 for the id-only container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankingQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 3, 4, 5 and 1 fill the base fields in declaration order, so the rank label is
        // slot 1 and the three fluctuation labels are slots 3 to 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRankingKeywordFluctuationMark.setTag(null);
        this.tvRankingKeywordFluctuationText.setTag(null);
        this.tvRankingKeywordFluctuationTextNew.setTag(null);
        this.tvRankingKeywordRank.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets 0x4, contained in both masks below, so a full invalidation rebinds data and attaches
     * the listener; 0x4 & 0x6 = 0x4.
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
     * Ids 9 and 10 route to the setters; others return false, and a wrongly typed value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setCommon((Commons) variable);
        }
        else if (10 == variableId) {
            setData((RankingItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored; nothing in executeBindings reads mCommon, so no rebind is requested.
     */
    @Override
    public void setCommon(@Nullable Commons Common) {
        this.mCommon = Common;
    }
    /**
     * 0x2 & 0x6 is non-zero, so the labels rebind; the listener block on 0x4 does not rerun.
     */
    @Override
    public void setData(@Nullable RankingItemEntity Data) {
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
        // Flags are read and zeroed under the setters' lock, so a setter running mid-bind leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Data != null
        boolean DataJavaLangObjectNull = false;
        // Data.getRank()
        int DataGetRank = 0;
        // Data.getKeyword()
        java.lang.String DataGetKeyword = null;
        // Data.getFluctuation()
        java.lang.Integer DataGetFluctuation = null;
        // Data
        RankingItemEntity mData = this.mData;

        // With null Data the rank stays 0 and keyword and fluctuation stay null, and those
        // defaults are still passed to every adapter below.
        DataJavaLangObjectNull = (mData) != (null);
        if ((dirtyFlags & 0x6L) != 0 && DataJavaLangObjectNull) {
            DataGetRank = mData.getRank();
            DataGetKeyword = mData.getKeyword();
            DataGetFluctuation = mData.getFluctuation();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The keyword goes through removeKeyword into mboundView2. Each fluctuation label
            // takes mark or text, colour and visibility from one value, the 'new' label takes the
            // hide rule, and the rank label uses rankIntToString.
            BindingAdapter.removeKeyword(this.mboundView2, DataGetKeyword);
            BindingAdapter.fluctuationToMark(this.tvRankingKeywordFluctuationMark, DataGetFluctuation);
            BindingAdapter.fluctuationToColor(this.tvRankingKeywordFluctuationMark, DataGetFluctuation);
            BindingAdapter.isVisibilityFluctuationToShow(this.tvRankingKeywordFluctuationMark, DataGetFluctuation);
            BindingAdapter.fluctuationToString(this.tvRankingKeywordFluctuationText, DataGetFluctuation);
            BindingAdapter.fluctuationToColor(this.tvRankingKeywordFluctuationText, DataGetFluctuation);
            BindingAdapter.isVisibilityFluctuationToShow(this.tvRankingKeywordFluctuationText, DataGetFluctuation);
            BindingAdapter.isVisibilityFluctuationToHide(this.tvRankingKeywordFluctuationTextNew, DataGetFluctuation);
            BindingAdapter.rankIntToString(this.tvRankingKeywordRank, DataGetRank);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Data != null
        boolean DataJavaLangObjectNull = false;
        // Data
        RankingItemEntity mData = this.mData;
        // Data.getOnListItemViewClickListener()
        GenericAdapter.OnListItemViewClickListener DataGetOnListItemViewClickListener = null;

        // Reads mData at click time; null Data or a null listener drops the click, and sourceId is
        // unused because mCallback11 is the only callback.
        DataJavaLangObjectNull = (mData) != (null);
        if (DataJavaLangObjectNull) {
            DataGetOnListItemViewClickListener = mData.getOnListItemViewClickListener();

            if (DataGetOnListItemViewClickListener != null) {
                // The "keyword" string tells the shared listener which row kind was clicked.
                DataGetOnListItemViewClickListener.onClick(callbackArg_0, mData.getAdapterPosition(), "keyword", mData);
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
