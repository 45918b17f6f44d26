/*
 * Binds one photo tile of a photo album list to a HomeCommonEntity and a Commons helper through
 * Android data binding. setCommon and setData store the variable, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the flags and refreshes only the
 * views whose inputs changed. The thumbnail URL comes from the first attachment and passes through
 * Commons before it is loaded, and the like icon follows data.isLike. Taps on the tile and on the
 * like icon reach the bound entity's own OnListItemViewClickListener through
 * _internalCallbackOnClick.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPhotoAlbumListPhotosBindingImpl extends ItemPhotoAlbumListPhotosBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because this layout registers no included layouts and no views that are
     * looked up only by id.
     */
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
    private final com.qualevel.moyamo.util.SquareLayout mboundView0;
    /**
     * Like icon at binding index 2. It receives the second click listener and the isLike state,
     * while index 0, the root SquareLayout, receives the first listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Starts at -1, which has every bit set, so the first executeBindings refreshes everything.
     * The bits are 0x1 for common, 0x2 for data and 0x4 for listeners.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public ItemPhotoAlbumListPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 3-slot array: 0 is the root SquareLayout, 1 the
        // thumbnail and 2 the like icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoAlbumListPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The tags held the markers mapBindings used to find these views, so they are cleared once
        // the views are captured, and setRootTag links the root to this binding.
        this.ivCollectQuestionThumbnailImage.setTag(null);
        this.mboundView0 = (com.qualevel.moyamo.util.SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick which view fired: mCallback7 (1) goes
        // on the tile and mCallback8 (2) on the like icon.
        mCallback8 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 2);
        // Marks everything for the first pass so the listeners get attached and the views get
        // their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, but the 0x7 and 0x6 masks in executeBindings both
                // contain 0x4, so a full invalidate also reloads the thumbnail and the like state.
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
        // Ids 9 and 10 select common and data. Any other id changes nothing and returns false.
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.HomeCommonEntity) variable);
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
            // Flags are changed under the same lock that executeBindings uses to read and clear
            // them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the common property, then schedules a rebind so the dirty bit is
        // applied.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags together means a setter running during this pass sets
            // a fresh bit that triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        java.lang.String commonCheckImgUrlExtensionDataAttachmentsGetPhotoUrl = null;
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        boolean dataIsLike = false;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachments0 = null;
        java.lang.String dataAttachments0GetPhotoUrl = null;

        // Example: after only setData the flags are 0x2, so the thumbnail block (0x7) and the like
        // block (0x6) run and the listener block (0x4) is skipped. After only setCommon, 0x1
        // reloads the thumbnail but leaves the like icon alone.
        if ((dirtyFlags & 0x7L) != 0) {

                // isLike is read only under the 0x6 mask that also guards its single use below.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (data != null) {
                            // read data.isLike
                            dataIsLike = data.isLike();
                        }
                }
                if (data != null) {
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                }
                // Each step stays null if the one before it is null, and getFromList returns null
                // for an empty list. A missing attachment therefore passes a null photo URL on.
                if (dataAttachments != null) {
                    // read data.attachments[0]
                    dataAttachments0 = getFromList(dataAttachments, 0);
                }
                if (dataAttachments0 != null) {
                    // read data.attachments[0].photoUrl
                    dataAttachments0GetPhotoUrl = dataAttachments0.getPhotoUrl();
                }
                // Without a Commons the URL stays null even when the attachment has one.
                if (common != null) {
                    commonCheckImgUrlExtensionDataAttachmentsGetPhotoUrl = common.checkImgUrlExtension(dataAttachments0GetPhotoUrl);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Runs on any dirty bit because the URL depends on both data and common.
                com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectQuestionThumbnailImage, commonCheckImgUrlExtensionDataAttachmentsGetPhotoUrl, null, 300, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full invalidate. They read mData when tapped, so
            // they need no reattaching when the data changes.
            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                com.qualevel.moyamo.util.binding.BindingAdapter.isLikeInPhotoAlbumsPhoto(this.mboundView2, dataIsLike);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mData is copied into a local when the tap happens, so the tap reports whichever entity
        // is bound then. Nothing happens when there is no data or no listener.
        if (sourceId == 1) {
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                if (dataOnListItemViewClickListener != null) {
                    // The tile sends the tag "photo". The like-icon branch sends "photo_like" with
                    // the same position and entity.
                    dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "photo", data);
                }
            }
        }
        else if (sourceId == 2) {
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                if (dataOnListItemViewClickListener != null) {
                    dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "photo_like", data);
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): data
        flag 2 (0x4L): listeners (set on invalidateAll)
    flag mapping end*/
}
