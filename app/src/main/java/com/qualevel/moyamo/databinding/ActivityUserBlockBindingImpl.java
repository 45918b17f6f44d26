/*
 * Concrete binding for activity_user_block that also owns the binding of the included
 * actionbar_default layout. The static tables put the root in slot 0, the included binding in slot
 * 1 and the other children in slots 2 to 6, and mapBindings fills a 7-slot array that the private
 * constructor casts into fields. The included binding is tracked as local field 0: its change
 * notices set flag 0x1L through onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to it as well. Every access to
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
import androidx.lifecycle.LifecycleOwner;

import com.qualevel.moyamo.R;

public class ActivityUserBlockBindingImpl extends ActivityUserBlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table is sized to the 7 slots; the call records that the root (index 0) includes
    // actionbar_default, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"actionbar_default"},
        new int[] {1},
        new int[] {com.qualevel.moyamo.R.layout.actionbar_default});
    // The ids start at slot 2 because slot 1 is already claimed by the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_user_block_title, 2);
    sViewsWithIds.put(R.id.cl_blacklist_recycler, 3);
    sViewsWithIds.put(R.id.user_blacklist_recyclerview, 4);
    sViewsWithIds.put(R.id.blockusers_loading, 5);
    sViewsWithIds.put(R.id.cl_setting_temp, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityUserBlockBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityUserBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1: the included clSetting binding is watched as local field 0.
      super(bindingComponent, root, 1
      , (android.widget.ProgressBar) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.qualevel.moyamo.databinding.ActionbarDefaultBinding) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    // Registers this binding as clSetting's container, so rebinds that clSetting requests are
    // handled through this binding's pass.
    setContainedBinding(this.clSetting);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the bit after clSetting's 0x1L and marks a full refresh.
        mDirtyFlags = 0x2L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately.
    clSetting.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work waiting in the included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (clSetting.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so that the included binding follows this binding's lifecycle.
    clSetting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only tracked field, so every other id falls through to false.
        return onChangeClSetting((com.qualevel.moyamo.databinding.ActionbarDefaultBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeClSetting(com.qualevel.moyamo.databinding.ActionbarDefaultBinding ClSetting, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
              // Only a change to all properties sets the clSetting flag and returns true to
              // trigger a rebind; a change to a single property returns false.
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work inside this binding's pass.
    executeBindingsOn(clSetting);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clSetting
    flag mapping end*/
}
