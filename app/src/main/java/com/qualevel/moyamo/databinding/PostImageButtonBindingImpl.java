/*
 * Wires the image-button layout into PostImageButtonBinding. mapBindings fills an eight-slot array
 * with the root at slot 0 and the seven id-tagged views at slots 1 to 7. The private constructor
 * casts each slot to its field, and the binding is then tagged on the root and marked dirty. No
 * variables or observable fields exist, so executeBindings has no view to update and only clears
 * the flag.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class PostImageButtonBindingImpl extends PostImageButtonBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_post_take_image, 1);
    sViewsWithIds.put(R.id.iv_post_take_image1, 2);
    sViewsWithIds.put(R.id.tv_post_take_image, 3);
    sViewsWithIds.put(R.id.ll_post_get_image, 4);
    sViewsWithIds.put(R.id.iv_post_get_image1, 5);
    sViewsWithIds.put(R.id.tv_ost_get_image, 6);
    sViewsWithIds.put(R.id.guideline, 7);
  }

  public PostImageButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PostImageButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent's alphabetical parameters, not slot order: 0, 7, 5, 2, 4, 1, 6, 3.
    // For example, iv_post_get_image1 is slot 5 and becomes ivPostGetImage1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
    );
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
    // No observable field is registered (the local field count is 0), so no change ever requests a
    // rebind.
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
