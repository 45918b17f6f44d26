/*
 * Binds one magazine item row. The entity's first attachment photo, passed through
 * Commons.checkImgUrlExtension, becomes the rounded thumbnail; its title, read count and comment
 * count fill three text views; and a tap on the row is sent to the entity's list click listener.
 * Setters mark change bits and request a rebind, and executeBindings takes and clears the bits and
 * reapplies only the views those bits cover. The text depends on data alone, so a change to
 * Commons by itself reloads just the thumbnail.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.generated.callback.OnClickListener;

public class ItemCollectMagazineBindingImpl extends ItemCollectMagazineBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the separator is found by id, at slot 5, since no expression writes to it. The
        // other five views fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_collect_magazine_separator, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * Bits: 0x1 for common, 0x2 for data, 0x4 for a full refresh. The constructor's invalidateAll
     * overwrites the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 thumbnail, 2 title, 3 read count, 4 comment count and 5 separator,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The separator is left out because it was found by id, not by a binding tag.
        this.itemCollectMagazineMain.setTag(null);
        this.ivMagazineThumbnail.setTag(null);
        this.tvCollectMagazineComment.setTag(null);
        this.tvCollectMagazineRead.setTag(null);
        this.tvCollectMagazineTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        // Runs after mCallback44 exists, so the first binding pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes everything, because each mask tested in executeBindings
                // includes it.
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
            setData((com.qualevel.moyamo.data.model.entities.HomeCommonEntity) variable);
        }
        else {
            // Returns false for any id other than 9 or 10 and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. Only the thumbnail mask 0x7 covers that bit, so the text views stay as they
     * are.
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
     * Sets bit 0x2, which both the thumbnail mask and the text mask 0x6 include.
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
        // There are no observed fields, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a concurrent setter's bit survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // The counts default to 0 and the title to null, which are the values written when data is
        // null.
        int dataCommentCount = 0;
        int dataReadCount = 0;
        java.lang.String dataTitle = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> attachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments attachment = null;
        java.lang.String photoUrl = null;
        java.lang.String thumbnailUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: setCommon alone gives 0x1, and 0x1 & 0x6 = 0, so title and counts are
                // not read.
                if ((dirtyFlags & 0x6L) != 0 && data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                }
                // The attachment chain stops at the first null and leaves thumbnailUrl null.
                if (data != null) {
                    // read data.attachments
                    attachments = data.getAttachments();
                }
                if (attachments != null) {
                    // first attachment, null when the list is empty
                    attachment = getFromList(attachments, 0);
                }
                if (attachment != null) {
                    photoUrl = attachment.getPhotoUrl();
                }
                if (common != null) {
                    thumbnailUrl = common.checkImgUrlExtension(photoUrl);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same listener object is attached only on a full refresh.
            this.itemCollectMagazineMain.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Reloads on any change bit, including a change to Commons alone. This row passes 500
            // as the fourth argument.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivMagazineThumbnail, thumbnailUrl, null, 500, null);
        }
        // Uses the same 0x6 mask as the read above, so the text views are written only with values
        // read in this pass and never with leftover defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.tvCollectMagazineComment, dataCommentCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvCollectMagazineRead, dataReadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectMagazineTitle, dataTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;

        // With no data or no listener the tap is ignored. Otherwise the listener gets the view,
        // the adapter position, the tag "root" and the entity.
        if (data != null) {
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener listener = data.getOnListItemViewClickListener();
                if (listener != null) {
                    listener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
                }
        }
    }
}
