/*
 * Connects a button-bar layout that has no binding variables to its view fields. The constructor
 * collects the root and five id-tagged views into a six-slot array, casts each slot into the
 * parent constructor, then marks the binding dirty. Dirty state lives in one long: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings only clears it, because no expression
 * updates any view.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class PostBlindPostingButtonBindingImpl extends PostBlindPostingButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the array that mapBindings returns. Slot 0 is reserved for
        // the root, so the five views take 1 to 5 and the array size passed below is 6.
        sViewsWithIds.put(R.id.ll_blind_posting_dismiss, 1);
        sViewsWithIds.put(R.id.bt_blind_posting_dismiss, 2);
        sViewsWithIds.put(R.id.ll_blind_posting_agree, 3);
        sViewsWithIds.put(R.id.bt_blind_posting_agree, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public PostBlindPostingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostBlindPostingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent constructor's parameter order, not slot order: 4, 2,
        // 0, 5, 3, 1. The leading 0 is the local field count, since nothing observable is bound.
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
