/*
 * Binds one guidebook item row. The entity's first poster photo URL goes through
 * Commons.checkImgUrlExtension and is loaded into the rounded thumbnail, and a tap on the row is
 * passed to the entity's own list click listener. The setters record which input changed as a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them and
 * reapplies only the views they cover. The click handler reads mData when the tap happens, so it
 * acts on whichever entity is bound at that moment.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.generated.callback.OnClickListener;

public class ItemCollectGuidebookBindingImpl extends ItemCollectGuidebookBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    /**
     * Bit 0x1 means common changed, 0x2 means data changed and 0x4 means a full refresh. The
     * starting -1 sets every bit, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectGuidebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root container and index 1 is the
        // thumbnail. sViewsWithIds is null because no view here is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCollectGuidebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.clCollectGuidebookMain.setTag(null);
        this.ivCollectGuidebookThumbnailImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Must run after mCallback32 is created, because the first executeBindings sees bit 0x4
        // and attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since every block in
                // executeBindings tests a mask that contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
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
            setData((com.qualevel.moyamo.data.model.entities.HomeCommonEntity) variable);
        }
        else {
            // An unknown id leaves both fields untouched and returns false. A value of the wrong
            // type for id 9 or 10 fails at the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the helper, sets bit 0x1, notifies observers of property 9 and then schedules a
     * rebind. In this row only the thumbnail depends on it.
     */
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which redoes the thumbnail chain but not the click listener, because the
     * listener reads mData itself at click time.
     */
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with a local field count of 0, so no observed field exists and none
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A setter that runs during binding then sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> posters = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments poster = null;
        java.lang.String photoUrl = null;
        java.lang.String thumbnailUrl = null;

        // Any bit in 0x7 recomputes the URL chain, and each step checks for null, so null data,
        // posters, poster or Commons leaves thumbnailUrl null. Example: setCommon alone gives 0x1,
        // and 0x1 & 0x7 = 0x1, so the thumbnail reloads.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.posters
                    posters = data.getPosters();
                }
                if (posters != null) {
                    // first poster, null when the list is empty
                    poster = getFromList(posters, 0);
                }
                if (poster != null) {
                    photoUrl = poster.getPhotoUrl();
                }
                if (common != null) {
                    thumbnailUrl = common.checkImgUrlExtension(photoUrl);
                }
        }
        // Only the full-refresh bit attaches the listener. It is the same object every time, so
        // data changes do not set it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clCollectGuidebookMain.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // thumbnailUrl may be null here. This row passes 300 as the fourth argument.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectGuidebookThumbnailImage, thumbnailUrl, null, 300, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;

        if (data != null) {
                // Null data or a null listener makes the tap do nothing. sourceId is not checked
                // because this binding creates only one callback, with id 1.
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener listener = data.getOnListItemViewClickListener();
                if (listener != null) {
                    listener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
                }
        }
    }
}
