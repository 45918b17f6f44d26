/*
 * Binds one search grid cell from a HomeCommonEntity. It shows a thumbnail taken from the first
 * attachment, the comment and read counts, and the title, and it forwards taps on the cell to the
 * entity's list-item listener. Changes are tracked as bits in mDirtyFlags, 0x4 for a full refresh
 * and 0x2 for a new data value, and executeBindings applies them in one pass after a rebind
 * request. The square container and the separator are only located by id and have no bindings.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.generated.callback.OnClickListener;

public class ItemSearchGridBindingImpl extends ItemSearchGridBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots after the tagged ones: 5 for the
        // square container and 6 for the separator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_search_main, 5);
        sViewsWithIds.put(R.id.tv_collect_magazine_separator, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemSearchGridBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 is the root row, 1 the thumbnail, 2 the title, 3 the read count
        // and 4 the comment count, plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order. For
        // example, slot 5 goes first as the square container, and slot 2 goes last as the title.
        super(bindingComponent, root, 0
            , (com.qualevel.moyamo.util.SquareLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that carry expressions are cleared here; the container and separator were
        // found by id instead.
        this.ivSearchThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollectMagazineComment.setTag(null);
        this.tvCollectMagazineRead.setTag(null);
        this.tvCollectMagazineTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which every section of executeBindings tests, so the
                // next pass refreshes all views and the listener.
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
        // 9: Common, 10: data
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
        // Only the field is stored, with no dirty bit and no rebind, so a new Common does not
        // refresh the cell on its own.
        this.mCommon = Common;
    }

    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock keeps this bit from being lost while executeBindings swaps the flag word.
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
        // Because the flags are read and zeroed together, a setter running after this point starts
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        int dataReadCount = 0;
        int dataCommentCount = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataAttachmentsGet0PhotoUrl = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachmentsGet0 = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null entity, the counts stay 0 and the title and attachment list stay
                // null. For example, clearing data makes the count adapters receive 0 and the
                // title null.
                if (data != null) {
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // getFromList returns null for an empty list, so an entity without attachments passes
            // a null URL to the image adapter.
            if (dataAttachments != null) {
                // read data.attachments.get(0)
                dataAttachmentsGet0 = getFromList(dataAttachments, 0);
            }
            if (dataAttachmentsGet0 != null) {
                // read data.attachments.get(0).photoUrl
                dataAttachmentsGet0PhotoUrl = dataAttachmentsGet0.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.ivSearchThumbnail, dataAttachmentsGet0PhotoUrl);
            com.qualevel.moyamo.util.binding.BindingAdapter.commentCount(this.tvCollectMagazineComment, dataCommentCount);
            com.qualevel.moyamo.util.binding.BindingAdapter.readCount(this.tvCollectMagazineRead, dataReadCount);
            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectMagazineTitle, dataTitle);
        }
        // The listener is attached only on a full refresh, because the same listener object serves
        // every data value.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current entity at tap time. If it or its listener is null, the tap does
        // nothing.
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();

            boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;
            int dataAdapterPosition = 0;

            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {



                dataAdapterPosition = data.getAdapterPosition();
                // Reports the tapped view as "root", together with the item's stored adapter
                // position and the entity itself.
                dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
