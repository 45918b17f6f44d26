/*
 * Shows a banner image in a carousel item and relays taps on the whole item. setData stores the
 * BannerEntity, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * loads the banner's photo URL when either bit is set, but attaches the click listener only for
 * 0x2. A tap goes to _internalCallbackOnClick, which forwards to the banner's own list-item
 * listener with the tag "root".
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCarouselBindingImpl extends ItemCarouselBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs a fixed slot; both views are placed by mapBindings into slots 0 and 1.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    private long mDirtyFlags = -1L;

    public ItemCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views hold bound expressions, so a two-slot array covers them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Both mapped views have their tags reset.
        this.clItemBragMain.setTag(null);
        this.ivCarousel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit the listener block tests, and it also falls inside the 0x3
                // image mask.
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
        // Id 10 is the only variable accepted; other ids return false and a wrong type throws
        // ClassCastException.
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.BannerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.BannerEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 refreshes the image on the next pass but does not reattach the listener.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock so updates made during the pass
            // are not lost.
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.BannerEntity data = mData;
        java.lang.String dataPhotoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves the URL null, which is still passed to imageUrlAdapter.
                if (data != null) {
                    // read data.photoUrl
                    dataPhotoUrl = data.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is fixed and reads mData when tapped, so it needs setting only on a
            // full invalidation.
            this.clItemBragMain.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.ivCarousel, dataPhotoUrl);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.qualevel.moyamo.data.model.entities.BannerEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;
        // data.getOnListItemViewClickListener() != null
        boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;



        // data != null
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            // data.getOnListItemViewClickListener()
            dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
            // data.getOnListItemViewClickListener() != null
            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {


                dataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "root", data);
            }
        }
    }
}
