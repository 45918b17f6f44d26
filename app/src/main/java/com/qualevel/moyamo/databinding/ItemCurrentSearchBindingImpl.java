/*
 * Binds a recent-search row. The entity's name goes into a private TextView. Two click callbacks,
 * one on the whole row and one on the image button, forward taps with the entity to a listener the
 * entity carries. setData raises bit 0x1 and requests a rebind. executeBindings clears the flags
 * under the lock, sets the text on 0x1 or 0x2, and attaches the listeners only on 0x2.
 * _internalCallbackOnClick tells the two callbacks apart by their source ids, 1 and 2.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCurrentSearchBindingImpl extends ItemCurrentSearchBinding implements com.qualevel.moyamo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 1 of the bindings array has no public field in the parent class, so this binding keeps
     * it privately to set the name text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Carries source id 2 and is attached to appCompatImageButton; mCallback49 carries id 1 and
     * goes on the row layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ItemCurrentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row layout, 1 the name text and 2 the image button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCurrentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.appCompatImageButton.setTag(null);
        this.clItemCurrentSearch.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.qualevel.moyamo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet that covers every view, because the text mask 0x3
                // includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.SearchEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.SearchEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: the flags become 0x1. 0x1 & 0x3 is nonzero, so the name is set again, while
            // 0x1 & 0x2 is zero, so the listeners stay as they were attached.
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
            // Reading and zeroing the flags under the lock keeps a concurrent setData's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.data.model.entities.SearchEntity data = mData;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves dataName null, and that null is passed on to setText below.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.appCompatImageButton.setOnClickListener(mCallback50);
            this.clItemCurrentSearch.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    /**
     * The entity is read once into a local, so each null check and the listener call see the same
     * object. A null entity or a null listener drops the tap.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener androidDatabindingInverseDataOnListItemViewClickListener
        com.qualevel.moyamo.util.common.GenericAdapter.OnListItemViewClickListener androidDatabindingInverseDataOnListItemViewClickListener = null;
        // data != null
        boolean dataJavaLangObjectNull1 = false;
        // data
        com.qualevel.moyamo.data.model.entities.SearchEntity data = mData;
        // data != null
        boolean dataJavaLangObjectNull3 = false;
        // data != null
        boolean dataJavaLangObjectNull4 = false;



        // Id 1 is the row callback and sends "main"; id 2, the image button, sends "delete"; any
        // other id does nothing. Example: a tap on the button arrives with sourceId 2 and reaches
        // onClick with "delete" and the entity's own adapter position.
        if (sourceId == 1) {

                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataJavaLangObjectNull1 = (data) != (null);
                    if (dataJavaLangObjectNull1) {



                        androidDatabindingInverseDataOnListItemViewClickListener = data.getOnListItemViewClickListener();

                        // androidDatabindingInverseDataOnListItemViewClickListener != null
                        boolean androidDatabindingInverseDataOnListItemViewClickListenerJavaLangObjectNull = false;


                        androidDatabindingInverseDataOnListItemViewClickListenerJavaLangObjectNull = (androidDatabindingInverseDataOnListItemViewClickListener) != (null);
                        if (androidDatabindingInverseDataOnListItemViewClickListenerJavaLangObjectNull) {









                            androidDatabindingInverseDataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "main", data);
                        }
                    }
                }
        }
        else if (sourceId == 2) {

                // data != null
                dataJavaLangObjectNull3 = (data) != (null);
                if (dataJavaLangObjectNull3) {


                    dataJavaLangObjectNull4 = (data) != (null);
                    if (dataJavaLangObjectNull4) {



                        androidDatabindingInverseDataOnListItemViewClickListener = data.getOnListItemViewClickListener();

                        // androidDatabindingInverseDataOnListItemViewClickListener != null
                        boolean androidDatabindingInverseDataOnListItemViewClickListenerJavaLangObjectNull = false;


                        androidDatabindingInverseDataOnListItemViewClickListenerJavaLangObjectNull = (androidDatabindingInverseDataOnListItemViewClickListener) != (null);
                        if (androidDatabindingInverseDataOnListItemViewClickListenerJavaLangObjectNull) {









                            androidDatabindingInverseDataOnListItemViewClickListener.onClick(callbackArg_0, data.getAdapterPosition(), "delete", data);
                        }
                    }
                }
        }
    }
    /**
     * The constructor's invalidateAll replaces the all-ones start with 0x2, so that value never
     * reaches executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
