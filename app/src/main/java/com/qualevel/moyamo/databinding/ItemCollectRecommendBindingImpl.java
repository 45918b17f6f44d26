/*
 * Binds one recommended-goods row. A GoodsEntity supplies the title, price, discount and photo,
 * and a Commons object rewrites the photo URL before it reaches the thumbnail. Each setter stores
 * its variable, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. A tap on the
 * root layout passes through mCallback56 into _internalCallbackOnClick, which hands the current
 * entity to the listener that the entity itself carries.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCollectRecommendBindingImpl extends ItemCollectRecommendBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Click wrapper for the root layout. It is built with this binding as its Listener and source
     * id 1, the id that reaches _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ItemCollectRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the thumbnail, 2 the title, 3 the percent and 4 the
        // price, matching the casts passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollectRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.itemCollectRecommendMain.setTag(null);
        this.ivCollectRecommendThumbnailImage.setTag(null);
        this.tvCollectRecommendPercent.setTag(null);
        this.tvCollectRecommendPrice.setTag(null);
        this.tvCollectRecommendTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Only bit 0x4 is set, yet every view refreshes,
                // because the masks 0x7 and 0x6 in executeBindings both include 0x4.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setCommon and id 10 to setData. Any other id returns false without touching
        // state, and a value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.GoodsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData alone leaves the flags at 0x2. Both 0x2 & 0x7 and 0x2 & 0x6 are
            // nonzero, so the image and texts refresh, while 0x2 & 0x4 is zero, so the click
            // listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock, so a setter running during the bind
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        com.qualevel.moyamo.data.model.entities.GoodsEntity data = mData;
        java.lang.String dataPhotoUrl = null;
        java.lang.String commonCheckImgUrlExtensionDataPhotoUrl = null;
        java.lang.String dataName = null;
        java.math.BigDecimal dataPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.photoUrl
                    dataPhotoUrl = data.getPhotoUrl();
                }
                // With common null the rewritten URL stays null, so the thumbnail adapter gets
                // null even when data has a photo.
                if (common != null) {
                    // read common.checkImgUrlExtension(data.photoUrl)
                    commonCheckImgUrlExtensionDataPhotoUrl = common.checkImgUrlExtension(dataPhotoUrl);
                }
            // Name and price depend on data alone, so a change to common only (0x1) skips them and
            // leaves the title, price and percent as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                        // read data.price
                        dataPrice = data.getPrice();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemCollectRecommendMain.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectRecommendThumbnailImage, commonCheckImgUrlExtensionDataPhotoUrl, null, 300, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.discountRatio(this.tvCollectRecommendPercent, data);
            com.qualevel.moyamo.util.binding.BindingAdapter.goodsPriceToString(this.tvCollectRecommendPrice, dataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectRecommendTitle, dataName);
        }
    }
    /**
     * mData is read once into a local, so the null check and the listener call see the same
     * entity. A null entity or a null listener makes the tap do nothing. sourceId is not checked
     * because this binding has only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener androidDatabindingInverseDataOnListItemViewClickListener
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener androidDatabindingInverseDataOnListItemViewClickListener = null;
        // data != null
        boolean dataJavaLangObjectNull1 = false;
        // data
        com.qualevel.moyamo.data.model.entities.GoodsEntity data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataJavaLangObjectNull1 = (data) != (null);
            if (dataJavaLangObjectNull1) {



                androidDatabindingInverseDataOnListItemViewClickListener = data.getOnListItemViewClickListener();

                // androidDatabindingInverseDataOnListItemViewClickListener != null
                boolean androidDatabindingInverseDataOnListItemViewClickListenerJavaLangObjectNull = false;


                androidDatabindingInverseDataOnListItemViewClickListenerJavaLangObjectNull = (androidDatabindingInverseDataOnListItemViewClickListener) != (null);
                if (androidDatabindingInverseDataOnListItemViewClickListenerJavaLangObjectNull) {









                    androidDatabindingInverseDataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
                }
            }
        }
    }
    /**
     * The field starts as all ones, but the constructor's invalidateAll replaces that with 0x4
     * before any bind. Every read and write of it happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
