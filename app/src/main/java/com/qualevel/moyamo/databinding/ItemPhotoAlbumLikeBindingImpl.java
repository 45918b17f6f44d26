/*
 * Binds a square photo cell from a PhotoAlbumWriterEntity. The entity's photo URL, passed through
 * common.checkImgUrlExtension, is loaded into the thumbnail, and taps on the root go to the
 * entity's list click listener with the action "photo". Setting common or data marks bit 0x1 or
 * 0x2 and requests a rebind, while invalidateAll marks 0x4. executeBindings consumes the mask: it
 * refreshes the image for any bit but reattaches the click listener only for 0x4.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.data.model.entities.PhotoAlbumWriterEntity;
import com.qualevel.moyamo.generated.callback.OnClickListener;
import com.qualevel.moyamo.ui.base.Commons;
import com.qualevel.moyamo.util.SquareLayout;
import com.qualevel.moyamo.util.binding.BindingAdapter;
import com.qualevel.moyamo.util.common.GenericAdapter;

public class ItemPhotoAlbumLikeBindingImpl extends ItemPhotoAlbumLikeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout at bindings index 0, the only clickable view.
     */
    @NonNull
    private final SquareLayout mboundView0;
    /**
     * Source id 1 identifies the root as this cell's only click source when OnClickListener calls
     * back.
     */
    private final View.OnClickListener mCallback28;

    public ItemPhotoAlbumLikeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are expected: the root SquareLayout at index 0 and the image at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPhotoAlbumLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.ivCollectQuestionThumbnailImage.setTag(null);
        this.mboundView0 = (SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Without this first full refresh the root would never get its click listener, since only
        // bit 0x4 attaches it.
        invalidateAll();
    }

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
        // IDs 9 and 10 map to common and data, the same IDs the setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (9 == variableId) {
            setCommon((Commons) variable);
        }
        else if (10 == variableId) {
            setData((PhotoAlbumWriterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable Commons Common) {
        this.mCommon = Common;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable PhotoAlbumWriterEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0: nothing is observed field by field,
        // and only replacing a variable triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Commons common = mCommon;
        PhotoAlbumWriterEntity data = mData;
        String commonCheckImgUrlExtensionDataGetPhotoUrl = null;
        String dataGetPhotoUrl = null;

        // Example: setCommon alone gives mask 0x1, which still recomputes the URL from the current
        // data and reloads the image.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (data != null) {
                        // read data.getPhotoUrl()
                        dataGetPhotoUrl = data.getPhotoUrl();
                    }

                // Runs even when data is null, so checkImgUrlExtension may receive a null URL.
                if (common != null) {
                    // read common.checkImgUrlExtension(data.getPhotoUrl())
                    commonCheckImgUrlExtensionDataGetPhotoUrl = common.checkImgUrlExtension(dataGetPhotoUrl);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reloads on any change. A null common yields a null URL here.
            BindingAdapter.roundedImageUrlAdapter(this.ivCollectQuestionThumbnailImage, commonCheckImgUrlExtensionDataGetPhotoUrl, null, 300, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        PhotoAlbumWriterEntity data = mData;
        // data.getOnListItemViewClickListener() != null
        boolean dataGetOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        GenericAdapter.OnListItemViewClickListener dataGetOnListItemViewClickListener = null;
        // data.getAdapterPosition()
        int dataGetAdapterPosition = 0;



        // Taps are dropped while no entity is bound or while the entity lacks a listener.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataGetOnListItemViewClickListenerJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            if (dataGetOnListItemViewClickListenerJavaLangObjectNull) {



                dataGetAdapterPosition = data.getAdapterPosition();


                // Forwards the tapped view, the entity's current adapter position, the action
                // "photo" and the entity itself.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, dataGetAdapterPosition, "photo", data);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
