/*
 * Fills an item_profile card from a CommonMyEntity: formatted read and comment counts, the first
 * attachment's photo, the entry text and the owner's nickname. It also forwards card clicks to
 * that entity's listener. setData sets bit 0x2 and requests a rebind; executeBindings then takes
 * and clears the flags, derives all the values in one block and writes them to the views. The
 * Commons variable is accepted but has no effect on the views.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemProfileBindingImpl extends ItemProfileBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the level icon has an id without a binding expression, so it is mapped by id to
        // slot 6.
        sViewsWithIds.put(R.id.iv_magazine_writer_level, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView tvMagazineRead;
    @NonNull
    private final android.widget.TextView tvMagazineComment;
    /**
     * Attached to the card only on the initial pass; it calls _internalCallbackOnClick with source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // 0x2L: data, 0x4L: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order ties each cast to a layout view: 0 is the card, 1 the image, 2 the title, 3
        // the writer name, 4 and 5 the counts, 6 the level icon.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvMagazineRead = (android.widget.TextView) bindings[4];
        this.tvMagazineRead.setTag(null);
        this.tvMagazineComment = (android.widget.TextView) bindings[5];
        this.tvMagazineComment.setTag(null);
        this.rowMagazineImg.setTag(null);
        this.tvMagazineTitle.setTag(null);
        this.tvMagazineWriterName.setTag(null);
        // Associates the root with this binding, so a later lookup of the binding from the root
        // view finds it.
        setRootTag(root);
        // listeners
        mCallback = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // mCallback is already assigned, so the initial pass this schedules can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set; every data block tests mask 0x6, so 0x4 alone
                // refreshes everything and also attaches the listener.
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
        // Id 9 is still accepted, so a caller that sets common on every row binding gets true,
        // even though common drives no view here.
        boolean variableSet = true;
        // 9: common
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        // 10: data
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.CommonMyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Stores the value without setting a dirty bit or requesting a rebind; executeBindings
        // never reads mCommon, so there is nothing to refresh.
        this.mCommon = Common;
    }
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.CommonMyEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 selects the single 0x6 block that recomputes every bound value.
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
        synchronized(this) {
            // Because the flags are read and zeroed under the lock, a setData during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.CommonMyEntity data = mData;
        int dataReadCount = 0;
        java.lang.String dataGetReadCountTvMagazineReadResourcesDataGetReadCountTvMagazineReadResourcesGetStringRMagazineMagazineReadDataGetReadCount = null;
        java.lang.String dataText = null;
        int dataCommentCount = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        java.lang.String dataGetCommentCountTvMagazineCommentResourcesDataGetCommentCountTvMagazineCommentResourcesGetStringRMagazineMagazineCommentDataGetCommentCount = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments DataAttachmentsGetfromListDataAttachments0 = null;
        java.lang.String DataAttachmentsGetfromListDataAttachments0PhotoUrl = null;
        java.lang.String DataOwnerNickname = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // When data is null, both counts stay 0 and the strings below are still formatted,
                // so the count views show the zero form rather than going blank.
                if (data != null) {
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.text
                    dataText = data.getText();
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                    // read data.owner
                    dataOwner = data.getOwner();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                }


                // read tvMagazineRead.getResources()
                dataGetReadCountTvMagazineReadResourcesDataGetReadCountTvMagazineReadResourcesGetStringRMagazineMagazineReadDataGetReadCount = tvMagazineRead.getResources().getString(R.string.magazine_magazine_read, dataReadCount);
                // read tvMagazineComment.getResources()
                dataGetCommentCountTvMagazineCommentResourcesDataGetCommentCountTvMagazineCommentResourcesGetStringRMagazineMagazineCommentDataGetCommentCount = tvMagazineComment.getResources().getString(R.string.magazine_magazine_comment, dataCommentCount);
                // getFromList returns null for an empty list, so an entry with no attachments
                // leaves the photo URL null instead of throwing.
                if (dataAttachments != null) {
                    // read data.attachments.get(fromList(data.attachments,0))
                    DataAttachmentsGetfromListDataAttachments0 = getFromList(dataAttachments, 0);
                }
                // A null owner leaves the nickname null, and the writer name view is then set to
                // null text.
                if (dataOwner != null) {
                    // read data.owner.nickname
                    DataOwnerNickname = dataOwner.getNickname();
                }
            if (DataAttachmentsGetfromListDataAttachments0 != null) {
                // read data.attachments.get(fromList(data.attachments,0)).PhotoUrl
                DataAttachmentsGetfromListDataAttachments0PhotoUrl = DataAttachmentsGetfromListDataAttachments0.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once; later data changes need no new listener, because the click handler
            // reads mData when the click happens.
            this.cardView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagazineRead, dataGetReadCountTvMagazineReadResourcesDataGetReadCountTvMagazineReadResourcesGetStringRMagazineMagazineReadDataGetReadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagazineComment, dataGetCommentCountTvMagazineCommentResourcesDataGetCommentCountTvMagazineCommentResourcesGetStringRMagazineMagazineCommentDataGetCommentCount);
            // Receives null when there are no attachments or the first one has no URL; what the
            // image view shows then depends on the adapter.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.rowMagazineImg, DataAttachmentsGetfromListDataAttachments0PhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagazineTitle, dataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagazineWriterName, DataOwnerNickname);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // sourceId is not checked because only one callback, id 1, exists; the data bound most
        // recently is the one used.
        com.qualevel.moyamo.data.model.entities.CommonMyEntity data = mData;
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
                // The "root" tag tells a shared listener the whole card was clicked; the position
                // comes from the entity's own adapter position.
                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root"
                    , data);
            }
        }
    }
}
