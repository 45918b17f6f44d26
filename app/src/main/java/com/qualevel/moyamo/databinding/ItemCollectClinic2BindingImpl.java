/*
 * Fills one item of the item_collect_clinic2 layout from a HomeCommonEntity and a Commons helper,
 * and forwards clicks on the root layout to the listener held by the entity. setData, setCommon
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock, reads the entity's fields and first attachment, and
 * runs only the view updates whose inputs changed. Besides title, counts, time and nickname, it
 * passes the whole attachment list to adapters for the location row, map mark and address texts.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * Acts as the listener target for the single click wrapper created in the constructor.
 */
public class ItemCollectClinic2BindingImpl extends ItemCollectClinic2Binding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id get slots 13 to 16; slots 0 to 12 hold views with bound values, for
     * 17 slots in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 13);
        sViewsWithIds.put(R.id.tl_collect_brag, 14);
        sViewsWithIds.put(R.id.tv_collect_clinic_separator, 15);
        sViewsWithIds.put(R.id.tv_collect_clinic_separator2, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public ItemCollectClinic2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must stay above the highest slot read below, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCollectClinic2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example, slot 4
        // becomes clClinicLocation and slot 0 becomes clCollectClinicMain.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TableLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.clClinicLocation.setTag(null);
        this.clCollectClinicMain.setTag(null);
        this.ivClinicMapMark.setTag(null);
        this.ivCollectClinicThumbnailImage.setTag(null);
        this.ivProfileUserLevel.setTag(null);
        // Slot 6 is a bound text view with no public field, so it is kept privately here;
        // executeBindings hands it the attachment list.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvClinicLocationAddress.setTag(null);
        this.tvCollectClinicBreed.setTag(null);
        this.tvCollectClinicComment.setTag(null);
        this.tvCollectClinicRead.setTag(null);
        this.tvCollectClinicSymptom.setTag(null);
        this.tvCollectClinicTime.setTag(null);
        this.tvProfileUserName.setTag(null);
        // Stores this binding on the root only after every view has been mapped and its marker
        // cleared.
        setRootTag(root);
        // listeners
        mCallback8 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Called last so mCallback8 already exists when the first pass attaches it.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4; since the 0x5 and 0x7 masks both include that bit, the next
     * pass redoes every view update and also attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag remains, including the all-ones start value.
     */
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
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.HomeCommonEntity) variable);
        }
        else if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with only setData called, flags are 0x1, which passes both the 0x5 and 0x7 tests;
     * text fields, attachment adapters and thumbnail refresh, while the 0x4 listener block is
     * skipped.
     */
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Flags of 0x2 alone pass only the 0x7 test, so just the thumbnail URL is recomputed from the
     * current data and common.
     */
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; a setter that runs during this pass
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        java.lang.String dataText = null;
        java.lang.String dataLevelInfoBadge = null;
        int dataCommentCount = 0;
        java.lang.String dataOwnerNickname = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo dataOwnerLevelInfo = null;
        java.lang.String dataCreatedAt = null;
        java.lang.String dataPostingType = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachmentsInt0 = null;
        java.lang.String dataTitle = null;
        java.lang.String dataPhotoUrl = null;
        java.lang.String commonCheckImgUrlExtensionDataPhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        int dataReadCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The outer 0x7 test covers every input; this inner block reads fields that depend on
            // data alone.
            if ((dirtyFlags & 0x5L) != 0) {
                // With data null, every string stays null and both counts stay 0, and those
                // defaults are still pushed to the views below.
                if (data != null) {
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.title
                    dataTitle = data.getTitle();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.readCount
                    dataReadCount = data.getReadCount();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.postingType
                    dataPostingType = data.getPostingType();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.text
                    dataText = data.getText();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.owner
                    dataOwner = data.getOwner();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.commentCount
                    dataCommentCount = data.getCommentCount();
                }
                if (dataOwner != null) {
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonOwner.nickname
                    dataOwnerNickname = dataOwner.getNickname();
                    // read com.qualevel.moyamo.data.model.entities.HomeCommonOwner.levelInfo
                    dataOwnerLevelInfo = dataOwner.getLevelInfo();
                }
                if (dataOwnerLevelInfo != null) {
                    // read com.qualevel.moyamo.data.model.entities.OwnerLevelInfo.badge
                    dataLevelInfoBadge = dataOwnerLevelInfo.getBadge();
                }
            }
            // Read outside the 0x5 block because the thumbnail, which also depends on common,
            // needs the attachments when only common changed.
            if (data != null) {
                // read com.qualevel.moyamo.data.model.entities.HomeCommonEntity.attachments
                dataAttachments = data.getAttachments();
            }
            // getFromList yields null for an empty list instead of throwing, so an entity without
            // attachments leads to a null photo URL.
            if (dataAttachments != null) {
                // read data.attachments[0]
                dataAttachmentsInt0 = getFromList(dataAttachments, 0);
            }
            if (dataAttachmentsInt0 != null) {
                // read com.qualevel.moyamo.data.model.entities.HomeCommonAttachments.photoUrl
                dataPhotoUrl = dataAttachmentsInt0.getPhotoUrl();
            }
            // A null common leaves the thumbnail URL null even when the first attachment has a
            // photo.
            if (common != null) {
                // read common.checkImgUrlExtension(data.attachments[0].photoUrl)
                commonCheckImgUrlExtensionDataPhotoUrl = common.checkImgUrlExtension(dataPhotoUrl);
            }
        }
        // dataAttachments is read under 0x7, which contains every bit of 0x5, so the list is
        // always current when these adapters run.
        if ((dirtyFlags & 0x5L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.clinicVisible(this.clClinicLocation, dataPostingType);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkMapMarkToList(this.ivClinicMapMark, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivProfileUserLevel, dataLevelInfoBadge);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAddressReverseToAttachment(this.mboundView6, dataAttachments);
            // tvClinicLocationAddress receives two adapters in turn, both fed the same attachment
            // list; getFirstAddress runs before checkShowAddressToAttachment.
            com.qualevel.moyamo.util.binding.BindingAdapter.getFirstAddress(this.tvClinicLocationAddress, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAddressToAttachment(this.tvClinicLocationAddress, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.clinicToBreed(this.tvCollectClinicBreed, dataTitle);
            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.tvCollectClinicComment, dataCommentCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvCollectClinicRead, dataReadCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.clinicToSymptom(this.tvCollectClinicSymptom, dataText);
            com.qualevel.moyamo.util.binding.BindingAdapter.transTime(this.tvCollectClinicTime, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileUserName, dataOwnerNickname);
        }
        // Only the invalidate-all bit attaches the click listener; changes to data or common never
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clCollectClinicMain.setOnClickListener(mCallback8);
        }
        // Runs on any changed input, since the thumbnail URL is derived from both data and common.
        if ((dirtyFlags & 0x7L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectClinicThumbnailImage, commonCheckImgUrlExtensionDataPhotoUrl, null, 300, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data.onListItemViewClickListener != null
        boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.onListItemViewClickListener
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;



        // mData is read when the click happens, so the entity set now handles it; sourceId is not
        // read, and a null entity or null listener means the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            dataOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {


                // Passes the clicked view, the entity's adapter position, the literal "root" and
                // the entity to the entity's own listener.
                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): common
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
