/*
 * Binds one goods ranking row from a RankingItemEntity. setData marks bit 0x2 and requests a
 * rebind, and executeBindings then pushes the entity's thumbnail, rank, price and keyword into
 * four views. A Commons value is accepted but never read while binding. The row root gets its
 * click listener only on a full invalidation, and a click forwards the current entity to the
 * entity's own listener, tagged "goods".
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.SquareLayout;

public class ItemRankingGoodsBindingImpl extends ItemRankingGoodsBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image container and thumbnail frame carry no expressions, so they are found by id
        // into slots 5 and 6 and keep their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ranking_goods_img, 5);
        sViewsWithIds.put(R.id.cv_ranking_goods_thumbnail_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback29;

    public ItemRankingGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankingGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 1, 5 and 3 fill cvRankingGoodsThumbnailImage, ivQuestionImage,
        // llRankingGoodsImg and tvRankingGoodsDesc in the base constructor's order; slots 0, 2 and
        // 4 stay here.
        super(bindingComponent, root, 0
            , (SquareLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivQuestionImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRankingGoodsDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Queues the first bind so the listener is attached and every view filled.
        invalidateAll();
    }

    /**
     * Sets 0x4, which both masks in executeBindings contain, so 0x4 & 0x6 = 0x4 reruns the data
     * block and 0x4 & 0x4 attaches the listener.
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
     * Only stored: executeBindings never reads mCommon here, so no dirty bit or rebind follows.
     */
    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
    }
    /**
     * 0x2 & 0x6 is non-zero, so the data block reruns; the listener block, keyed on 0x4, does not.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Data != null
        boolean DataJavaLangObjectNull = false;
        // Data
        com.qualevel.moyamo.data.model.entities.RankingItemEntity mData = this.mData;
        // Data.getThumbnail()
        java.lang.String DataGetThumbnail = null;
        // Data.getKeyword()
        java.lang.String DataGetKeyword = null;
        // Data.getPrice()
        java.lang.Long DataGetPrice = null;
        // Data.getRank()
        int DataGetRank = 0;

        // With null Data the thumbnail, keyword and price stay null and the rank 0, and those
        // defaults are still passed to the adapters below.
        DataJavaLangObjectNull = (mData) != (null);
        if ((dirtyFlags & 0x6L) != 0 && DataJavaLangObjectNull) {
            DataGetThumbnail = mData.getThumbnail();
            DataGetKeyword = mData.getKeyword();
            DataGetPrice = mData.getPrice();
            DataGetRank = mData.getRank();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The thumbnail goes to the rounded-image adapter with 300 and two null arguments; the
            // rank goes to rank2RankImage on mboundView2 and the price to mboundView4.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivQuestionImage, DataGetThumbnail, null, 300, null);
            com.qualevel.moyamo.util.binding.BindingAdapter.rank2RankImage(this.mboundView2, DataGetRank);
            com.qualevel.moyamo.util.binding.BindingAdapter.goodsPriceLongToString(this.mboundView4, DataGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankingGoodsDesc, DataGetKeyword);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback29);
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

        // Looks up mData and its listener at click time; null Data or a null listener drops the
        // click, and sourceId is unused because mCallback29 is the only callback.
        DataJavaLangObjectNull = (mData) != (null);
        if (DataJavaLangObjectNull) {
            DataGetOnListItemViewClickListener = mData.getOnListItemViewClickListener();

            if (DataGetOnListItemViewClickListener != null) {
                // The "goods" string identifies the row kind to the shared listener.
                DataGetOnListItemViewClickListener.onClick(callbackArg_0, mData.getAdapterPosition(), "goods", mData);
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
