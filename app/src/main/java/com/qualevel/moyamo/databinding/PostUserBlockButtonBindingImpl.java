/*
 * Fills PostUserBlockButtonBinding from an inflated layout. mapBindings returns six slots, with
 * the root at 0 and the five id-tagged views at 1 to 5. The private constructor casts these into
 * the parent's fields, then tags the root with this binding and marks it dirty. The single dirty
 * long is the only state, and executeBindings clears it without touching any view.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class PostUserBlockButtonBindingImpl extends PostUserBlockButtonBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_user_block_dismiss, 1);
    sViewsWithIds.put(R.id.bt_user_block_dismiss, 2);
    sViewsWithIds.put(R.id.ll_user_block_agree, 3);
    sViewsWithIds.put(R.id.bt_user_block_agree, 4);
    sViewsWithIds.put(R.id.guideline, 5);
  }

  public PostUserBlockButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PostUserBlockButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4, bt_user_block_agree, is passed first as btUserBlockAgree, and slot 1,
    // ll_user_block_dismiss, is passed last as llUserBlockDismiss. The 0 before them is the
    // observable field count.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
    );
    this.clPostButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 alone marks the whole binding dirty, as the layout has nothing finer to track.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks the same monitor as the writers, so the read sees the latest flag value.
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
