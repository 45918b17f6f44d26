/*
 * Concrete binding for activity_signup_verify. A static table maps each child view id to a slot,
 * mapBindings fills a 12-slot array from the root view, and the private constructor casts each
 * slot to its field type. The layout has no variables and no observed fields, so the dirty-flag
 * cycle holds a single bit: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view. Every read and write of
 * mDirtyFlags takes the lock on this.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class ActivitySignupVerifyBindingImpl extends ActivitySignupVerifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 11 hold child views; slot 0 is not listed because the constructor reads the root
   * from it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_line_signup_verify, 1);
    sViewsWithIds.put(R.id.guide_line_signup__verify_vertical, 2);
    sViewsWithIds.put(R.id.constraintLayout_signup_verfify, 3);
    sViewsWithIds.put(R.id.bt_actionbar, 4);
    sViewsWithIds.put(R.id.tv_signup_verify_code, 5);
    sViewsWithIds.put(R.id.et_signup_verify_code, 6);
    sViewsWithIds.put(R.id.signup_verfify_text, 7);
    sViewsWithIds.put(R.id.signup_verfify_content, 8);
    sViewsWithIds.put(R.id.tv_signup_verfify_resend_email_code, 9);
    sViewsWithIds.put(R.id.layout_signup_verify_submit, 10);
    sViewsWithIds.put(R.id.tv_signup_submit, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySignupVerifyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 12 is the highest index in sViewsWithIds (11) plus the root slot 0.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivitySignupVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0: nothing is observed, which is why onFieldChange has no cases.
      super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.qualevel.moyamo.util.ClearEditText) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[1]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's own tag is cleared and then replaced by this binding, so a later bind on the same
    // root can find it.
    setRootTag(root);
    // Leaves one pending flag so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single flag in the mapping below, and it stands for a full refresh.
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
    // No variables are declared for this layout, so the value is ignored and true is returned for
    // every id.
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
        // Nothing in the layout is bound to data, so clearing the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
