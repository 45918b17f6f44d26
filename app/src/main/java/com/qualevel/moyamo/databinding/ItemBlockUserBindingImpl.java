/*
 * Implements the block-user item binding. The constructor maps six view slots, wires one click
 * callback and schedules a full bind; executeBindings then copies the profile nickname, photo URL
 * and id from the UserBlockEntity into the avatar and name views. mDirtyFlags, guarded by
 * synchronized(this), records bit 0x2 for a new data value and bit 0x4 for a full rebind that also
 * attaches the click listener. Clicks go to the listener held by the entity.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.common.GenericAdapter;

public class ItemBlockUserBindingImpl extends ItemBlockUserBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: ll_user_content fills slot 4 and
        // iv_RightArrow fills slot 5, which is why mapBindings is given 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_content, 4);
        sViewsWithIds.put(R.id.iv_RightArrow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    // listeners
    private final android.view.View.OnClickListener mItemClickCallback;

    public ItemBlockUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the ConstraintLayout, is not the root; slots 2, 5, 4 and 3 supply the avatar,
        // arrow, content layout and name.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.itemMagazineMain.setTag(null);
        this.ivProfileAvatar.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Runs after mItemClickCallback exists, because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still matches the 0x6 mask, so the first pass reads data as well.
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
            setData((com.qualevel.moyamo.data.model.entities.UserBlockEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Stores common without marking any bit or requesting a rebind.
        this.mCommon = Common;
    }
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.UserBlockEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks only the data bit, so a 0x2 pass updates the avatar and name but leaves the
            // listener as already attached.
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
            // Copied and cleared under the lock, so bits set during the pass trigger a fresh pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProfileNickname = null;
        java.lang.String dataProfilePhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.UserBlockEntity data = mData;
        com.qualevel.moyamo.data.model.entities.ProfileEntity dataProfile = null;
        int dataProfileUserId = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // There are two null guards. Null data leaves dataProfile null, and a null profile
                // leaves the nickname and photo URL null and the id at 0. An entity without a
                // profile therefore binds a null name and id 0.
                if (data != null) {
                    // read data.profile
                    dataProfile = data.getProfile();
                }


                if (dataProfile != null) {
                    // read data.profile.nickname
                    dataProfileNickname = dataProfile.getNickname();
                    // read data.profile.photoUrl
                    dataProfilePhotoUrl = dataProfile.getPhotoUrl();
                    // read data.profile.id
                    dataProfileUserId = dataProfile.getId();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemMagazineMain.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivProfileAvatar, dataProfilePhotoUrl, dataProfileUserId, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataProfileNickname);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.qualevel.moyamo.data.model.entities.UserBlockEntity data = mData;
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
