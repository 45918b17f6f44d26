/*
 * Connects the nine views of the email login layout that have ids, plus its ConstraintLayout root,
 * to the fields of ActivityEmailLoginBinding, and keeps the binding's pending-state flag.
 * mapBindings fills a ten-slot array from sViewsWithIds with the root at slot 0, and the private
 * constructor casts each slot into the superclass. setVariable stores nothing, onFieldChange never
 * reports a change and executeBindings applies nothing. As a result, mDirtyFlags, guarded by the
 * object lock, only moves between nonzero after invalidateAll and zero after executeBindings.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine ids take slots 1 to 9, which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.constraintLayout_email_login, 1);
        sViewsWithIds.put(R.id.bt_actionbar, 2);
        sViewsWithIds.put(R.id.tv_actionbar_title, 3);
        sViewsWithIds.put(R.id.tv_login_email, 4);
        sViewsWithIds.put(R.id.et_login_email, 5);
        sViewsWithIds.put(R.id.tv_login_password, 6);
        sViewsWithIds.put(R.id.et_login_password, 7);
        sViewsWithIds.put(R.id.layout_email_login_submit, 8);
        sViewsWithIds.put(R.id.tv_email_login_submit, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters; for example, bindings[2]
        // (bt_actionbar) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[5]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for any variableId and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was given 0 local fields, so there is nothing to report a
        // change for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
