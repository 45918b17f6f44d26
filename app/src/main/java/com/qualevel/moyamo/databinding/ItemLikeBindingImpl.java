/*
 * Concrete binding for the like item: it maps the root LinearLayout, the image and two text views,
 * and on each rebind derives the first poster's and first attachment's photo URLs and the posting
 * type, then hands them and the entity to the app's BindingAdapter helpers. A dirty mask records
 * what changed: 0x2 after setData and 0x4 after invalidateAll. executeBindings reads and clears it
 * under the object lock. Clicks on the root go through one listener object that calls back into
 * _internalCallbackOnClick, which forwards to the entity's own list-item listener.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLikeBindingImpl extends ItemLikeBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Single click listener for the root, built with source id 1 and this binding as target; it is
     * created once and reattached on each full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no ID map, mapBindings fills the four slots itself; the casts below expect index 0
        // as the root, 1 as the image and 2 and 3 as the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each captured view's tag is cleared once it has been taken from the bindings array.
        this.ivQuestionImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first executeBindings attaches
        // it under flag 0x4.
        mCallback23 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; it passes both the 0x6 test and the 0x4 test in
                // executeBindings, so the first bind sets the image, both texts and the click
                // listener.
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
        // Id 9 routes to setCommon and 10 to setData; any other id returns false.
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.CommonMyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Stores the value only; unlike setData it sets no dirty bit and requests no rebind.
        this.mCommon = Common;
    }
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.CommonMyEntity Data) {
        this.mData = Data;
        // Sets bit 0x2 under the lock so that an executeBindings running at the same time cannot
        // lose it between its read and its reset.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 10 before scheduling the rebind.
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
        synchronized(this) {
            // Copies and clears the mask in one locked step, so changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once into a local, so the whole pass works on one entity even if setData
        // runs meanwhile.
        com.qualevel.moyamo.data.model.entities.CommonMyEntity Data = mData;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> DataPosters = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> DataAttachments = null;
        java.lang.String DataPostingType = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments firstPoster = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments firstAttachment = null;
        java.lang.String firstPosterPhotoUrl = null;
        java.lang.String firstAttachmentPhotoUrl = null;

        // 0x6 covers both a data change (0x2) and a full refresh (0x4); for example, after setData
        // the mask is 0x2, and 0x2 & 0x6 = 0x2, so the derived values are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Data != null) {
                    // read Data.posters
                    DataPosters = Data.getPosters();
                    // read Data.postingType
                    DataPostingType = Data.getPostingType();
                    // read Data.attachments
                    DataAttachments = Data.getAttachments();
                }

            // getFromList returns null for an index outside the list, so an empty posters list
            // leaves firstPoster and its URL null.
            if (DataPosters != null) {
                // read getFromList(Data.posters, 0)
                firstPoster = getFromList(DataPosters, 0);
            }
            if (DataAttachments != null) {
                // read getFromList(Data.attachments, 0)
                firstAttachment = getFromList(DataAttachments, 0);
            }
            if (firstPoster != null) {
                // read getFromList(Data.posters, 0).photoUrl
                firstPosterPhotoUrl = firstPoster.getPhotoUrl();
            }
            if (firstAttachment != null) {
                // read getFromList(Data.attachments, 0).photoUrl
                firstAttachmentPhotoUrl = firstAttachment.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapters receive the derived values even when they are null; a null entity, for
            // example, sends null URLs, a null posting type and null data.
            com.qualevel.moyamo.util.binding.BindingAdapter.roundedImageUrlAdapter(this.ivQuestionImage, firstAttachmentPhotoUrl, null, null, firstPosterPhotoUrl);
            com.qualevel.moyamo.util.binding.BindingAdapter.itemScrapTitleConvert(this.mboundView2, DataPostingType);
            com.qualevel.moyamo.util.binding.BindingAdapter.setItemDataFromPostingType(this.mboundView3, Data);
        }
        // Example: after setData alone the mask is 0x2, and 0x2 & 0x4 = 0, so the listener is not
        // set again and stays from the initial 0x4 pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback23);
        }
    }
    /**
     * sourceId is not checked, since only one callback, id 1, is created. The entity is read once
     * into a local; when it or its listener is null the click does nothing, otherwise the listener
     * gets the clicked view, the entity's adapter position, the label "root" and the entity.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.CommonMyEntity Data = mData;



        dataJavaLangObjectNull = (Data) != (null);
        if (dataJavaLangObjectNull) {


            // data.onListItemViewClickListener != null
            boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;
            // data.onListItemViewClickListener
            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = Data.getOnListItemViewClickListener();


            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {



                dataOnListItemViewClickListener.onClick(callbackArg_0, Data.getAdapterPosition(), "root", Data);
            }
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
