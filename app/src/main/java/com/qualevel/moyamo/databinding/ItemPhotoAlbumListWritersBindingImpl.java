/*
 * Binds one writer row of the photo album list: the writer's avatar, nickname, photo and like
 * totals, up to three preview photos, and six tap targets. setData stores the PhotoWriterEntity,
 * sets dirty bit 0x1 and requests a rebind. executeBindings snapshots the flags, reads data.user
 * and data.photos with null guards, and pushes the values into the views through BindingAdapter
 * helpers. Listeners are attached on invalidateAll and route taps through
 * _internalCallbackOnClick, which passes the current mData's listener a tag string and either the
 * entity or one of its photos. setCommon only stores its value.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemPhotoAlbumListWritersBindingImpl extends ItemPhotoAlbumListWritersBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 14 holds the info ConstraintLayout, which is found only by its id. It has no bound
        // expression, so its tag is never cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_photo_album_list_writer_info, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView9, 11 and 13 are the preview images for photo indexes 0, 1 and 2. They pair with
     * the containers clPhotoAlbumListWriterPhoto1, 2 and 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    /**
     * LinearLayout at index 7. Its visibility comes from the whole photos list, and a tap on it
     * reports "writer".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    /**
     * Starts with every bit set so the first pass does everything. 0x1 is data and 0x4 is
     * listeners; no bit is ever set for common.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Field suffixes differ from source ids: 18 uses id 2, 19 uses 3, 20 uses 4, 21 uses 5, 22
     * uses 6 and 23 uses 1. Map a listener by the id passed to its constructor.
     */
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback21;

    public ItemPhotoAlbumListWritersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the root, 1 to 13 are the bound views and 14 is the id-only info
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPhotoAlbumListWritersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: info (14), photo containers 1 to 3 (8, 10,
        // 12), writer layout (1), avatar (2), name (3), photo count (4), like count (5) and
        // show-album text (6).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.clPhotoAlbumListWriterPhoto1.setTag(null);
        this.clPhotoAlbumListWriterPhoto2.setTag(null);
        this.clPhotoAlbumListWriterPhoto3.setTag(null);
        this.clPhotoAlbumListWritersWriter.setTag(null);
        this.ivPhotoAlbumListWriter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPhotoAlbumListWriterName.setTag(null);
        this.tvPhotoAlbumListWriterPhotoCount.setTag(null);
        this.tvPhotoAlbumListWriterPhotoLikeCount.setTag(null);
        this.tvPhotoAlbumListWriterShowAlbum.setTag(null);
        // Links the root view to this binding before the listeners are created and the first
        // rebind is requested.
        setRootTag(root);
        // listeners
        mCallback18 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 5);
        // Schedules the first pass, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, but the 0x5 mask also contains 0x4, so a full
                // invalidate reruns every data-driven update as well.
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
        // Ids 10 and 9 select data and common. Any other id returns false.
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.PhotoWriterEntity) variable);
        }
        else if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.PhotoWriterEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock that executeBindings uses when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Only stores the value: no dirty bit, no notification and no rebind. executeBindings
        // never reads mCommon, so the value changes no view here.
        this.mCommon = Common;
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
            // Snapshot and reset together, so a setData call made during this pass sets a fresh
            // bit for another pass.
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.PhotoWriterEntity data = mData;
        int dataUserGetTotalPhotosCnt = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity> dataPhotos = null;
        java.lang.String dataUserGetNickname = null;
        int dataUserGetId = 0;
        int dataUserGetTotalPhotosLikeCnt = 0;
        java.lang.String dataUserGetPhotoUrl = null;
            com.qualevel.moyamo.data.model.entities.PhotoAlbumWriterEntity dataUser = null;


        // Example: after setData the flags are 0x1, so 0x5 matches and every view refreshes, while
        // the listener block (0x4) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // Null data leaves photos and user null, so the helpers below receive nulls and
                // zeros.
                if (data != null) {
                    // read data.photos
                    dataPhotos = data.getPhotos();
                    // read data.user
                    dataUser = data.getUser();
                }


                // With no user, the nickname and photo URL stay null and the id and both counts
                // stay 0.
                if (dataUser != null) {
                    // read data.user.nickname
                    dataUserGetNickname = dataUser.getNickname();
                    // read data.user.id
                    dataUserGetId = dataUser.getId();
                    // read data.user.totalPhotosLikeCnt
                    dataUserGetTotalPhotosLikeCnt = dataUser.getTotalPhotosLikeCnt();
                    // read data.user.totalPhotosCnt
                    dataUserGetTotalPhotosCnt = dataUser.getTotalPhotosCnt();
                    // read data.user.photoUrl
                    dataUserGetPhotoUrl = dataUser.getPhotoUrl();
                }
        }
        // Containers 1 to 3 get ids 4, 5 and 6, the writer layout id 1, the LinearLayout id 3 and
        // the show-album text id 2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clPhotoAlbumListWriterPhoto1.setOnClickListener(mCallback20);
            this.clPhotoAlbumListWriterPhoto2.setOnClickListener(mCallback21);
            this.clPhotoAlbumListWriterPhoto3.setOnClickListener(mCallback22);
            this.clPhotoAlbumListWritersWriter.setOnClickListener(mCallback23);
            this.mboundView7.setOnClickListener(mCallback19);
            this.tvPhotoAlbumListWriterShowAlbum.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The three containers receive the same photos list with indexes 0, 1 and 2. The
                // helper decides each one's visibility from the list and its index.
                com.qualevel.moyamo.util.binding.BindingAdapter.photoAlbumListWriterPhotosToVisible(this.clPhotoAlbumListWriterPhoto1, dataPhotos, 0);
                com.qualevel.moyamo.util.binding.BindingAdapter.photoAlbumListWriterPhotosToVisible(this.clPhotoAlbumListWriterPhoto2, dataPhotos, 1);
                com.qualevel.moyamo.util.binding.BindingAdapter.photoAlbumListWriterPhotosToVisible(this.clPhotoAlbumListWriterPhoto3, dataPhotos, 2);
                // Loads the avatar from the user's photo URL and id. Both are null or 0 when the
                // user is missing.
                com.qualevel.moyamo.util.binding.BindingAdapter.imageProfileAdapter(this.ivPhotoAlbumListWriter, dataUserGetPhotoUrl, dataUserGetId, null);
                com.qualevel.moyamo.util.binding.BindingAdapter.photoAlbumListWriterPhotos(this.mboundView11, dataPhotos, 1);
                com.qualevel.moyamo.util.binding.BindingAdapter.photoAlbumListWriterPhotos(this.mboundView13, dataPhotos, 2);
                com.qualevel.moyamo.util.binding.BindingAdapter.photoAlbumListWriterToVisible(this.mboundView7, dataPhotos);
                com.qualevel.moyamo.util.binding.BindingAdapter.photoAlbumListWriterPhotos(this.mboundView9, dataPhotos, 0);
            // The androidx setText adapter skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoAlbumListWriterName, dataUserGetNickname);
                // Totals are passed as ints, with 0 when there is no user.
                com.qualevel.moyamo.util.binding.BindingAdapter.photoCount(this.tvPhotoAlbumListWriterPhotoCount, dataUserGetTotalPhotosCnt);
                com.qualevel.moyamo.util.binding.BindingAdapter.likeCount(this.tvPhotoAlbumListWriterPhotoLikeCount, dataUserGetTotalPhotosLikeCnt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener. Every branch reads mData at tap time
        // and does nothing when the data or its listener is null.
        if (sourceId == 2) {
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.qualevel.moyamo.data.model.entities.PhotoWriterEntity data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                if (dataOnListItemViewClickListener != null) {
                    // Show-album text (id 2) sends "writer_album" with the whole entity.
                    dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "writer_album", data);
                }
            }
        }
        else if (sourceId == 6) {
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.qualevel.moyamo.data.model.entities.PhotoWriterEntity data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                if (dataOnListItemViewClickListener != null) {
                    // No callback fires when photos is null. A list shorter than three makes
                    // getFromList return null, so the listener then receives a null item.
                    int dataAdapterPosition = data.getAdapterPosition();
                    // read data.photos
                    java.util.ArrayList<com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity> dataPhotos = data.getPhotos();
                    // data.photos != null
                    boolean dataPhotosJavaLangObjectNull = (dataPhotos) != (null);
                    if (dataPhotosJavaLangObjectNull) {
                        // Third container (id 6) reports the photo at index 2.
                        dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "writer_photo", getFromList(dataPhotos, 2));
                    }
                }
            }
        }
        else if (sourceId == 4) {
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.qualevel.moyamo.data.model.entities.PhotoWriterEntity data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                if (dataOnListItemViewClickListener != null) {
                    int dataAdapterPosition = data.getAdapterPosition();
                    // read data.photos
                    java.util.ArrayList<com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity> dataPhotos = data.getPhotos();
                    // data.photos != null
                    boolean dataPhotosJavaLangObjectNull = (dataPhotos) != (null);
                    if (dataPhotosJavaLangObjectNull) {
                        // First container (id 4) reports the photo at index 0.
                        dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "writer_photo", getFromList(dataPhotos, 0));
                    }
                }
            }
        }
        else if (sourceId == 1) {
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.qualevel.moyamo.data.model.entities.PhotoWriterEntity data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                if (dataOnListItemViewClickListener != null) {
                    // Writer layout (id 1) sends "writer" with the entity. The LinearLayout branch
                    // (id 3) sends the same tag and arguments.
                    dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "writer", data);
                }
            }
        }
        else if (sourceId == 3) {
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.qualevel.moyamo.data.model.entities.PhotoWriterEntity data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                if (dataOnListItemViewClickListener != null) {
                    // Same call as the writer layout branch, so the listener cannot tell these two
                    // taps apart.
                    dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "writer", data);
                }
            }
        }
        else if (sourceId == 5) {
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.qualevel.moyamo.data.model.entities.PhotoWriterEntity data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                if (dataOnListItemViewClickListener != null) {
                    int dataAdapterPosition = data.getAdapterPosition();
                    // read data.photos
                    java.util.ArrayList<com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity> dataPhotos = data.getPhotos();
                    // data.photos != null
                    boolean dataPhotosJavaLangObjectNull = (dataPhotos) != (null);
                    if (dataPhotosJavaLangObjectNull) {
                        // Second container (id 5) reports the photo at index 1.
                        dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "writer_photo", getFromList(dataPhotos, 1));
                    }
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): listeners (set on invalidateAll)
    flag mapping end*/
}
