/*
 * Turns a PhotoAlbumListEntity and an optional Commons helper into view state for the move/copy
 * album row, and routes root clicks back to the entity's listener. Each setter records which
 * variable changed as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears that mask, reads only the entity fields the dirty bits need, and updates only the views
 * that depend on them. The root click listener is one callback object that calls back into
 * _internalCallbackOnClick.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.qualevel.moyamo.R;

public class ItemPopupPhotoAlbumsMoveCopyBindingImpl extends ItemPopupPhotoAlbumsMoveCopyBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view that has an id but no binding expression to slot 6 of the bindings array,
     * so mapBindings still finds it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_popup_photo_albums_move_copy_images, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to the root only on the initial pass; it calls
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // 0x1L: common, 0x2L: data, 0x4L: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the layout's 7 id'd or tagged views into an array whose slots the
     * private constructor below casts by index.
     */
    public ItemPopupPhotoAlbumsMoveCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPopupPhotoAlbumsMoveCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to locate these views, now that they are mapped.
        this.cbPopupPhotoAlbumsMoveCopy.setTag(null);
        this.ivPhotoAlbumEditAlbumPopupMask.setTag(null);
        this.ivPhotoAlbumPopularPhotosThumbnailImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPhotoAlbumName.setTag(null);
        this.tvPhotoAlbumPhotoCount.setTag(null);
        // Associates the root with this binding, so a later lookup of the binding from the root
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // mCallback must already be assigned here, because the first binding pass (bit 0x4) is the
        // one that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with only the initial bit, since 0x4 alone satisfies both the
                // 0x6 and 0x7 masks in executeBindings and also attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value that
            // exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: common
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        // 10: data
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            // Bit 0x1 reruns only the 0x7 thumbnail block, because the thumbnail URL is the only
            // value derived from common.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding are told first, and the views are
        // refreshed on the scheduled rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 reruns both the 0x6 block (check state, title, count, id) and the 0x7
            // thumbnail block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and zeroed under the lock, a setter that runs during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsCheck = false;
        String dataTitle = null;
        int dataId = 0;
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        java.lang.String commonCheckImgUrlExtensionDataRepresentPhotoAttachmentsPhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity data = mData;
        java.lang.Boolean dataIsCheck1 = null;
        com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity dataRepresentPhoto = null;
        int dataPhotoCnt = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataRepresentPhotoAttachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments DataRepresentPhotoAttachmentsGetfromListDataRepresentPhotoAttachments0 = null;
        java.lang.String DataRepresentPhotoAttachmentsGetfromListDataRepresentPhotoAttachments0PhotoUrl = null;

        // Example: after setCommon alone, dirtyFlags is 0x1, so this block runs but the inner 0x6
        // block is skipped; id and representPhoto are still read below, because the thumbnail call
        // needs dataId.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data.isCheck
                        dataIsCheck1 = data.isCheck();
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.photoCnt
                        dataPhotoCnt = data.getPhotoCnt();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isCheck)
                    androidxDatabindingViewDataBindingSafeUnboxDataIsCheck = androidx.databinding.ViewDataBinding.safeUnbox(dataIsCheck1);
                }
                // safeUnbox above turns a null isCheck, or a null data, into false for the
                // checkbox; the raw and possibly null Boolean is kept for the mask view's adapter.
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
                // getFromList returns null for an empty list instead of throwing, so an album
                // without attachments ends up with a null photo URL.
                if (dataRepresentPhotoAttachments != null) {
                    // read DataRepresentPhotoAttachmentsGetfromListDataRepresentPhotoAttachments0
                    DataRepresentPhotoAttachmentsGetfromListDataRepresentPhotoAttachments0 = getFromList(dataRepresentPhotoAttachments, 0);
                }


                if (DataRepresentPhotoAttachmentsGetfromListDataRepresentPhotoAttachments0 != null) {
                    // read DataRepresentPhotoAttachmentsGetfromListDataRepresentPhotoAttachments0.PhotoUrl
                    DataRepresentPhotoAttachmentsGetfromListDataRepresentPhotoAttachments0PhotoUrl = DataRepresentPhotoAttachmentsGetfromListDataRepresentPhotoAttachments0.getPhotoUrl();
                }
            // checkImgUrlExtension is called even when the photo URL is null; if common is null,
            // the thumbnail adapter receives a null URL.
            if (common != null) {
                // read common.checkImgUrlExtension(DataRepresentPhotoAttachmentsGetfromListDataRepresentPhotoAttachments0.PhotoUrl)
                commonCheckImgUrlExtensionDataRepresentPhotoAttachmentsPhotoUrl = common.checkImgUrlExtension(DataRepresentPhotoAttachmentsGetfromListDataRepresentPhotoAttachments0PhotoUrl);
            }
        }
        // Runs on data or initial changes; when data is null, the views receive the defaults
        // false, null and 0.
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbPopupPhotoAlbumsMoveCopy, androidxDatabindingViewDataBindingSafeUnboxDataIsCheck);
            com.qualevel.moyamo.util.binding.BindingAdapter.newbieVisibility(this.ivPhotoAlbumEditAlbumPopupMask, dataIsCheck1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoAlbumName, dataTitle);
            // The same album id goes to this adapter for both text views, so both react to a given
            // id in the same way.
            com.qualevel.moyamo.util.binding.BindingAdapter.addNewAlbumIdToInvisibleNewAlbum(this.tvPhotoAlbumName, dataId);
            com.qualevel.moyamo.util.binding.BindingAdapter.textCount2(this.tvPhotoAlbumPhotoCount, dataPhotoCnt);
            com.qualevel.moyamo.util.binding.BindingAdapter.addNewAlbumIdToInvisibleNewAlbum(this.tvPhotoAlbumPhotoCount, dataId);
        }
        // The thumbnail depends on both common and data, so any dirty bit refreshes it.
        if ((dirtyFlags & 0x7L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageToPhotoAlbum(this.ivPhotoAlbumPopularPhotosThumbnailImage, commonCheckImgUrlExtensionDataRepresentPhotoAttachmentsPhotoUrl
                , null
                , 300, dataId);
        }
        // Only the initial pass attaches the listener; later data changes don't need to, because
        // the callback reads mData when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // sourceId is not checked because only one callback, id 1, exists; the model is read at
        // click time, so the most recent setData is the one used.
        com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity data = mData;
        // data.onListItemViewClickListener
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;
        // data.onListItemViewClickListener != null
        boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        // A click that arrives with no data, or with no listener on the data, does nothing.
        if (dataJavaLangObjectNull) {
            dataOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {
                // Passes the clicked view, the entity's own adapter position and the fixed tag
                // "move_copy", so a shared listener can tell which row layout fired.
                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "move_copy"
                    , data);
            }
        }
    }
}
