/*
 * Fills one goods tile from a GoodsEntity and forwards tile clicks to the entity's own listener.
 * setData stores the entity, sets dirty bit 0x2 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, pushes the photo URL and name when bit 0x2 or 0x4 is set, and
 * attaches the click listener only on 0x4, which invalidateAll sets. A click reads mData at that
 * moment, so it reports the latest entity even before a rebind has run.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.generated.callback.OnClickListener;

/**
 * Binds one goods tile of the shop search grid: the thumbnail and the name; a click on the tile is
 * reported as "root".
 */
public class ItemSearchShopGridBindingImpl extends ItemSearchShopGridBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_search_main, 3);
        sViewsWithIds.put(R.id.tv_collect_magazine_read, 4);
        sViewsWithIds.put(R.id.tv_collect_magazine_comment, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemSearchShopGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 thumbnail, 2 title, 3 item_search_main, 4 read count view, 5
        // comment count view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchShopGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualevel.moyamo.util.SquareLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views that carried binding tags. Slots 3 to 5, found by id,
        // are left alone.
        this.ivSearchThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollectMagazineTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds the (still null)
        // data and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, because the data check tests mask 0x6,
                // which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x1, which no setter in this class sets.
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
            setData((com.qualevel.moyamo.data.model.entities.GoodsEntity) variable);
        }
        else {
            // Returning false lets the caller learn that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Sets no dirty bit and requests no rebind; mCommon is not read by executeBindings or the
        // click handler, so a new value changes no view.
        this.mCommon = Common;
    }

    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.GoodsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x4 from invalidateAll, so a full pass is not reduced to a
            // data-only pass.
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
        // Copying and clearing under the lock means a setData that arrives during this pass sets a
        // fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.GoodsEntity data = mData;
        java.lang.String dataName = null;
        java.lang.String dataPhotoUrl = null;

        // With null data, the name and the photo URL stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.photoUrl
                    dataPhotoUrl = data.getPhotoUrl();
                }
        }
        // After setData alone the flags are 0x2: 0x2 & 0x6 is nonzero, so both views update, while
        // 0x2 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.ivSearchThumbnail, dataPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectMagazineTitle, dataName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same listener object is reused on every full pass; it is created once in the
            // constructor with source id 1, which the click handler does not look at.
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.qualevel.moyamo.data.model.entities.GoodsEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        // Without an entity the click is dropped.
        if (dataJavaLangObjectNull) {


            com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = data.getOnListItemViewClickListener();

            boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;
            int dataAdapterPosition = 0;

            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {



                // The position is read at click time from the entity, not kept in this binding.
                dataAdapterPosition = data.getAdapterPosition();
                dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
