/*
 * Maps the welcome screen's layout, 29 views with ids plus the root, into the typed fields of
 * ActivityWelcomeBinding. The static table gives each id a slot, mapBindings walks the root's tree
 * and fills a 30-element array, and the private constructor passes those views to the superclass.
 * Construction ends with invalidateAll, so hasPendingBindings reports true until the first pass
 * has run.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * This layout has no variables and no expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view is reachable through the binding only if its id is listed here; slots run from 1
        // to 29 without gaps, so a new id needs the next free slot and a larger array size below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_welcome_logo, 1);
        sViewsWithIds.put(R.id.ll_welcome_title, 2);
        sViewsWithIds.put(R.id.tv_welcome_title, 3);
        sViewsWithIds.put(R.id.ll_welcome_check_1, 4);
        sViewsWithIds.put(R.id.ll_welcome_check_2, 5);
        sViewsWithIds.put(R.id.ll_welcome_check_3, 6);
        sViewsWithIds.put(R.id.cl_welcome_login, 7);
        sViewsWithIds.put(R.id.cl_welcome_social_login, 8);
        sViewsWithIds.put(R.id.bt_login_kakao, 9);
        sViewsWithIds.put(R.id.bt_login_naver, 10);
        sViewsWithIds.put(R.id.bt_login_facebook, 11);
        sViewsWithIds.put(R.id.buttonOAuthLoginFacebook, 12);
        sViewsWithIds.put(R.id.bt_phone_login, 13);
        sViewsWithIds.put(R.id.bt_email_login, 14);
        sViewsWithIds.put(R.id.cl_welcome_etc, 15);
        sViewsWithIds.put(R.id.guide_line_welcome_etc, 16);
        sViewsWithIds.put(R.id.tv_welcome_signup, 17);
        sViewsWithIds.put(R.id.tv_welcome_find_password, 18);
        sViewsWithIds.put(R.id.ll_connect_dev, 19);
        sViewsWithIds.put(R.id.tv_connect_dev_server, 20);
        sViewsWithIds.put(R.id.ll_sns_change_title, 21);
        sViewsWithIds.put(R.id.bt_sns_change_close, 22);
        sViewsWithIds.put(R.id.tv_change_sns_title, 23);
        sViewsWithIds.put(R.id.tv_change_sns_sub_title1, 24);
        sViewsWithIds.put(R.id.tv_change_sns_sub_title2, 25);
        sViewsWithIds.put(R.id.bt_sns_change_email_login, 26);
        sViewsWithIds.put(R.id.cl_sns_change_later, 27);
        sViewsWithIds.put(R.id.tv_sns_change_later, 28);
        sViewsWithIds.put(R.id.welcome_loading, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root's slot 0 plus the 29 listed slots, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass constructor's parameter order, which is not slot
        // order: the first argument is slot 14 (bt_email_login) and the last is slot 29
        // (welcome_loading). Swapping two arguments of the same type would still compile but fill
        // the wrong fields, and a type mismatch fails at the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (com.facebook.login.widget.LoginButton) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, leaving the view's plain
        // tag free for app code.
        this.mboundView0.setTag(null);
        // Links the root to this binding so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
        // Runs last so the first binding pass is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; with no variables, 0x1L is the only flag and means a
                // full pass is pending.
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
        // With no variables declared, every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
