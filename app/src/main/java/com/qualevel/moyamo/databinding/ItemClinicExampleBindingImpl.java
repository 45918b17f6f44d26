/*
 * Concrete binding that maps the item_clinic_example view tree into five slots and keeps a bit
 * mask of pending work. On each rebind it switches two ConstraintLayouts between VISIBLE and GONE
 * based on the entity's visible flag. setData and invalidateAll set bits and request a rebind.
 * executeBindings later reads and clears the mask under the lock, and it applies visibility only
 * when bit 0x1 (data changed) or bit 0x2 (full invalidation) is set. The two layouts always end up
 * in opposite states.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.ClinicExampleEntity;
import com.qualevel.moyamo.util.SquareLayout;

public class ItemClinicExampleBindingImpl extends ItemClinicExampleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the id'd linear layouts, and slots 0 to 2 hold the root and the two
        // constraint layouts, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.linearLayout5, 3);
        sViewsWithIds.put(R.id.linearLayout6, 4);
    }
    @NonNull
    private final SquareLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemClinicExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClinicExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (SquareLayout) bindings[0];
        // Each view's binding tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first bind so both layouts get a visibility before setData is ever called. With
        // mData still null, mboundView1 becomes GONE and mboundView2 becomes VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 0x2 alone satisfies the 0x3 mask that
                // every binding below checks.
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
        // Id 10 is the same id that setData passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable was not handled.
        if (10 == variableId) {
            setData((ClinicExampleEntity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ClinicExampleEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners first, then schedules the rebind that
        // actually updates the views.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setData arriving mid-bind sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataVisibleViewVISIBLEViewGONE = 0;
        boolean dataVisibleBoolean = false;
        ClinicExampleEntity data = mData;
        int dataVisible = 0;
        boolean notDataVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves dataVisibleBoolean false, which is handled the same way as
                // visible == false.
                if (data != null) {
                    // read data.visible
                    dataVisibleBoolean = data.getVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.visible ? View.VISIBLE : View.GONE
                dataVisibleViewVISIBLEViewGONE = ((dataVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read !(data.visible)
                notDataVisible = !(dataVisibleBoolean);
            if((dirtyFlags & 0x3L) != 0) {
                if(notDataVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !(data.visible) ? View.VISIBLE : View.GONE
                dataVisible = ((notDataVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: when visible is true, mboundView1 becomes VISIBLE and mboundView2 becomes GONE;
        // when visible is false or data is null, the states are reversed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(dataVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(dataVisible);
        }
    }
}
