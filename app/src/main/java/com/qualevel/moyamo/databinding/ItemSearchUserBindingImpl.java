/*
 * Fills one user row from a HomeCommonOwner and forwards row clicks to the owner's own listener.
 * The three views have no ids, so mapBindings finds them by their binding tags, and the
 * constructor then clears those tags. setData sets bit 0x2 and requests a rebind; invalidateAll
 * sets 0x4. executeBindings attaches the listener on 0x4 and pushes the avatar and nickname on 0x2
 * or 0x4. A click reads mData at that moment.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one user row: the avatar and the nickname; a click on the row is reported as "root".
 */
public class ItemSearchUserBindingImpl extends ItemSearchUserBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so all three views are found by tag. Slot 0 is the root, slot 1 the
        // avatar and slot 2 the nickname.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find the views are cleared once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x4, so the first pass attaches the listener
        // and binds the null data.
        invalidateAll();
    }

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
            // Any set bit means a pass is due.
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
            setData((com.qualevel.moyamo.data.model.entities.HomeCommonOwner) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Only stored: no dirty bit is set and executeBindings never reads mCommon.
        this.mCommon = Common;
    }
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonOwner Data) {
        this.mData = Data;
        synchronized(this) {
            // OR rather than assignment, so a pending full pass (0x4) survives.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of property 10, and requestRebind then schedules
        // executeBindings.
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
        // Taking and clearing under the lock lets a concurrent setData set a new bit that triggers
        // a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNickname = null;
        java.lang.String dataPhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner data = mData;
        int dataId = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null data leaves the nickname and photo URL null and the id at 0, and these are
                // still pushed to the views.
                if (data != null) {
                    // read data.nickname
                    dataNickname = data.getNickname();
                    // read data.photoUrl
                    dataPhotoUrl = data.getPhotoUrl();
                    // read data.id
                    dataId = data.getId();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidate (0x4) attaches the listener; a data change (0x2) leaves it in
            // place.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar adapter gets the user id as well as the URL; after setData alone (flags
            // 0x2) this still runs, because 0x2 & 0x6 is nonzero.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.mboundView1, dataPhotoUrl, dataId, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        // Without an owner the click does nothing.
        if (dataJavaLangObjectNull) {
            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
            // The adapter position is read from the owner only when a listener is present.
            if (dataOnListItemViewClickListener != null) {
                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
