/*
 * Fills one album picker row from a PhotoAlbumListEntity: the check box state, the title, and the
 * visibility of the check box and add icon, which are driven by the entity id. It also forwards
 * row clicks to the entity's listener. setData ORs a dirty bit into mDirtyFlags and requests a
 * rebind, and executeBindings takes the bits and updates the views. The single click callback
 * calls _internalCallbackOnClick, which reads mData at click time.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPopupPhotoAlbumListBindingImpl extends ItemPopupPhotoAlbumListBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag bits: 0x1 data, 0x2 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills four slots. Slot 0 is the ConstraintLayout root, 1 the check box, 2 the
     * add icon and 3 the title, which matches the casts below.
     */
    public ItemPopupPhotoAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPopupPhotoAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cbPopupPhotoAlbumList.setTag(null);
        this.ivPopupAddNewAlbum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPopupPhotoAlbumListTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees the initial bit, sets the root listener and fills
        // every row view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than ORing it, so the all-ones starting value
                // becomes 2. Since 2 & 0x3 is non-zero, the first pass updates the views and also
                // installs the listener.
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
        // The id 10 matches the id setData passes to notifyPropertyChanged. Any other id returns
        // false.
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity Data) {
        // Repeated setData calls before the next pass collapse into one pass that uses the latest
        // entity.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing the entity in place does not refresh the
        // row. Call setData again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setData call during this pass sets
        // a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity data = mData;
        java.lang.Boolean dataIsCheck = null;
        int dataId = 0;
        java.lang.String dataTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the values stay at a null check state, a null title and an id of
                // 0, and they still reach the adapters below.
                if (data != null) {
                    // read data.isCheck()
                    dataIsCheck = data.isCheck();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.id
                    dataId = data.getId();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isCheck())
                androidxDatabindingViewDataBindingSafeUnboxDataIsCheck = androidx.databinding.ViewDataBinding.safeUnbox(dataIsCheck);
        }
        // safeUnbox turns a null isCheck into false. For example, an entity whose isCheck()
        // returns null shows an unchecked box, and the same id then controls the visibility of
        // both the check box and the add icon.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPopupPhotoAlbumList, androidxDatabindingViewDataBindingSafeUnboxDataIsCheck);
            com.qualevel.moyamo.util.binding.BindingAdapter.idToVisibleCheck(this.cbPopupPhotoAlbumList, dataId);
            com.qualevel.moyamo.util.binding.BindingAdapter.idToVisibleAdd(this.ivPopupAddNewAlbum, dataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopupPhotoAlbumListTitle, dataTitle);
        }
        // Only the initial bit installs the root listener, so setData alone, with flags 0x1,
        // leaves it in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.onListItemViewClickListener != null
        boolean dataOnListItemViewClickListenerJavaLangObjectNull = false;
        // data.onListItemViewClickListener
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener dataOnListItemViewClickListener = null;
        // data.adapterPosition
        int dataAdapterPosition = 0;



        // data != null
        dataJavaLangObjectNull = (data) != (null);
        // If the entity or its listener is null, the click is ignored.
        if (dataJavaLangObjectNull) {
            // data.onListItemViewClickListener


            dataOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataOnListItemViewClickListenerJavaLangObjectNull = (dataOnListItemViewClickListener) != (null);
            if (dataOnListItemViewClickListenerJavaLangObjectNull) {


                // data.adapterPosition
                dataAdapterPosition = data.getAdapterPosition();

                // The adapter position is read at click time and passed with the "root" key and
                // the current entity.
                dataOnListItemViewClickListener.onClick(callbackArg_0, dataAdapterPosition, "root", data);
            }
        }
    }
}
