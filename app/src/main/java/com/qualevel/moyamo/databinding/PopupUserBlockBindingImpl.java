/*
 * Concrete binding for popup_user_block, whose layout includes post_user_block_button as a nested
 * binding. mapBindings fills four slots: the root, the LinearLayout holding the include, the
 * nested binding and the content TextView. The private constructor passes them up. The nested
 * binding is local field 0, so its changes set dirty bit 0x1, while invalidateAll sets 0x2.
 * Invalidation, pending checks, binding passes and the lifecycle owner are all forwarded to the
 * nested binding.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class PopupUserBlockBindingImpl extends PopupUserBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1, the LinearLayout, contains the include tagged post_user_block_button, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"post_user_block_button"},
            new int[] {2},
            new int[] { com.qualevel.moyamo.R.layout.post_user_block_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content TextView needs an id mapping; it takes slot 3.
        sViewsWithIds.put(R.id.tv_user_block_content, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupUserBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupUserBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single local field, the included binding.
        super(bindingComponent, root, 1
            , (com.qualevel.moyamo.databinding.PostUserBlockButtonBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupUserBlock.setTag(null);
        // Links the nested binding to this one, so changes in it reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.layoutUserBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes the next pass refresh both layouts.
        layoutUserBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one, even when this
        // binding's own flags are clear.
        if (layoutUserBlock.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding uses the same lifecycle.
        layoutUserBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUserBlock((com.qualevel.moyamo.databinding.PostUserBlockButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the nested binding marks it dirty; any other id returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeLayoutUserBlock(com.qualevel.moyamo.databinding.PostUserBlockButtonBinding LayoutUserBlock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this runs the nested binding's pending pass, so both end
        // up current.
        executeBindingsOn(layoutUserBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUserBlock
    flag mapping end*/
}
