/*
 * Concrete binding for the shop screen that only wires views and holds a model reference. The
 * public constructor maps six slots: the root LinearLayout at 0 and the five id-mapped views at 1
 * to 5. The private constructor hands those to the base constructor, tags the root and calls
 * invalidateAll. The resulting rebind reaches executeBindings, which just clears mDirtyFlags.
 * setVariable and setViewModel store the model without touching the flags.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * Maps each view of activity_shop to a slot and passes it to the base constructor. No view content
 * is bound from the model.
 */
public class ActivityShopBindingImpl extends ActivityShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot starting from 1; slot 0 belongs to the root, which has no
        // entry in this table.
        sViewsWithIds.put(R.id.shop_loading, 1);
        sViewsWithIds.put(R.id.tv_shop_error_msg, 2);
        sViewsWithIds.put(R.id.webView_shop, 3);
        sViewsWithIds.put(R.id.curvedBottomNavigationView_shop, 4);
        sViewsWithIds.put(R.id.bt_write_post_shop, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one past the highest slot, 5, and a new mapped view needs both a table entry and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed. The arguments follow the base parameter
        // order, so slot 5 is passed first and slot 1 third.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was read during mapping before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag, and it replaces any earlier value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type fails the cast with a ClassCastException; any other id returns
        // false.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.shop.ShopViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, since no view
        // reads from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no case can match and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and no view is written.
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
