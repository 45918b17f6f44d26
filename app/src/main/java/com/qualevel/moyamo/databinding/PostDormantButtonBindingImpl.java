/*
 * Builds the dormant-button binding from an inflated layout. mapBindings gathers the root and five
 * id-tagged views into a six-slot array, and the private constructor casts them into
 * PostDormantButtonBinding's fields. setRootTag then registers the binding on the root, and
 * invalidateAll marks it dirty. With no variables or observed fields, a rebind only clears the
 * dirty flag.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class PostDormantButtonBindingImpl extends PostDormantButtonBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_dormant_cancel_button, 1);
    sViewsWithIds.put(R.id.bt_dormant_disable_cancel, 2);
    sViewsWithIds.put(R.id.ll_dormant_disable_submit, 3);
    sViewsWithIds.put(R.id.bt_dormant_disable, 4);
    sViewsWithIds.put(R.id.guideline, 5);
  }

  public PostDormantButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PostDormantButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. Slot 4 (bt_dormant_disable) goes first, and slot 1
    // (ll_dormant_cancel_button) goes fifth, matching llDormantCancelButton.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
    );
    // The root's plain tag is cleared first, then setRootTag stores this binding on the root so it
    // can be looked up again from that view.
    this.clPostButton.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
