/*
 * Ties the views of a layout rooted at a CoordinatorLayout to the fields of
 * ActivityDictionaryBinding, and tracks whether that binding still needs a rebind. The public
 * constructor has mapBindings walk the root into a seven-slot array, using sViewsWithIds to place
 * each view that has an id. The private constructor then passes those slots to the superclass in
 * its parameter order. One long, mDirtyFlags, is shared by invalidateAll, hasPendingBindings and
 * executeBindings under this object's lock. invalidateAll sets it nonzero and requests a rebind,
 * and executeBindings clears it to zero.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ActivityDictionaryBindingImpl extends ActivityDictionaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the six ids here take slots 1 to 6 and mapBindings
        // is asked for 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_dictionary_actionbar, 1);
        sViewsWithIds.put(R.id.bt_actionbar_dictionary_back, 2);
        sViewsWithIds.put(R.id.tv_detail_actionbar_title, 3);
        sViewsWithIds.put(R.id.bt_dictionary_menu, 4);
        sViewsWithIds.put(R.id.webView_dictionary, 5);
        sViewsWithIds.put(R.id.dictionary_loading, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDictionaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDictionaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: bindings[2] is
        // passed first and bindings[1] third.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 9 is the id of the Common variable
        if (9 == variableId) {
            setCommon((com.qualevel.moyamo.ui.base.Commons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommon(@Nullable com.qualevel.moyamo.ui.base.Commons Common) {
        // Only assigns the field; mDirtyFlags is not touched, so the result of hasPendingBindings
        // does not change.
        this.mCommon = Common;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are applied, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
