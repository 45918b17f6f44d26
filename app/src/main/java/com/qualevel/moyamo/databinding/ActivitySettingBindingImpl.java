/*
 * Concrete binding for the settings screen that wires the action bar include in as a child binding
 * and binds no data of its own. Construction maps twelve slots and passes them to the base
 * constructor. It then registers clSetting as contained, so changes to the child reach
 * onFieldChange, and invalidates both this binding and the child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on clSetting, so the
 * child rebinds and reports pending work together with this binding. A full change in the child
 * sets bit 0x1 through onChangeClSetting.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * The actionbar_default include is bound as clSetting and runs its own bindings through this one.
 * No view content is bound from the model.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The actionbar_default include sits under the root at slot 0 and is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The three parallel arrays hold one entry each: the tag name, the target slot and the
        // layout resource. A second include would need an entry added to all three, in step.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {com.qualevel.moyamo.R.layout.actionbar_default});
        // Slots 2 and up come after the include slot, and the constructor casts by these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_setting_notification, 2);
        sViewsWithIds.put(R.id.cl_setting_user_block, 3);
        sViewsWithIds.put(R.id.tv_setting_notice, 4);
        sViewsWithIds.put(R.id.tv_setting_privacy, 5);
        sViewsWithIds.put(R.id.tv_setting_terms, 6);
        sViewsWithIds.put(R.id.tv_setting_center, 7);
        sViewsWithIds.put(R.id.tv_setting_version, 8);
        sViewsWithIds.put(R.id.tv_setting_connect_dev_server, 9);
        sViewsWithIds.put(R.id.tv_setting_signout, 10);
        sViewsWithIds.put(R.id.tv_setting_logout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the top slot, 11, plus one; each added mapped view needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // tvSettingCenter comes from slot 7 but is the fourth view argument.
        super(bindingComponent, root, 1
            , (com.qualevel.moyamo.databinding.ActionbarDefaultBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // This must run after super has stored clSetting, because it reads the field; it makes the
        // include local field 0.
        setContainedBinding(this.clSetting);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the child is already tracked when invalidateAll also
        // invalidates it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all flag, and it replaces rather than adds to any bit
                // already set.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child here makes its views rebind in the same pass as this binding's.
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
        // Pending work in the child counts as pending here, so a caller waiting on this binding
        // also waits for the action bar.
        if (clSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is handled; any other id returns false and leaves mViewModel unchanged.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.mypage.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.mypage.MyPageViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, since no view
        // reads from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner as this binding.
        clSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the clSetting registration; any other id falls through and returns
            // false.
            case 0 :
                return onChangeClSetting((com.qualevel.moyamo.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClSetting(com.qualevel.moyamo.databinding.ActionbarDefaultBinding ClSetting, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; a change to any
        // single property of the child returns false.
        if (fieldId == com.qualevel.moyamo.BR._all) {
            synchronized(this) {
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
        // Runs the child's pending bindings after this binding's flags are cleared, which keeps
        // the include in step.
        executeBindingsOn(clSetting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clSetting
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
