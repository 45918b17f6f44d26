/*
 * Binds a popular photo tile: it shows the thumbnail of the entity's first attachment, its like
 * flag and its like count, and forwards clicks on the tile and on the like button to the entity's
 * list listener. setCommon and setData store a variable, OR a dirty bit into mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and updates only the views that depend
 * on them. Two click callbacks created in the constructor route into _internalCallbackOnClick with
 * source ids 1 and 2. That method reads mData at click time to decide what to report.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPopularPhotosBindingImpl extends ItemPopularPhotosBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no extra id-only views
     * to look up.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qualevel.moyamo.util.SquareLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    /**
     * mCallback80 handles the root tile and mCallback81 handles the like button, as the listener
     * wiring in executeBindings shows.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    // dirty flag bits: 0x1 common, 0x2 data, 0x4 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills four slots. Slot 0 is the SquareLayout root, 1 the thumbnail, 2 the like
     * button and 3 the like count text, which matches the casts below.
     */
    public ItemPopularPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPopularPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btLikePhotoAlbumPopularPhotos.setTag(null);
        this.ivPhotoAlbumPopularPhotosThumbnailImage.setTag(null);
        this.mboundView0 = (com.qualevel.moyamo.util.SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhotoAlbumPopularPhotosLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sees the initial-binding bit, installs both
        // click listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than ORing it, so the all-ones starting value
                // becomes 4. Then 4 & 0x6 and 4 & 0x7 are both non-zero, so every section of
                // executeBindings runs.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9 and 10 match the ids each setter passes to notifyPropertyChanged. An unknown
        // id returns false, which tells the caller this layout has no such variable.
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

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Bits are ORed, so several setter calls before the next pass merge into one pass that
        // sees all of them.
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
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
        // No observable fields are registered, so a change inside the Commons or entity objects
        // after assignment does not refresh the views. The setter has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter running during this
        // pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachmentsInt0 = null;
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        java.lang.String dataAttachmentsInt0PhotoUrl = null;
        java.lang.String commonCheckImgUrlExtensionDataAttachmentsInt0PhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity data = mData;
        boolean dataIsLike = false;
        int dataLikeCount = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The like values are read only when the data or initial bit is set. With null data
            // they stay false and 0, and those defaults still reach the adapters below.
            if (((dirtyFlags & 0x6L) != 0) && data != null) {

                dataIsLike = data.isLike();
                dataLikeCount = data.getLikeCount();
            }


            // getFromList returns null for a null list or an index out of range. For example, an
            // empty attachments list gives a null first attachment and a null photo URL.
            if (data != null) {
                // read data.getAttachments()
                dataAttachments = data.getAttachments();
            }


            if (dataAttachments != null) {
                // read getFromList(data.getAttachments(), 0)
                dataAttachmentsInt0 = getFromList(dataAttachments, 0);
            }
                if (dataAttachmentsInt0 != null) {
                    // read getFromList(data.getAttachments(), 0)?.photoUrl
                    dataAttachmentsInt0PhotoUrl = dataAttachmentsInt0.getPhotoUrl();
                }


            // The photo URL goes through common.checkImgUrlExtension only when common is non-null.
            // Otherwise the adapter receives a null URL.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (common != null) {
                        // read common.checkImgUrlExtension(getFromList(data.getAttachments(), 0)?.photoUrl)
                        commonCheckImgUrlExtensionDataAttachmentsInt0PhotoUrl = common.checkImgUrlExtension(dataAttachmentsInt0PhotoUrl);
                    }
            }
        }
        // After only setCommon the flags are 0x1, and 0x1 & 0x6 is 0, so the like icon and count
        // are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.isLikeInPhotoAlbumsPopularPhoto(this.btLikePhotoAlbumPopularPhotos, dataIsLike);
            com.qualevel.moyamo.util.binding.BindingAdapter.textCount2(this.tvPhotoAlbumPopularPhotosLike, dataLikeCount);
        }
        // This runs only when the initial-binding bit is set, which happens after construction or
        // invalidateAll. Plain setter calls never re-install the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btLikePhotoAlbumPopularPhotos.setOnClickListener(mCallback81);
            this.mboundView0.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The thumbnail reloads for any of the three bits, so a common-only change also
            // recomputes and rebinds the URL.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivPhotoAlbumPopularPhotosThumbnailImage, commonCheckImgUrlExtensionDataAttachmentsInt0PhotoUrl, null, 300, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity data = mData;
        // data.onListItemViewClickListener != null
        boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.onListItemViewClickListener
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;
        // data.adapterPosition
        int dataAdapterPosition = 0;



        // mData is read when the click happens, not when the item was bound. A click therefore
        // reports whatever entity is assigned at that moment.
        switch(sourceId) {
            case 2: {
                // data
                data = mData;

                // If the entity or its listener is null, the click is dropped without error.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.onListItemViewClickListener


                    dataOnListItemViewClickListener = data.getOnListItemViewClickListener();

                    dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
                    if (dataOnListItemViewClickListenerJavaLangObjectNull) {


                        // data.adapterPosition
                        dataAdapterPosition = data.getAdapterPosition();

                        // The adapter position is also read at click time and passed with the
                        // "like" key, so the listener can tell this click apart from a tile click.
                        dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "like", data);
                    }
                }
                break;
            }
            case 1: {
                // data
                data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.onListItemViewClickListener


                    dataOnListItemViewClickListener = data.getOnListItemViewClickListener();

                    dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
                    if (dataOnListItemViewClickListenerJavaLangObjectNull) {


                        // data.adapterPosition
                        dataAdapterPosition = data.getAdapterPosition();

                        // A tile click reports the "popular" key with the same entity and position
                        // lookups as the like case.
                        dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "popular", data);
                    }
                }
                break;
            }
        }
    }
}
