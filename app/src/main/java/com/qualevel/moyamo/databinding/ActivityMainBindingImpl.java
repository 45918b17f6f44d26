/*
 * Resolves the views of activity_main once, at construction, and hands them to ActivityMainBinding
 * as typed fields. The static id table feeds mapBindings in the public constructor, and the
 * private constructor casts the resulting array into the base constructor's parameters. After that
 * only a dirty-flag word changes: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports whether it is non-zero, and executeBindings clears it. setVariable accepts only variable
 * id 40 and forwards the value to setViewModel.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * Maps each view of activity_main to a slot in the bindings array and passes the slots to the base
 * constructor. No view content is bound from the model.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null, so mapBindings resolves nothing beyond the root and the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot index. Slot 0 is the root and is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_top, 1);
        sViewsWithIds.put(R.id.main_input, 2);
        sViewsWithIds.put(R.id.new_icon, 3);
        sViewsWithIds.put(R.id.shop_icon, 4);
        sViewsWithIds.put(R.id.mypage_icon, 5);
        sViewsWithIds.put(R.id.navHostfragment, 6);
        sViewsWithIds.put(R.id.navHostfragment2, 7);
        sViewsWithIds.put(R.id.curvedBottomNavigationView, 8);
        sViewsWithIds.put(R.id.bt_write_post, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root in slot 0 plus the nine ids mapped above in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 9
        // (bt_write_post, the ImageButton) comes first and slot 1 (cl_main_top) second. A view
        // whose type in the layout differs from its cast here fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which is how the binding is found again from the
        // view.
        setRootTag(root);
        // Runs last, after every view field is set, so the rebind it requests sees a fully built
        // binding; it also leaves mDirtyFlags at 0x2, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves the model untouched and returns false.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.main.MainViewModel ViewModel) {
        // Stores the model only: no dirty flag is set and no rebind is requested, which matches
        // executeBindings reading nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no field is observed, so changes inside the model never mark this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock that invalidateAll and hasPendingBindings use, so
        // hasPendingBindings stays false until the next invalidateAll; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
