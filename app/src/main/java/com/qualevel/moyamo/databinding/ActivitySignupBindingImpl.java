/*
 * Concrete binding for the sign-up screen that wires twenty-five id-mapped views plus the root and
 * binds no data. The public constructor has mapBindings fill a twenty-six-slot array from the id
 * table. The private constructor casts each slot into the base constructor, clears the root tag,
 * tags the root and calls invalidateAll. From then on, hasPendingBindings stays true until the
 * requested rebind reaches executeBindings, which only clears mDirtyFlags. setVariable and
 * setViewModel store the model without setting any flag.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * Maps each view of activity_signup to a slot and passes it to the base constructor. No view
 * content is bound from the model.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 25 with no gaps; slot 0 is the root, which has no entry in this
        // table.
        sViewsWithIds.put(R.id.bt_actionbar, 1);
        sViewsWithIds.put(R.id.tv_actionbar_title, 2);
        sViewsWithIds.put(R.id.et_signup_name, 3);
        sViewsWithIds.put(R.id.bt_signup_check_name, 4);
        sViewsWithIds.put(R.id.tv_signup_email_nickname_hint, 5);
        sViewsWithIds.put(R.id.tv_signup_email, 6);
        sViewsWithIds.put(R.id.et_signup_email, 7);
        sViewsWithIds.put(R.id.bt_signup_check_email, 8);
        sViewsWithIds.put(R.id.tv_signup_email_email_hint, 9);
        sViewsWithIds.put(R.id.tv_signup_password, 10);
        sViewsWithIds.put(R.id.et_signup_password, 11);
        sViewsWithIds.put(R.id.tv_signup_email_password_hint, 12);
        sViewsWithIds.put(R.id.tv_signup_password_verify, 13);
        sViewsWithIds.put(R.id.et_signup_password_verify, 14);
        sViewsWithIds.put(R.id.tv_signup_email_password_verify_hint, 15);
        sViewsWithIds.put(R.id.check_signup_all_agree, 16);
        sViewsWithIds.put(R.id.check_signup_overteenager, 17);
        sViewsWithIds.put(R.id.check_signup_termsofuse, 18);
        sViewsWithIds.put(R.id.tv_terms_button, 19);
        sViewsWithIds.put(R.id.check_signup_privacy, 20);
        sViewsWithIds.put(R.id.tv_privacy_button, 21);
        sViewsWithIds.put(R.id.check_signup_location, 22);
        sViewsWithIds.put(R.id.tv_location_button, 23);
        sViewsWithIds.put(R.id.layout_signup_submit, 24);
        sViewsWithIds.put(R.id.tv_signup_submit, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one past the top slot, 25; a new mapped id needs both a table entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed. The casts follow the base parameter order,
        // not slot order; the first check box argument, checkSignupAllAgree, is slot 16, and the
        // next, checkSignupLocation, is slot 22.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[7]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[3]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[11]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the root, cast to the LinearLayout used by this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x2, replacing any earlier value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mViewModel unchanged; a value of the wrong type
        // fails the cast.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.signup.SignUpViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, since no view
        // reads from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no id matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, and no view is written.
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
