/*
 * Shows the photo of a HomeCommonEntity's first poster in an image view inside a card, and
 * forwards clicks on the root layout and on the card to the entity's list-item listener. setData
 * sets the data bit and requests a rebind. executeBindings loads the image whenever the data or
 * initial bit is set, and attaches both listeners only on the initial pass. The common variable is
 * stored but never read.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.generated.callback.OnClickListener;
import com.qualevel.moyamo.ui.base.Commons;

public class ItemGuideBookBindingImpl extends ItemGuideBookBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup; all three slots are views with binding expressions, which
        // mapBindings finds by itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback68;

    public ItemGuideBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the card at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGuideBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order matches the superclass constructor: the card at slot 1, then the image at
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.cvQuidebookImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowMagazineImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 2);
        mCallback68 = new OnClickListener(this, 1);
        // The listeners are created first because the initial pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L fits both masks used in executeBindings, so the next pass reloads the image
                // and sets the listeners.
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

    @Override
    public void setCommon(@Nullable Commons Common) {
        // No dirty bit is set, so changing common alone never rebinds.
        this.mCommon = Common;
    }

    @Override
    public void setData(@Nullable HomeCommonEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2L is the data flag; executeBindings tests it through the 0x6L mask.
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
        java.lang.String rowMaterialsGetFromListFileUrl = null;
        com.qualevel.moyamo.data.model.entities.HomeCommonAttachments rowMaterialsGetFromList = null;
        java.util.ArrayList<com.qualevel.moyamo.data.model.entities.HomeCommonAttachments> rowMaterials = null;
        // mData is read once so the pass works on a single entity.
        com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;

        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Copy-then-clear under the lock; a later setData sets a new bit and schedules
                // another pass.
                mDirtyFlags = 0;
        }


        // 0x6L covers both the data bit and the initial bit. Flags of 0x2 run this block and the
        // image update but skip the 0x4L listener block.
        if ((dirtyFlags & 0x6L) != 0) {



                // The value comes from getPosters; with null data it stays null and the image
                // receives a null URL.
                if (data != null) {
                    // read data.posters
                    rowMaterials = data.getPosters();
                }
            if (rowMaterials != null) {
                // read data.posters.getFromList(0)
                rowMaterialsGetFromList = getFromList(rowMaterials, 0);
            }
            // getFromList returns null for an empty list, so only a present first poster supplies
            // a URL.
            if (rowMaterialsGetFromList != null) {
                // read data.posters.getFromList(0).photoUrl
                rowMaterialsGetFromListFileUrl = rowMaterialsGetFromList.getPhotoUrl();
            }
        }
        // Listeners are attached only on a full invalidation; they read mData at click time, so
        // data changes need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvQuidebookImg.setOnClickListener(mCallback69);
            this.mboundView0.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.qualevel.moyamo.util.binding.BindingAdapter.imageUrlAdapter(this.rowMagazineImg, rowMaterialsGetFromListFileUrl);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId 1 is the root layout and 2 is the card. Both report the tag "root", so only the
        // clicked view argument tells them apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data.adapterPosition
                int dataAdapterPosition = 0;
                // data != null
                boolean data1 = false;
                // data
                com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;
                // data.onListItemViewClickListener != null
                boolean dataOnListItemViewClickListener1 = false;



                // data != null
                data1 = (data) != (null);
                // If either the entity or its listener is null at click time, the click is
                // dropped.
                if (data1) {


                    // read data.onListItemViewClickListener
                    dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                    // read data.adapterPosition
                    dataAdapterPosition = data.getAdapterPosition();


                    // read data.onListItemViewClickListener != null
                    dataOnListItemViewClickListener1 = (dataOnListItemViewClickListener) != (null);
                    if (dataOnListItemViewClickListener1) {


                        // data.onListItemViewClickListener.onClick(callbackArg_0, data.adapterPosition, "root", data)
                        dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data.onListItemViewClickListener != null
                boolean dataOnListItemViewClickListener1 = false;
                // data
                com.qualevel.moyamo.data.model.entities.HomeCommonEntity data = mData;
                // data.onListItemViewClickListener
                com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;
                // data != null
                boolean data1 = false;
                // data.adapterPosition
                int dataAdapterPosition = 0;



                // data != null
                data1 = (data) != (null);
                if (data1) {


                    // read data.onListItemViewClickListener
                    dataOnListItemViewClickListener = data.getOnListItemViewClickListener();
                    // read data.adapterPosition
                    dataAdapterPosition = data.getAdapterPosition();


                    // read data.onListItemViewClickListener != null
                    dataOnListItemViewClickListener1 = (dataOnListItemViewClickListener) != (null);
                    // Same call as case 1: adapter position, tag "root" and the entity, with the
                    // card as the clicked view.
                    if (dataOnListItemViewClickListener1) {


                        // data.onListItemViewClickListener.onClick(callbackArg_0, data.adapterPosition, "root", data)
                        dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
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
