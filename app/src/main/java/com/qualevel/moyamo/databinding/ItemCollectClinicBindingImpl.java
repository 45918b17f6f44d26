/*
 * Concrete binding for the clinic list item: it maps the inflated views, records which variables
 * changed in a dirty-flag word, and pushes the entity and helper values into the views when
 * ViewDataBinding runs executeBindings. setData sets bit 0x1 and setCommon sets bit 0x2, each then
 * requesting a rebind. invalidateAll sets 0x4, which also attaches the click listener.
 * executeBindings snapshots and clears the flags under the lock, reads the entity's nested fields
 * with a null check at each step, and hands the results to BindingAdapter methods. A click on the
 * main container reaches _internalCallbackOnClick, which forwards to the entity's own list-item
 * listener.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

/**
 * Implements the callback Listener so the click wrapper built in the constructor, with source id
 * 1, can call back into _internalCallbackOnClick.
 */
public class ItemCollectClinicBindingImpl extends ItemCollectClinicBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression go to slots 12 through 15, after the bound slots
     * 0 to 11; that makes the 16 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_user_info, 12);
        sViewsWithIds.put(R.id.tl_collect_brag, 13);
        sViewsWithIds.put(R.id.tv_collect_clinic_separator, 14);
        sViewsWithIds.put(R.id.tv_collect_clinic_separator2, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Click wrapper for the main container; it is created once and attached in executeBindings
     * only when bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array, which the private
     * constructor then unpacks.
     */
    public ItemCollectClinicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects: slot 0 is the root
     * ConstraintLayout, and slot 5 is a bound TextView with no public field, kept privately as
     * mboundView5.
     */
    private ItemCollectClinicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view, so only the binding's own root
        // tag remains.
        this.clClinicLocation.setTag(null);
        this.clCollectClinicMain.setTag(null);
        this.ivClinicMapMark.setTag(null);
        this.ivCollectClinicThumbnailImage.setTag(null);
        this.ivProfileUserLevel.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvClinicLocationAddress.setTag(null);
        this.tvCollectClinicComment.setTag(null);
        this.tvCollectClinicRead.setTag(null);
        this.tvCollectClinicTime.setTag(null);
        this.tvCollectClinicTitle.setTag(null);
        this.tvProfileUserName.setTag(null);
        // Links the root view to this binding so it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // The dirty word starts as all ones, but invalidateAll overwrites it with 0x4 and
        // schedules the first bind; 0x4 passes every guard in executeBindings, so the first pass
        // fills all views and attaches the listener.
        invalidateAll();
    }

    /**
     * Assigning 0x4 rather than OR-ing it drops any pending 0x1 or 0x2 bits, which loses nothing
     * because 0x4 alone satisfies the 0x7, 0x5 and 0x4 guards.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; the bits are cleared only at the start of executeBindings.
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

    /**
     * Routes by numeric variable id, where 10 is data and 9 is common; any other id returns false
     * so the caller knows this layout does not declare it. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setData((HomeCommonEntity) variable);
        }
        else if (9 == variableId) {
            setCommon((Commons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, marks bit 0x1, notifies listeners of property 10, then requests a rebind;
     * the views are updated later, not inside this call.
     */
    @Override
    public void setData(@Nullable HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2; common is read only for the thumbnail URL, so this change affects only the
     * 0x7-guarded blocks.
     */
    @Override
    public void setCommon(@Nullable Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are registered and nothing here reacts
     * to field changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock, so a setter running concurrently sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataReadCount = 0;
        java.lang.String dataPostingType = null;
        java.lang.String dataCreatedAt = null;
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        java.lang.String ownerNickname = null;
        java.lang.String levelInfoBadge = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        com.qualevel.moyamo.data.model.entities.OwnerLevelInfo ownerLevelInfo = null;
        int dataCommentCount = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        java.lang.String relationAttachments0RelationPhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments relationAttachments0 = null;
        java.lang.String commonCheckImgUrlExtensionRelationAttachments0 = null;

        // Any of the three bits triggers the reads, because the thumbnail depends on both data and
        // common.
        if ((dirtyFlags & 0x7L) != 0) {



            // With data null, every read value keeps its default: null strings, a null owner and
            // attachment list, and zero counts.
            if (data != null) {
                // read data.readCount
                dataReadCount = data.getReadCount();
                // read data.postingType
                dataPostingType = data.getPostingType();
                // read data.createdAt
                dataCreatedAt = data.getCreatedAt();
                // read data.owner
                dataOwner = data.getOwner();
                // read data.commentCount
                dataCommentCount = data.getCommentCount();
            }


            // A missing owner leaves both nickname and badge null, and those nulls are passed on
            // to the adapters.
            if (dataOwner != null) {
                // read data.owner.nickname
                ownerNickname = dataOwner.getNickname();
                // read data.owner.levelInfo
                ownerLevelInfo = dataOwner.getLevelInfo();
            }


            if (ownerLevelInfo != null) {
                // read data.owner.levelInfo.badge
                levelInfoBadge = ownerLevelInfo.getBadge();
            }
            if (data != null) {
                // read data.attachments
                dataAttachments = data.getAttachments();
            }


            // getFromList returns null for an out-of-range index, so an empty attachment list
            // gives a null first attachment and a null photo URL instead of throwing.
            if (dataAttachments != null) {
                // read data.attachments[0]
                relationAttachments0 = getFromList(dataAttachments, 0);
            }


            if (relationAttachments0 != null) {
                // read data.attachments[0].photoUrl
                relationAttachments0RelationPhotoUrl = relationAttachments0.getPhotoUrl();
            }
            // checkImgUrlExtension is called even with a null photo URL; if common is null, the
            // thumbnail URL stays null.
            if (common != null) {
                // read common.checkImgUrlExtension(data.attachments[0].photoUrl)
                commonCheckImgUrlExtensionRelationAttachments0 = common.checkImgUrlExtension(relationAttachments0RelationPhotoUrl);
            }
        }
        // 0x5 covers data changes (0x1) and full invalidation (0x4); a change to common alone (0x2
        // & 0x5 is 0) skips these adapters because none of them read common.
        if ((dirtyFlags & 0x5L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.clinicVisible(this.clClinicLocation, dataPostingType);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkMapMarkToList(this.ivClinicMapMark, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivProfileUserLevel, levelInfoBadge);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAddressReverseToAttachment(this.mboundView5, dataAttachments);
            // Two adapters act on the address view in this order: getFirstAddress first, then
            // checkShowAddressToAttachment, both from the same attachment list.
            com.qualevel.moyamo.util.binding.BindingAdapter.getFirstAddress(this.tvClinicLocationAddress, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.checkShowAddressToAttachment(this.tvClinicLocationAddress, dataAttachments);
            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.tvCollectClinicComment, dataCommentCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvCollectClinicRead, dataReadCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.transTime(this.tvCollectClinicTime, dataCreatedAt);
            // Receives the whole entity rather than a single field, so it runs on every data
            // change.
            com.qualevel.moyamo.util.binding.BindingAdapter.clinicListItemTitleAndTextMerge(this.tvCollectClinicTitle, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileUserName, ownerNickname);
        }
        // Only bit 0x4 attaches the listener, so it is set on the first bind and after any
        // invalidateAll, always with the same wrapper object.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clCollectClinicMain.setOnClickListener(mCallback55);
        }
        // The thumbnail is refreshed whenever data or common changes, passing the
        // extension-checked URL from the first attachment.
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivCollectClinicThumbnailImage, commonCheckImgUrlExtensionRelationAttachments0, null, 300, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data.getOnListItemViewClickListener() != null
        boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = null;
        // data.adapterPosition
        int dataAdapterPosition = 0;



        // mData is read at click time, so a row rebound to a new entity reports that entity; a
        // null entity or a null listener makes the click do nothing.
        dataJavaLangObjectNull = (data) != (null);

        if (dataJavaLangObjectNull) {

            dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {


                dataAdapterPosition = data.getAdapterPosition();

                // Passes the clicked view, the entity's stored adapter position, the literal
                // "root" and the entity itself to the listener.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
            }
        }
    }
}
