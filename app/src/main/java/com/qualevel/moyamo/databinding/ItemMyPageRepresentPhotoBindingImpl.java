/*
 * Binds a photo-album entry to a square grid cell: it loads the thumbnail, shows or hides a "more"
 * overlay and a text label, and passes cell taps to the entry's own click listener. Each setter
 * stores its value, ORs a bit into mDirtyFlags and asks for a rebind. Later, executeBindings takes
 * a snapshot of those bits, clears them, and updates only the views whose inputs changed. The
 * constructor must end with invalidateAll so that the first pass also attaches the click listener.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.generated.callback.OnClickListener;

public class ItemMyPageRepresentPhotoBindingImpl extends ItemMyPageRepresentPhotoBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects only the four tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qualevel.moyamo.util.SquareLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMyPageRepresentPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a four-slot array indexed by binding tag; the
        // private constructor casts slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyPageRepresentPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.ivMyPageRepresentPhotoMore.setTag(null);
        this.ivMyPageRepresentPhotoThumbnail.setTag(null);
        this.mboundView0 = (com.qualevel.moyamo.util.SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 1);
        // This has to follow the mCallback61 assignment, because the 0x4 pass it triggers attaches
        // that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits instead of adding to them. The value 0x4
                // passes the 0x7, 0x6 and 0x4 tests in executeBindings, so a full invalidate
                // redoes visibility, the thumbnail and the listener.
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
            setData((com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new helper.
        this.mCommon = Common;
        synchronized(this) {
            // Bit 0x1 is inside the 0x7 mask but not the 0x6 mask, so a new Commons only reloads
            // the thumbnail URL and leaves visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so new data updates the overlay visibility and the
            // thumbnail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.ui.base.Commons common = mCommon;
        com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity data = mData;
        boolean dataShowMore = false;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> dataAttachments = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments dataAttachmentsGetFromListAttachmentsData0 = null;
        java.lang.String dataAttachmentsGetFromListAttachmentsData0PhotoUrl = null;
        java.lang.String commonCheckImgUrlExtensionDataPhotoUrl = null;

        // Example: if only setCommon ran, dirtyFlags is 0x1. This block runs and the URL is
        // resolved again, but the 0x6 test below fails, so visibility is not touched even though
        // dataShowMore was left at false.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data.showMore
                        dataShowMore = data.getShowMore();
                    }
                }
                if (data != null) {
                    // read data.attachments
                    dataAttachments = data.getAttachments();
                }
                // getFromList yields null for an empty list. A missing entry, list or first
                // attachment therefore leaves photoUrl null, and that null is still passed to
                // checkImgUrlExtension.
                if (dataAttachments != null) {
                    // read data.attachments[0]
                    dataAttachmentsGetFromListAttachmentsData0 = getFromList(dataAttachments, 0);
                }
                if (dataAttachmentsGetFromListAttachmentsData0 != null) {
                    // read data.attachments[0].photoUrl
                    dataAttachmentsGetFromListAttachmentsData0PhotoUrl = dataAttachmentsGetFromListAttachmentsData0.getPhotoUrl();
                }
                // If the helper is null, the URL stays null and loadImageFromUrl receives null.
                if (common != null) {
                    // read common.checkImgUrlExtension(data.attachments[0].photoUrl)
                    commonCheckImgUrlExtensionDataPhotoUrl = common.checkImgUrlExtension(dataAttachmentsGetFromListAttachmentsData0PhotoUrl);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // The overlay icon and the text label always share one visibility, driven by showMore.
            this.ivMyPageRepresentPhotoMore.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(dataShowMore));
            this.mboundView3.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(dataShowMore));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.qualevel.moyamo.util.binding.BindingAdapter.loadImageFromUrl(this.ivMyPageRepresentPhotoThumbnail, commonCheckImgUrlExtensionDataPhotoUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidate, because it reads mData at click
            // time and never needs rebinding.
            this.mboundView0.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback61;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity data = mData;
        // data.getOnListItemViewClickListener() != null
        boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = null;

        // A tap is ignored when there is no entry or the entry has no listener.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {




                // The listener receives the tapped view, the entry's adapter position, the fixed
                // tag "photo" and the entry itself.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "photo", data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
