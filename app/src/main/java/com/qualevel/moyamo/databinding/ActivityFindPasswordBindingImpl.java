/*
 * Binds the views of its layout to the typed fields of ActivityFindPasswordBinding. The static
 * table gives each id'd view a slot, mapBindings fills a 12-slot array from the root, and the
 * private constructor casts each slot into the base class's fields. Slot 0 is the root
 * LinearLayout, which has no id entry. The constructor ends with invalidateAll, which sets the
 * single dirty flag and requests a rebind; once executeBindings clears the flag,
 * hasPendingBindings returns false.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * This layout has no variables and no expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot is a plain view found by id.
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 11 in the bindings array; the root
        // takes slot 0 and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_find_password_appbar, 1);
        sViewsWithIds.put(R.id.bt_actionbar, 2);
        sViewsWithIds.put(R.id.cl_find_password_content, 3);
        sViewsWithIds.put(R.id.tv_find_password_content, 4);
        sViewsWithIds.put(R.id.tv_find_password_email_address, 5);
        sViewsWithIds.put(R.id.et_find_password_email_address, 6);
        sViewsWithIds.put(R.id.cl_find_password_content2, 7);
        sViewsWithIds.put(R.id.tv_find_password_content2, 8);
        sViewsWithIds.put(R.id.tv_find_password_resend_email_code, 9);
        sViewsWithIds.put(R.id.layout_find_password_submit, 10);
        sViewsWithIds.put(R.id.tv_find_password_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, the root plus the 11 ids above, so it must grow whenever an id is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Slots are passed in the base constructor's
        // parameter order, not slot order; for example, bt_actionbar in slot 2 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root so
        // DataBindingUtil.getBinding can return it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled bind pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, and it replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a bind pass is still owed, from construction until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so variableId and variable are ignored and true is
        // returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so
            // readers see either the set flag or zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
