/*
 * Binds a magazine list row to a HomeCommonEntity. executeBindings shows the first attachment's
 * photo, the comment and read counts, and a title built from the whole entity, and it attaches one
 * click listener to the row root. setData sets bit 0x2 and invalidateAll sets 0x4, and both
 * request a rebind. executeBindings reads and clears those bits under a lock and runs only the
 * blocks they select. _internalCallbackOnClick passes the current entity and its adapter position,
 * tagged "root", to the entity's own list listener.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.common.GenericAdapter;

/**
 * Common is stored but read by no view, so its setter schedules nothing.
 */
public class ItemOtherMagazineBindingImpl extends ItemOtherMagazineBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card and the separator have no expressions and are found by id in slots 5 and 6;
        // tagged views fill slots 0 to 4.
        sViewsWithIds.put(R.id.cv_magazine_img, 5);
        sViewsWithIds.put(R.id.tv_magazine_separator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemOtherMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total, matching the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOtherMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: 5 card, 1 image, 4 comment count, 3 read count, 6
        // separator, 2 title.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are reset; the card and separator were found by id, so their tags
        // are left alone.
        this.rowMagazineImg.setTag(null);
        this.tvMagazineComment.setTag(null);
        this.tvMagazineRead.setTag(null);
        this.tvMagazineTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, so the first pass fills every view from whatever data is set (possibly
        // null) and attaches the root listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, but 0x4 alone passes both masks in executeBindings, so a full
     * refresh loses no pending change.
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
        boolean variableSet = true;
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

    /**
     * Only stores the value: no view depends on common, so no dirty bit or rebind follows.
     */
    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        this.mCommon = Common;
    }
    /**
     * Bit 0x2 marks data as changed before observers are told and a rebind is requested.
     */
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
        // Copying and clearing under the lock means a setData that arrives mid-pass leaves its own
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachments0 = null;
        java.lang.String dataAttachments0PhotoUrl = null;
        // Counts default to 0 and references to null, and these defaults are what the views
        // receive when data is null.
        int dataReadCount = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        int dataCommentCount = 0;
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                }


                // getFromList returns null for an index past the end of the list, so an entity
                // with an empty attachments list yields a null photoUrl instead of throwing.
                if (dataAttachments != null) {
                    // read data.attachments[0]
                    dataAttachments0 = getFromList(dataAttachments, 0);
                }


                // Each step of data.attachments[0].photoUrl is guarded, so any null link leaves
                // the url null.
                if (dataAttachments0 != null) {
                    // read data.attachments[0].photoUrl
                    dataAttachments0PhotoUrl = dataAttachments0.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: an entity with commentCount 3, readCount 10 and no attachments gives
            // imageUrlAdapter a null url and the two counters 3 and 10.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.rowMagazineImg, dataAttachments0PhotoUrl);
            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.tvMagazineComment, dataCommentCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvMagazineRead, dataReadCount);
            // The title adapter receives the whole entity, possibly null, rather than a single
            // field.
            com.qualevel.moyamo.util.binding.BindingAdapter.clinicListItemTitleAndTextMerge(this.tvMagazineTitle, data);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener instance is fixed, so it is attached only on the invalidate pass.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read at click time, and the callback does nothing when the entity or its
        // listener is null.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
            if (dataOnListItemViewClickListener != null) {
                // "root" tells the shared listener that the whole row was tapped; the position
                // comes from the entity.
                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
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
