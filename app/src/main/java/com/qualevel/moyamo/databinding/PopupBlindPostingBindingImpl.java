/*
 * Concrete binding for the blind-posting popup that owns the included button binding and passes
 * work on to it. The static block tells mapBindings that the LinearLayout in slot 1 contains the
 * include bound at slot 2, and that the content TextView goes to slot 3. Invalidation,
 * pending-binding checks, lifecycle-owner changes and executeBindings all reach the included
 * binding as well, so the two stay in step. Changes reported by the included binding set bit 0x1,
 * while invalidateAll uses bit 0x2.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class PopupBlindPostingBindingImpl extends PopupBlindPostingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots in total; setIncludes(1, ...) attaches one include, post_blind_posting_button,
        // to the view at index 1 and binds it at index 2 with that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"post_blind_posting_button"}
            , new int[] {2}
            , new int[] {R.layout.post_blind_posting_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_blind_posting_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupBlindPostingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupBlindPostingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualevel.moyamo.databinding.PostBlindPostingButtonBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included binding to this one, so the included binding's rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutBlindPosting);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupBlindPosting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with the full-refresh bit, then invalidates the
                // included binding too, so both redraw.
                mDirtyFlags = 0x2L;
        }
        layoutBlindPosting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (layoutBlindPosting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle.
        layoutBlindPosting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBlindPosting((com.qualevel.moyamo.databinding.PostBlindPostingButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBlindPosting(com.qualevel.moyamo.databinding.PostBlindPostingButtonBinding LayoutBlindPosting, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to request a rebind; other field ids
            // return false.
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
        // There are no expressions of its own, so after clearing the flags, only the included
        // binding's pending bindings run, through executeBindingsOn.
        executeBindingsOn(layoutBlindPosting);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBlindPosting
        flag 1 (0x2L): null
    flag mapping end*/
}
