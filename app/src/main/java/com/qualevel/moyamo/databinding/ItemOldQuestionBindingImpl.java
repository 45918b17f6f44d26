/*
 * Binds a question thumbnail row from a HomeCommonEntity and a Commons helper. It loads the first
 * attachment's photo URL, run through common.checkImgUrlExtension, into a rounded image, and shows
 * an attachment-count indicator. It also forwards root clicks to the entity's list-item click
 * listener. Setters record dirty bits under a lock and request a rebind. executeBindings takes and
 * clears the bits and refreshes only the affected views. The bit layout differs from
 * ItemOldQuestion2BindingImpl: here common is 0x1 and data is 0x2.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOldQuestionBindingImpl extends ItemOldQuestionBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so every slot in the bindings array is a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ItemOldQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the question image and 2 is the count indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOldQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivQuestionImage.setTag(null);
        this.ivQuestionImageCount2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 refreshes everything, because 0x4 is inside the 0x7, 0x6 and
                // 0x4 masks tested in executeBindings.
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
        // The same ids as in ItemOldQuestion2BindingImpl, 9 for common and 10 for data, checked in
        // the other order. The result does not depend on that order.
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
            // Here common owns bit 0x1, the reverse of ItemOldQuestion2BindingImpl, so masks
            // cannot be copied between the two classes.
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and reset under the lock, so a setter that runs during the pass marks the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        java.lang.String commonCheckImgUrlExtensionDataAttachments = null;
        java.lang.String dataAttachmentsPhotoUrl = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachments0 = null;

        // Any change to common, data or the initial flag recomputes the image URL.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                }


                if (dataAttachments != null) {
                    // read data.attachments[0]
                    dataAttachments0 = getFromList(dataAttachments, 0);

                    if (dataAttachments0 != null) {
                        // read data.attachments[0].photoUrl
                        dataAttachmentsPhotoUrl = dataAttachments0.getPhotoUrl();
                    }
                }
                // Without common the URL stays null even if data has a photo.
                if (common != null) {
                    // read common.checkImgUrlExtension(data.attachments[0].photoUrl)
                    commonCheckImgUrlExtensionDataAttachments = common.checkImgUrlExtension(dataAttachmentsPhotoUrl);
                }
        }

        if (((dirtyFlags & 0x7L) != 0)) {

            // The extra arguments are 15, 300 and null, while ItemOldQuestion2BindingImpl uses
            // null, 500 and null.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivQuestionImage, commonCheckImgUrlExtensionDataAttachments, 15, 300, null);
        }
        // 0x6 means data changed or this is the initial pass. Example: a lone setCommon gives 0x1,
        // and 0x1 & 0x6 is 0, so the count indicator is left alone.
        if (((dirtyFlags & 0x6L) != 0)) {

            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAttachmentSize(this.ivQuestionImageCount2, data);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a pass carrying 0x4. The callback reads mData at click time, so it
            // does not need to be reattached when data changes.
            this.mboundView0.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // data.onListItemViewClickListener
            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
            // data.onListItemViewClickListener != null
            boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;



            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {
                // data.adapterPosition
                int dataAdapterPosition = data.getAdapterPosition();




                dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
            }
        }
    }
    /*flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
