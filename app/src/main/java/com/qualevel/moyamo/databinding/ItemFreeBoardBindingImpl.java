/*
 * Renders one HomeCommonEntity as a card: the first attachment's photo, the title text, the owner
 * nickname, a scrap state, and read, like and comment counts formatted through string resources.
 * Clicks on the card root and on the scrap container go to the entity's list-item listener, tagged
 * "root" and "scrap". setData sets the data bit and requests a rebind. executeBindings takes the
 * pending flags, updates the views whenever the data bit or the initial bit is set, and attaches
 * the click listeners only on the initial pass. The common variable is stored but never read.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.generated.callback.OnClickListener;

public class ItemFreeBoardBindingImpl extends ItemFreeBoardBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the writer level icon needs an id lookup, at slot 8. Slots 0 to 7 are views that
        // carry binding expressions, which mapBindings locates without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_magazine_writer_level, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback14;

    public ItemFreeBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 to 7 for views with expressions and 8 for the id-mapped writer level icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFreeBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters: scrap container at 2,
        // level icon at 8, image at 1, title at 3, writer name at 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivMagazineScrap.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rowMagazineImg.setTag(null);
        this.tvMagazineTitle.setTag(null);
        this.tvMagazineWriterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        // The listeners must exist before this call, because the initial pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L replaces all bits. It matches both the 0x6L data mask and the 0x4L listener
                // mask, so the next pass redoes everything.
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
        // 9 selects common and 10 selects data; unknown ids return false.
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
        // No dirty bit is set, so changing common alone never triggers a rebind.
        this.mCommon = Common;
    }

    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2L is the data flag. The lock keeps it from being lost if executeBindings is
            // clearing flags on another thread.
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
        java.lang.String dataAttachmentsGetFromListAttachmentsPhotoUrl = null;
        boolean dataScrap = false;
        java.lang.String mboundView5ResourcesGetStringMagazineMagazineRead = null;
        java.lang.String mboundView6ResourcesGetStringMagazineMagazineLike = null;
        int dataReadCount = 0;
        java.lang.String dataOwnerNickname = null;
        // mData is read once, so the whole pass uses one entity even if setData runs meanwhile.
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
        int dataLikeCount = 0;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachmentsGetFromList = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        java.lang.String mboundView7ResourcesGetStringMagazineMagazineComment = null;
        java.lang.String dataText = null;
        int dataCommentCount = 0;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;

        // Copy-then-clear under the lock. A setData after this point sets a fresh bit and
        // schedules another pass instead of being swallowed.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }


        // 0x6L is the data bit plus the initial bit. After setData alone the flags are 0x2, and
        // 0x2 & 0x6 = 2, so the text and image update; 0x2 & 0x4 = 0, so the listeners are left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the defaults stay: counts 0, scrap false, and text and URLs null.
                // The views are cleared rather than keeping the previous item's values.
                if (data != null) {
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.scrap
                    dataScrap = data.isScrap();
                    // read data.text
                    dataText = data.getText();
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                    // read data.owner
                    dataOwner = data.getOwner();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                }


                // Count strings are formatted even for null data, so they show the resource text
                // with 0.
                mboundView5ResourcesGetStringMagazineMagazineRead = mboundView5.getResources().getString(R.string.magazine_magazine_read, dataReadCount);
                mboundView7ResourcesGetStringMagazineMagazineComment = mboundView7.getResources().getString(R.string.magazine_magazine_comment, dataCommentCount);
                mboundView6ResourcesGetStringMagazineMagazineLike = mboundView6.getResources().getString(R.string.magazine_magazine_like, dataLikeCount);
            if (dataAttachments != null) {
                // read data.attachments.getFromList(0)
                dataAttachmentsGetFromList = getFromList(dataAttachments, 0);
            }
            if (dataOwner != null) {
                // read data.owner.nickname
                dataOwnerNickname = dataOwner.getNickname();
            }
            // Only the first attachment's photo is used; when there is none, imageUrlAdapter
            // receives null.
            if (dataAttachmentsGetFromList != null) {
                // read data.attachments.getFromList(0).photoUrl
                dataAttachmentsGetFromListAttachmentsPhotoUrl = dataAttachmentsGetFromList.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.scrapToBackgroundColor(this.ivMagazineScrap, dataScrap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ResourcesGetStringMagazineMagazineRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6ResourcesGetStringMagazineMagazineLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7ResourcesGetStringMagazineMagazineComment);
            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.rowMagazineImg, dataAttachmentsGetFromListAttachmentsPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagazineTitle, dataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMagazineWriterName, dataOwnerNickname);
        }
        // Listeners are set only on a full invalidation. They read mData when clicked, so a new
        // entity needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMagazineScrap.setOnClickListener(mCallback15);
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId 1 comes from the card root and 2 from the scrap container.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data.onListItemViewClickListener != null
                boolean common1 = false;
                // data
                com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
                // data != null
                boolean data1 = false;
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;
                // data.adapterPosition
                int dataAdapterPosition = 0;
                // data != null
                data1 = (data) != (null);
                // mData is read at click time. If either the entity or its listener is null, the
                // click does nothing.
                if (data1) {


                    // read data.adapterPosition
                    dataAdapterPosition = data.getAdapterPosition();
                    // read data.onListItemViewClickListener
                    dataOnListItemViewClickListener = data.getOnListItemViewClickListener();


                    // read data.onListItemViewClickListener != null
                    common1 = (dataOnListItemViewClickListener) != (null);
                    if (common1) {


                        // data.onListItemViewClickListener.onClick(callbackArg_0, data.adapterPosition, "root", data)
                        dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
                // data != null
                boolean data1 = false;
                // data.adapterPosition
                int dataAdapterPosition = 0;
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;
                // data.onListItemViewClickListener != null
                boolean common1 = false;



                // data != null
                data1 = (data) != (null);
                if (data1) {


                    // read data.adapterPosition
                    dataAdapterPosition = data.getAdapterPosition();
                    // read data.onListItemViewClickListener
                    dataOnListItemViewClickListener = data.getOnListItemViewClickListener();


                    // read data.onListItemViewClickListener != null
                    common1 = (dataOnListItemViewClickListener) != (null);
                    if (common1) {


                        // data.onListItemViewClickListener.onClick(callbackArg_0, data.adapterPosition, "scrap", data)
                        dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "scrap", data);
                    }
                }
                break;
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
