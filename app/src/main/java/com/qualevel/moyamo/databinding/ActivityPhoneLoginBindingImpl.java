/*
 * Concrete binding for the phone login layout, which has no variables and no observed fields. The
 * constructor maps the inflated tree into 15 slots by view id (slot 0 is the root), passes slots 1
 * to 14 to the parent's typed fields, and marks the binding dirty. A binding pass only clears the
 * single dirty flag, because there are no values to push into views.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts; every view is found by id through
        // sViewsWithIds.
        sIncludes = null;
        // Each id is mapped to the bindings-array slot, 1 to 14, that the constructor reads back
        // by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualevel.moyamo.R.id.constraintLayout_phone_login, 1);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.bt_actionbar, 2);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.tv_actionbar_title, 3);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.guide_line_phone_login_vertical, 4);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.tv_login_phone_name, 5);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.et_login_phone_name, 6);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.tv_login_phone, 7);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.et_login_phone, 8);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.bt_login_check_phone, 9);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.tv_login_phone_code, 10);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.et_login_phone_code, 11);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.bt_login_check_code, 12);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.layout_phone_login_submit, 13);
        sViewsWithIds.put(com.qualevel.moyamo.R.id.tv_phone_login_submit, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the root ConstraintLayout plus the 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[8]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[11]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that it has been mapped, leaving the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it replaces the all-ones start value and just records that
                // a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidation and the next executeBindings, since nothing else sets
        // the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as there are no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no LiveData or observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A binding pass only resets the flag under the same lock used elsewhere; no view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
