/*
 * Fills a photo-album grid cell from a PhotoAlbumDetailEntity and forwards its clicks. setCommon
 * and setData each set their own dirty bit (0x1 and 0x2) and request a rebind, while invalidateAll
 * sets 0x4. executeBindings masks those bits so that the id and like state refresh only when data
 * changed, the thumbnail URL refreshes when either variable changed, and click listeners are set
 * only on a full invalidate. Clicks on the root and on the like icon arrive in
 * _internalCallbackOnClick. It passes the current item to the item's own list listener, tagged
 * "photo" or "like".
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPhotoAlbumPhotoBindingImpl extends ItemPhotoAlbumPhotoBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is located by binding tag. Slot 0 is the SquareLayout
        // root, 1 the thumbnail, 2 the like icon, and 3 a further image with no public field.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qualevel.moyamo.util.SquareLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemPhotoAlbumPhotoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPhotoAlbumPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivCollectQuestionThumbnailImage.setTag(null);
        this.ivPhotoAlbumsPhotoLike.setTag(null);
        this.mboundView0 = (com.qualevel.moyamo.util.SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 2);
        // Both callbacks are created once here and attached in executeBindings. Source id 2 marks
        // the like icon and 1 marks the root. _internalCallbackOnClick switches on these numbers,
        // so the two must stay in step.
        mCallback9 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes every mask below match, including the listener-only 0x4 block, so the
                // first pass binds everything.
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
        // 9 selects common and 10 selects data; unknown ids return false.
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity Data) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        int dataId = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity data = mData;
        java.lang.String commonCheckImgUrlExtensionDataAttachmentsGetPhotoUrl = null;
        boolean dataIsLike = false;
        java.lang.String dataAttachmentsGetPhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachmentsGet = null;

        // Mask 0x6 means a data change or a full invalidate, since id and isLike depend only on
        // data. Example: setCommon alone leaves 0x1, which fails this test but passes the 0x7 test
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

            if (data != null) {
                // read data.isLike
                dataIsLike = data.isLike();
                // read data.id
                dataId = data.getId();
            }
        }
        // The URL needs both variables, so any of the three bits triggers it.
        if ((dirtyFlags & 0x7L) != 0) {

            if (data != null) {
                // read data.attachments
                dataAttachments = data.getAttachments();
            }


            // getFromList returns null instead of throwing when the list is shorter than index 0
            // needs. An item with an empty attachments list therefore leaves the URL null.
            if (dataAttachments != null) {
                // read data.attachments.get(0)
                dataAttachmentsGet = getFromList(dataAttachments, 0);
            }


            if (dataAttachmentsGet != null) {
                // read data.attachments.get(0).photoUrl
                dataAttachmentsGetPhotoUrl = dataAttachmentsGet.getPhotoUrl();
            }

            // If common is null, the adjusted URL stays null even when data has a photo.
            if (common != null) {
                // read common.checkImgUrlExtension(data.attachments.get(0).photoUrl)
                commonCheckImgUrlExtensionDataAttachmentsGetPhotoUrl = common.checkImgUrlExtension(dataAttachmentsGetPhotoUrl);
            }
        }
        // With null data, id 0 and isLike false reach these adapters.
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.addNewPhotoIdToInvisibleNewPhotoImageView(this.ivCollectQuestionThumbnailImage, dataId);
            com.qualevel.moyamo.util.binding.BindingAdapter.addNewPhotoIdToInvisibleNewPhotoImageView(this.ivPhotoAlbumsPhotoLike, dataId);
            com.qualevel.moyamo.util.binding.BindingAdapter.isLikeInPhotoAlbumsPhoto(this.ivPhotoAlbumsPhotoLike, dataIsLike);
            com.qualevel.moyamo.util.binding.BindingAdapter.addNewPhotoIdToVisibleNewPhotoImageView(this.mboundView3, dataId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null whenever data, its first attachment, that attachment's URL or common
            // is missing. The remaining arguments are fixed literals.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectQuestionThumbnailImage, commonCheckImgUrlExtensionDataAttachmentsGetPhotoUrl, null, 300, null);
        }
        // The listeners never change, so they are set only on the full-invalidate pass, not on
        // every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivPhotoAlbumsPhotoLike.setOnClickListener(mCallback10);
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads mData at click time, so the click reports the item bound now. Null
        // data or a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity data = mData;
                if (data != null) {
                    com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                    if (dataOnListItemViewClickListener != null) {
                        // Passes the view, the adapter position stored on the item, the "photo"
                        // tag and the item itself.
                        dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "photo", data);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity data = mData;
                if (data != null) {
                    com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                    if (dataOnListItemViewClickListener != null) {
                        // Same path as the root click, but tagged "like".
                        dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "like", data);
                    }
                }
                break;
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
