/*
 * Binds a photo album list row to a PhotoAlbumEntity, using a Commons object to check the
 * thumbnail url. executeBindings follows data.representPhoto.attachments[0].photoUrl through
 * common.checkImgUrlExtension into a rounded thumbnail. It also fills the two name views and the
 * photo count view, each of which also gets the album id. setCommon sets bit 0x1, setData 0x2 and
 * invalidateAll 0x4, and each then requests a rebind; the thumbnail depends on common and data,
 * the texts on data alone. _internalCallbackOnClick passes the current entity and its adapter
 * position, tagged "album", to the entity's list listener.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.common.GenericAdapter;

/**
 * Common feeds the thumbnail url here, so setCommon marks a dirty bit and requests a rebind just
 * as setData does.
 */
public class ItemPhotoAlbumBindingImpl extends ItemPhotoAlbumBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image container has no expressions and is found by id in slot 5; tagged views fill
        // slots 0 to 4.
        sViewsWithIds.put(R.id.ll_photo_album_images, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ItemPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 thumbnail, 5 image container, 2 tvPhotoAlbumName, 3
        // tvPhotoAlbumNameAddNewAlbum, 4 tvPhotoAlbumPhotoCount.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivPhotoAlbumPopularPhotosThumbnailImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhotoAlbumName.setTag(null);
        this.tvPhotoAlbumNameAddNewAlbum.setTag(null);
        this.tvPhotoAlbumPhotoCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Only 0x4 is set, and it passes all three masks in executeBindings, so the first pass
        // fills every view and attaches the listener.
        invalidateAll();
    }

    /**
     * Assigning 0x4 drops pending 0x1 or 0x2 bits, but those views are redone anyway because 0x4
     * passes masks 0x7 and 0x6.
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
        // Ids 9 and 10 select common and data; any other id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.PhotoAlbumEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set because the thumbnail url depends on common; notifyPropertyChanged(9) informs
     * observers before the rebind.
     */
    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives both the thumbnail and the text views.
     */
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.PhotoAlbumEntity Data) {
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
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int dataPhotoCnt = 0;
        // Both variables are read once so every step uses the same pair.
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        java.lang.String dataRepresentPhotoAttachments01PhotoUrl = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataRepresentPhotoAttachments = null;
        java.lang.String commonCheckImgUrlExtensionDataAttachments0PhotoUrl = null;
        int dataId = 0;
        com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity dataRepresentPhoto = null;
        com.qualevel.moyamo.data.model.entities.PhotoAlbumEntity data = mData;
        java.lang.String dataName = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataRepresentPhotoAttachments0 = null;

        // Mask 0x7: a change to common, to data, or an invalidate all require the thumbnail url to
        // be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                // name and photoCnt are read only for a data change or an invalidate; after a
                // change to common alone they stay at their defaults, but the text block below is
                // then skipped, so the views keep their values.
                if (((dirtyFlags & 0x6L) != 0)) {
                    if (data != null) {
                        // read data.photoCnt
                        dataPhotoCnt = data.getPhotoCnt();
                        // read data.name
                        dataName = data.getName();
                    }
                }
                // id is read on every 0x7 pass because the thumbnail adapter also takes it.
                if (data != null) {
                    // read data.id
                    dataId = data.getId();
                    // read data.representPhoto
                    dataRepresentPhoto = data.getRepresentPhoto();
                }


                if (dataRepresentPhoto != null) {
                    // read data.representPhoto.attachments
                    dataRepresentPhotoAttachments = dataRepresentPhoto.getAttachments();
                }


                // getFromList returns null for an empty attachments list, so an album without
                // photos leaves the url null.
                if (dataRepresentPhotoAttachments != null) {
                    // read data.representPhoto.attachments[0]
                    dataRepresentPhotoAttachments0 = getFromList(dataRepresentPhotoAttachments, 0);
                }


                if (dataRepresentPhotoAttachments0 != null) {
                    // read data.representPhoto.attachments[0].photoUrl
                    dataRepresentPhotoAttachments01PhotoUrl = dataRepresentPhotoAttachments0.getPhotoUrl();
                }


                // With a null common the checked url stays null even when a photo url exists.
                if (common != null) {
                    // read common.checkImgUrlExtension(data.representPhoto.attachments[0].photoUrl)
                    commonCheckImgUrlExtensionDataAttachments0PhotoUrl = common.checkImgUrlExtension(dataRepresentPhotoAttachments01PhotoUrl);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setCommon alone the flags are 0x1, so this call runs (0x1 & 0x7 = 1)
            // with the new url and the current id, and the text block is skipped (0x1 & 0x6 = 0).
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageToPhotoAlbum(this.ivPhotoAlbumPopularPhotosThumbnailImage, commonCheckImgUrlExtensionDataAttachments0PhotoUrl, null, 300, dataId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener instance is fixed, so it is attached to the row root only on the
            // invalidate pass.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both name views get the same name and id, and the count view uses the same id
            // adapter as tvPhotoAlbumName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoAlbumName, dataName);
            com.qualevel.moyamo.util.binding.BindingAdapter.addNewAlbumIdToInvisibleNewAlbum(this.tvPhotoAlbumName, dataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoAlbumNameAddNewAlbum, dataName);
            com.qualevel.moyamo.util.binding.BindingAdapter.addNewAlbumIdToVisibleNewAlbum(this.tvPhotoAlbumNameAddNewAlbum, dataId);
            com.qualevel.moyamo.util.binding.BindingAdapter.textCount2(this.tvPhotoAlbumPhotoCount, dataPhotoCnt);
            com.qualevel.moyamo.util.binding.BindingAdapter.addNewAlbumIdToInvisibleNewAlbum(this.tvPhotoAlbumPhotoCount, dataId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualevel.moyamo.data.model.entities.PhotoAlbumEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read at click time, and the callback does nothing when the entity or its
        // listener is null.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
            if (dataOnListItemViewClickListener != null) {
                // "album" tells the shared listener which view was tapped; the position comes from
                // the entity.
                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "album", data);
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
