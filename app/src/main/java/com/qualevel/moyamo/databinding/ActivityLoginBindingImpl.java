/*
 * Connects the views of its layout to the typed fields of ActivityLoginBinding. The static table
 * gives each of 27 id'd views a slot, mapBindings walks the root and fills a 28-slot array, and
 * the private constructor casts each slot to its widget type in the base constructor's parameter
 * order. Slot 0 is the root LinearLayout, which has no id in the table. The dirty flag is guarded
 * by synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * This layout has no variables and no expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every slot holds a plain view found by its id.
        sIncludes = null;
        // Maps each view id to its slot, 1 through 27. A new id here also needs a matching
        // parameter in the base constructor and a larger count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, constraintLayout_login takes slot 1 and reaches the base constructor as its
        // seventh view argument, cast to ConstraintLayout.
        sViewsWithIds.put(R.id.constraintLayout_login, 1);
        sViewsWithIds.put(R.id.bt_actionbar, 2);
        sViewsWithIds.put(R.id.tv_login_actionbar_title, 3);
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.cl_login_email, 5);
        sViewsWithIds.put(R.id.tv_login_email, 6);
        sViewsWithIds.put(R.id.et_login_email, 7);
        sViewsWithIds.put(R.id.tv_login_password, 8);
        sViewsWithIds.put(R.id.et_login_password, 9);
        sViewsWithIds.put(R.id.cl_login_phone, 10);
        sViewsWithIds.put(R.id.tv_login_name, 11);
        sViewsWithIds.put(R.id.et_login_name, 12);
        sViewsWithIds.put(R.id.tv_login_phone, 13);
        sViewsWithIds.put(R.id.et_login_phone, 14);
        sViewsWithIds.put(R.id.bt_login_phone, 15);
        sViewsWithIds.put(R.id.tv_login_code, 16);
        sViewsWithIds.put(R.id.et_login_code, 17);
        sViewsWithIds.put(R.id.tv_login_noti, 18);
        sViewsWithIds.put(R.id.cl_login_kakao_plus_friend, 19);
        sViewsWithIds.put(R.id.ib_login_kakao_plus_friend, 20);
        sViewsWithIds.put(R.id.tv_kakao_plus_friend, 21);
        sViewsWithIds.put(R.id.cl_login_kakao_plus_friend2, 22);
        sViewsWithIds.put(R.id.ib_login_kakao_plus_friend2, 23);
        sViewsWithIds.put(R.id.tv_kakao_plus_friend2, 24);
        sViewsWithIds.put(R.id.linearLayout3, 25);
        sViewsWithIds.put(R.id.layout_login_submit, 26);
        sViewsWithIds.put(R.id.tv_signup_submit, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root in slot 0 plus the 27 ids in the table, so this number must track the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: bt_actionbar
        // (slot 2) comes first, then bt_login_phone (slot 15) as an AppCompatButton. A slot whose
        // view has a different type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[17]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[7]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[12]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[9]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[14]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            );
        // The root is cast to LinearLayout, so the layout's root element must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root so DataBindingUtil.getBinding can later return
        // it from the view.
        setRootTag(root);
        // Called last, after every field is set, so the scheduled bind pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag in the mapping below, and it replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared in this layout, so every id and value is ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to match and no rebind follows.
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
