/*
 * Fills the item_what_name row from a HomeCommonEntity. setData stores the entity, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, while invalidateAll uses bit 0x2 to force a full pass that
 * also attaches the click listener. executeBindings reads and clears the bits and then rebuilds
 * every text, including read and comment counts formatted through string resources, the owner
 * nickname and the first attachment's photo. A click on the main container goes through
 * _internalCallbackOnClick to the listener held by the entity.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemWhatNameBindingImpl extends ItemWhatNameBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The sub container and sub image carry ids but no bindings, so they get slots 6 and 7
        // only so the constructor can cast them.
        sViewsWithIds.put(R.id.cl_item_home_common_sub, 6);
        sViewsWithIds.put(R.id.iv_item_home_common_sub_image, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    // runtime responsible value enum
    private long mDirtyFlags = -1L;

    public ItemWhatNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 for the bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWhatNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the main container, 6 the sub container, 1 the main image, 7 the sub image, 4
        // textView7, 2 the name and 3 the time; slot 5 has no public field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clItemHomeCommonMain.setTag(null);
        this.ivItemHomeCommonMainImage.setTag(null);
        // Kept privately because the comment-count text at slot 5 is bound but not exposed.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView7.setTag(null);
        this.tvItemHomeCommonName.setTag(null);
        this.tvItemHomeCommonTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass sees every view and mCallback6 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and the 0x2 checks in executeBindings, so the next pass
                // binds everything and sets the listener.
                mDirtyFlags = 0x2L;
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
        // 10 is the same id that setData passes to notifyPropertyChanged; any other id returns
        // false.
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.HomeCommonEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Locked because executeBindings swaps this field out under the same monitor; without
            // it, a bit could be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero, so a change arriving mid-pass schedules another pass instead of
            // being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity mData = this.mData;
        com.qualevel.moyamo.data.model.entities.HomeCommonOwner dataOwner = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        java.lang.String mboundView5ResourcesStringMagazineComment = null;
        java.lang.String stringValueOfDataId = null;
        java.lang.String stringValueOfDataReadCount = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments getFromListDataAttachments0 = null;
        int dataReadCount = 0;
        int dataCommentCount = 0;
        java.lang.String textView7ResourcesStringMagazineRead = null;
        java.lang.String dataOwnerNickname = null;
        java.lang.String dataAttachments0PhotoUrl = null;
        java.lang.String stringValueOfDataCommentCount = null;
        int dataId = 0;

        // 0x3 covers both a data change and a full invalidate; either one refills every text and
        // the image.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the counts and id stay 0 and owner and attachments stay null, so
                // the count texts still render "0" and the name and photo get null.
                if (mData != null) {
                    // read data.readCount
                    dataReadCount = mData.getReadCount();
                    // read data.attachments
                    dataAttachments = mData.getAttachments();
                    // read data.owner
                    dataOwner = mData.getOwner();
                    // read data.commentCount
                    dataCommentCount = mData.getCommentCount();
                    // read data.Id
                    dataId = mData.getId();
                }


                // read String.valueOf(data.readCount)
                stringValueOfDataReadCount = java.lang.String.valueOf(dataReadCount);
                // read String.valueOf(data.commentCount)
                stringValueOfDataCommentCount = java.lang.String.valueOf(dataCommentCount);
                // read String.valueOf(data.Id)
                stringValueOfDataId = java.lang.String.valueOf(dataId);
                // ViewDataBinding.getFromList returns null for an index outside the list, so an
                // empty attachment list leaves the photo URL null rather than throwing.
                if (dataAttachments != null) {
                    // read data.attachments[0]
                    getFromListDataAttachments0 = getFromList(dataAttachments, 0);
                }
                // A missing owner leaves the nickname null, which setText accepts.
                if (dataOwner != null) {
                    // read data.owner.nickname
                    dataOwnerNickname = dataOwner.getNickname();
                }
                // Counts are converted to strings first: a readCount of 12 reaches
                // magazine_magazine_read as the format argument "12".
                textView7ResourcesStringMagazineRead = textView7.getResources().getString(R.string.magazine_magazine_read, stringValueOfDataReadCount);
                mboundView5ResourcesStringMagazineComment = mboundView5.getResources().getString(R.string.magazine_magazine_comment, stringValueOfDataCommentCount);
                if (getFromListDataAttachments0 != null) {
                    // read data.attachments[0].photoUrl
                    dataAttachments0PhotoUrl = getFromListDataAttachments0.getPhotoUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full invalidate; the callback reads mData when clicked, so
            // setData needs no new listener.
            this.clItemHomeCommonMain.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Gets null when there is no first attachment or it has no photo URL.
            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.ivItemHomeCommonMainImage, dataAttachments0PhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ResourcesStringMagazineComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, textView7ResourcesStringMagazineRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemHomeCommonName, dataOwnerNickname);
            // The time view receives the entity's id as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemHomeCommonTime, stringValueOfDataId);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener() != null
        boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity mData = this.mData;


        // A click is dropped when no entity is bound.
        dataJavaLangObjectNull = (mData) != (null);
        if (dataJavaLangObjectNull) {




            // data.getOnListItemViewClickListener()
            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = mData.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            // Also dropped when the entity has no listener; sourceId is never checked because only
            // one callback, with id 1, exists.
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {




                // Hands over the clicked view, the entity's stored adapter position, the literal
                // label "Main" and the entity itself.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, mData.getAdapterPosition(), "Main"
                    , mData);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
