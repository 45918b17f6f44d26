/*
 * Binds the photo album item: it maps six views from the inflated layout, records changed inputs
 * in a dirty bit mask, and writes values into the views in executeBindings. setCommon and setData
 * OR in bits 0x1 and 0x2 and request a rebind. invalidateAll sets 0x4, which falls inside every
 * mask checked in executeBindings, so a full refresh reruns each block. A tap on the square layout
 * passes through the OnClickListener wrapper to _internalCallbackOnClick. That method forwards the
 * tap to the entity's own item listener with the tag "photo".
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCollectPhotoAlbumBindingImpl extends ItemCollectPhotoAlbumBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-mapped views to
     * resolve.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 receives clicks, mboundView3 gets a fixed drawable resource, and mboundView5
     * shows the rank image; all are set in executeBindings.
     */
    @NonNull
    private final com.qualevel.moyamo.util.SquareLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    // dirty bits: 0x1 common, 0x2 data, 0x4 static bindings
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for 6 slots, which match indices 0 to 5 read in the private
     * constructor; if the layout's bound views change, the count and the casts must change
     * together.
     */
    public ItemCollectPhotoAlbumBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2 and 4 become the public thumbnail and like views. The local field count is 0
        // because no observable fields are tracked, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCollectQuestionThumbnailImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualevel.moyamo.util.SquareLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCollectPhotoAlbumLike.setTag(null);
        // Each captured view's tag is cleared, and setRootTag then ties the root view to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback76 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last so that the first executeBindings sees every field assigned. It
        // replaces the initial -1 mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to rebind everything: 0x4 & 0x7, 0x4 & 0x4 and 0x4 & 0x6 are
                // all nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout. A value of the wrong type for id 9 or 10 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 9: common, 10: data
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.CollectPhotoAlbumEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new value; the lock guards only the mask.
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding. requestRebind batches work, so
        // several setters called before the next frame lead to one executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.CollectPhotoAlbumEntity Data) {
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
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    @SuppressWarnings("SuspiciousMethodCalls")
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during binding
        // starts a fresh rebind instead of losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        com.qualevel.moyamo.data.model.entities.CollectPhotoAlbumEntity data = mData;
        int dataRank = 0;
        int dataLikeCount = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachmentsGetDecisionListIndex0 = null;
        java.lang.String dataAttachmentsGetDecisionListIndex0PhotoUrl = null;
        java.lang.String commonCheckImgUrlExtensionDataAttachment = null;

        // The thumbnail url depends on both common and data, so it is worked out for any bit. Each
        // step stops at null: if data is set but common is null, checkImgUrlExtension is never
        // called and the image adapter receives null.
        if ((dirtyFlags & 0x7L) != 0) {


            // Rank and like count are read only for data changes or a full refresh; when data is
            // null both stay 0.
            if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.rank
                    dataRank = data.getRank();
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                }
            }


                if (data != null) {
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                }


                // getFromList checks the index against the list size, so an empty attachments list
                // gives a null first attachment instead of throwing.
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
        }
        // The thumbnail is applied again on every rebind, even when only common changed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectQuestionThumbnailImage, commonCheckImgUrlExtensionDataAttachment, null, 300, null);
        }
        // Static setup runs only on a full refresh: the click listener and drawable resource 1 are
        // applied after invalidateAll, not after setData.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback76);
            com.qualevel.moyamo.util.binding.BindingAdapter.drawableResource(this.mboundView3, 1);
        }
        // With data null, the rank image is bound with 0 and the like text with 0.
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.rank2RankImage(this.mboundView5, dataRank);
            com.qualevel.moyamo.util.binding.BindingAdapter.likeCountBold(this.tvCollectPhotoAlbumLike, dataLikeCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.qualevel.moyamo.data.model.entities.CollectPhotoAlbumEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // The tap is ignored when data is null or when the entity has no item listener.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // data.getOnListItemViewClickListener() != null
            boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;
            // data.getOnListItemViewClickListener()
            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = null;

            dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {




                // sourceId is not checked because only one callback, id 1, is registered. The
                // adapter position and the tag "photo" tell the listener which item and which view
                // fired.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "photo", data);
            }
        }
    }
}
