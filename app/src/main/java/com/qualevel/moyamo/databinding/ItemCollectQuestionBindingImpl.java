/*
 * Binds the question item: it maps three views, fills the thumbnail and a newbie badge from the
 * entity, and makes the root square layout the click target. A long mask records what changed,
 * with bits 0x1 for common, 0x2 for data and 0x4 for a full refresh. The setters OR in their bit
 * and request a rebind, and executeBindings takes and clears the mask. Taps reach
 * _internalCallbackOnClick through the OnClickListener wrapper, which forwards them to the
 * entity's own item listener with the tag "root".
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCollectQuestionBindingImpl extends ItemCollectQuestionBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty bits: 0x1 common, 0x2 data, 0x4 static bindings
    private long mDirtyFlags = -1L;

    public ItemCollectQuestionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2, and the private constructor reads each one, so the
        // count and the casts must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCollectQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivCollectQuestionThumbnailImage.setTag(null);
        this.mboundView0 = (com.qualevel.moyamo.util.SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Each view's tag is cleared once the view is captured, and setRootTag then ties the root
        // to this binding.
        setRootTag(root);
        // listeners
        mCallback3 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last and replaces the initial -1 with 0x4, which every mask in
        // executeBindings matches.
        invalidateAll();
    }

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
            // Any nonzero mask, including the starting -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 9 and 10 return false; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 9: common, 10: data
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
        // The field is set before the bit, so the rebind reads the new value; the lock covers only
        // the mask.
        this.mCommon = Common;
        synchronized(this) {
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
    @SuppressWarnings("SuspiciousMethodCalls")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    @SuppressWarnings("SuspiciousMethodCalls")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter that runs mid-binding
            // triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        boolean dataOwnerNewbie = false;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        java.lang.String commonCheckImgUrlExtensionDataAttachment = null;
        java.lang.String dataAttachmentsGetDecisionListIndex0PhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachmentsGetDecisionListIndex0 = null;

        // The thumbnail chain runs for any bit and stops at each null. For example, when
        // attachments is empty, getFromList returns null and the photo url stays null. If common
        // is set, checkImgUrlExtension is still called, with that null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                }


                if (dataAttachments != null) {
                    // read data.attachments.get(0)
                    dataAttachmentsGetDecisionListIndex0 = getFromList(dataAttachments, 0);
                }


                if (dataAttachmentsGetDecisionListIndex0 != null) {
                    // read data.attachments.get(0).photoUrl
                    dataAttachmentsGetDecisionListIndex0PhotoUrl = dataAttachmentsGetDecisionListIndex0.getPhotoUrl();
                }


                if (common != null) {
                    // read common.checkImgUrlExtension(data.attachments.get(0).photoUrl)
                    commonCheckImgUrlExtensionDataAttachment = common.checkImgUrlExtension(dataAttachmentsGetDecisionListIndex0PhotoUrl);
                }

            // The owner is read only for data changes or a full refresh. newbie stays false when
            // data or owner is null.
            if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.owner
                    dataOwner = data.getOwner();
                }


                if (dataOwner != null) {
                    // read data.owner.newbie
                    dataOwnerNewbie = dataOwner.getNewbie();
                }
            }
        }
        // The thumbnail is applied again on every rebind, including one caused only by setCommon.
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectQuestionThumbnailImage, commonCheckImgUrlExtensionDataAttachment, null, 300, null);
        }
        // The click listener is attached only on a full refresh, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        // newbieVisibility receives false when the owner is missing, so a missing owner is handled
        // like a non-newbie owner.
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.newbieVisibility(this.mboundView2, dataOwnerNewbie);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // The tap is dropped when data is null or when the entity has no item listener.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // data.getOnListItemViewClickListener() != null
            boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;
            // data.getOnListItemViewClickListener()
            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = null;

            dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {




                // The tag "root" and the entity's adapter position identify which item and which
                // view fired; sourceId is unused because only one callback is registered.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
            }
        }
    }
}
