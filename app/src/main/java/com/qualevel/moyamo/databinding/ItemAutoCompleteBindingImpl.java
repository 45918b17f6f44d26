/*
 * Binds an auto-complete list row to a SearchWordEntity. The only view update is a click listener
 * installed on the row's root LinearLayout. A click goes through _internalCallbackOnClick, which
 * reads the current mData and, if both the entity and its OnListItemViewClickListener2 are
 * non-null, calls that listener with the clicked view, the entity's adapter position, the tag
 * "main" and the entity. Dirty bits follow the usual pattern: setters set bits and request a
 * rebind, and executeBindings takes and clears them under the lock.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemAutoCompleteBindingImpl extends ItemAutoCompleteBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the two text views. Slot 0, the root, has no entry and is found by
        // its binding tag.
        sViewsWithIds.put(R.id.tv_auto_color, 1);
        sViewsWithIds.put(R.id.tv_auto_default, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAutoCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, for slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAutoCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag used to find the root, now that it is held as clItemAutoComplete.
        this.clItemAutoComplete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that makes executeBindings install the click listener.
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
        // 10 is the variable id for data. Other ids return false to signal the variable was not
        // handled.
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.SearchWordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.SearchWordEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 is recorded, but executeBindings reacts only to 0x2. New data therefore
            // changes no views; the click handler picks it up by reading mData at click time.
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
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.SearchWordEntity data = mData;
        // The listener is installed only on the initial bit, because it reads mData when clicked
        // instead of capturing it here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clItemAutoComplete.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getOnListItemViewClickListener()
        com.qualevel.moyamo.util.common.GenericAdapter2.OnListItemViewClickListener2 dataGetOnListItemViewClickListener = null;
        // data
        com.qualevel.moyamo.data.model.entities.SearchWordEntity data = mData;



        // Both the entity and its listener are checked; if either is null the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            dataGetOnListItemViewClickListener = data.getOnListItemViewClickListener();

            dataJavaLangObjectNull = (dataGetOnListItemViewClickListener) != (null);
            if (dataJavaLangObjectNull) {



                // Passes the literal "main" as the third argument. The position comes from the
                // entity, not from this binding.
                dataGetOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "main", data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
