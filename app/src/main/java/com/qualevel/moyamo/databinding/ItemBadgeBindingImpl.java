/*
 * Implements the badge item binding. The constructor maps four tagged views, wires a click
 * callback and marks a full bind; each executeBindings pass then copies the title, selected flag
 * and image URL from the BadgeEntity into the views. mDirtyFlags is shared state guarded by
 * synchronized(this): bit 0x2 means data changed, and bit 0x4 means a full rebind that also
 * attaches the click listener. Clicks are forwarded to the entity's own list-item listener.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.util.common.GenericAdapter;

public class ItemBadgeBindingImpl extends ItemBadgeBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mItemClickCallback;

    public ItemBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 2 becomes ivBadge and slot 1 ivBadgeActive; 0
        // local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.itemMagazineMain.setTag(null);
        this.ivBadge.setTag(null);
        this.ivBadgeActive.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created, because the pass this schedules attaches
        // mItemClickCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4; since 0x4 & 0x6 is nonzero, the next pass still
                // reads data as well as attaching the listener.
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
        // 9: common, 10: data
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.BadgeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Stores common without touching mDirtyFlags or requesting a rebind, so setting it alone
        // changes no view.
        this.mCommon = Common;
    }
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.BadgeEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets only the data bit, so a pass with flags 0x2 refreshes the image, active marker
            // and title but does not reattach the click listener.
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
            // Snapshots and clears the flags under the lock, so a setData arriving mid-pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean dataIsSelected = false;
        com.qualevel.moyamo.data.model.entities.BadgeEntity data = mData;
        java.lang.String dataImageUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With data null, the three locals keep their defaults, so the views receive a
                // null URL, false and null text.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemMagazineMain.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivBadge, dataImageUrl);
            com.qualevel.moyamo.util.binding.BindingAdapter.booleanToVisibleImageView(this.ivBadgeActive, dataIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.qualevel.moyamo.data.model.entities.BadgeEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
            if (dataOnListItemViewClickListener != null) {
                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
