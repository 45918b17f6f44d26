/*
 * Concrete binding for the free-board list item, which shows only a thumbnail inside a clickable
 * container. setCommon sets dirty bit 0x1 and setData sets 0x2, the reverse of the clinic item,
 * and invalidateAll sets 0x4. executeBindings snapshots the flags, reads the first attachment's
 * photo URL through null checks, filters it through Commons.checkImgUrlExtension, and loads it
 * with BindingAdapter.imageUrlAdapter. A click on the container forwards to the entity's list-item
 * listener with the entity's adapter position.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

/**
 * The Listener interface lets the click wrapper with source id 1 call back into
 * _internalCallbackOnClick.
 */
public class ItemCollectFreeBoardBindingImpl extends ItemCollectFreeBoardBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so both lookup tables are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and attached only when bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 2-slot array: slot 0 is the root container and slot 1 is the thumbnail.
     */
    public ItemCollectFreeBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCollectFreeBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the views, leaving only the root tag
        // from setRootTag.
        this.clCollectFreeBoardMain.setTag(null);
        this.ivCollectFreeBoardThumbnailImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial flags with 0x4 and schedules the first bind,
        // which attaches the listener and loads the thumbnail.
        invalidateAll();
    }

    /**
     * Assigning 0x4 discards pending 0x1 or 0x2 bits safely, since 0x4 satisfies both guards in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; only executeBindings clears them.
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
     * Variable id 9 maps to common and 10 to data; any other id returns false. A value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setCommon((Commons) variable);
        }
        else if (10 == variableId) {
            setData((HomeCommonEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 here is common, unlike the clinic binding, where 0x1 is data; the guards below treat
     * both bits the same, so the order has no effect on output.
     */
    @Override
    public void setCommon(@Nullable Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Stores the entity, sets bit 0x2, notifies property 10, and requests a deferred rebind.
     */
    @Override
    public void setData(@Nullable HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, because the local field count is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting under one lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        java.lang.String relationAttachments0RelationPhotoUrl = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments relationAttachments0 = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        java.lang.String commonCheckImgUrlExtensionRelationAttachments0 = null;

        // Both variables feed the thumbnail URL, so a change to either one recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {



            if (data != null) {
                // read data.attachments
                dataAttachments = data.getAttachments();
            }


            // getFromList yields null for an empty list, so a post without attachments gives a
            // null URL rather than an exception.
            if (dataAttachments != null) {
                // read data.attachments[0]
                relationAttachments0 = getFromList(dataAttachments, 0);
            }


            if (relationAttachments0 != null) {
                // read data.attachments[0].photoUrl
                relationAttachments0RelationPhotoUrl = relationAttachments0.getPhotoUrl();
            }
            // With common null, the URL passed to the image adapter stays null.
            if (common != null) {
                // read common.checkImgUrlExtension(data.attachments[0].photoUrl)
                commonCheckImgUrlExtensionRelationAttachments0 = common.checkImgUrlExtension(relationAttachments0RelationPhotoUrl);
            }
        }
        // The listener is attached only on full invalidation, which happens at construction and on
        // later invalidateAll calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clCollectFreeBoardMain.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses imageUrlAdapter with a single argument, unlike the clinic item's rounded
            // variant.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.ivCollectFreeBoardThumbnailImage, commonCheckImgUrlExtensionRelationAttachments0);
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



        // Reads the current mData, so a recycled row reports its latest entity; a null entity
        // means nothing happens.
        dataJavaLangObjectNull = (data) != (null);

        if (dataJavaLangObjectNull) {

            dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            // A null listener on the entity also makes the click a no-op.
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {


                dataAdapterPosition = data.getAdapterPosition();

                // The listener receives the view, the entity's stored adapter position, the
                // literal "root" and the entity.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
            }
        }
    }
}
