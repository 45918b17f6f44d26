/*
 * Concrete binding for item_clinic_popup_main. It maps the view tree into five slots and passes
 * them to the parent constructor, with slot 0, the root, becoming llToday. Because there are no
 * variables, the dirty mask only records whether the single invalidation bit 0x1 is pending, and
 * executeBindings clears that bit without touching any view.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;

public class ItemClinicPopupMainBindingImpl extends ItemClinicPopupMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which parent field each view reaches through the casts in the
        // private constructor. Slot 0, the root, needs no id entry here.
        sViewsWithIds.put(R.id.tv_clinic_popup_main_title, 1);
        sViewsWithIds.put(R.id.ll_clinic_shade_info_popup, 2);
        sViewsWithIds.put(R.id.tv_clinic_shade, 3);
        sViewsWithIds.put(R.id.rv_clinic_popup_recycler, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemClinicPopupMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClinicPopupMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, which is why slot 2
        // comes first and slot 0 comes second.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Only the root view's binding tag is cleared here.
        this.llToday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind, and it is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
