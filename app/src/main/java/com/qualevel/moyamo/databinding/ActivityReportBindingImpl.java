/*
 * Gives the report binding its concrete views. mapBindings walks the inflated report layout and
 * fills a slot array from the static id table, and the constructor casts each slot into the base
 * class's matching parameter. There are no model variables or expressions, so the only state is a
 * long of dirty bits: invalidateAll sets it, requestRebind acts on it, and executeBindings clears
 * it.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow the ID order below. Slot 0 is the root, giving the 14 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_actionbar, 1);
        sViewsWithIds.put(R.id.bt_actionbar, 2);
        sViewsWithIds.put(R.id.tv_actionbar_title, 3);
        sViewsWithIds.put(R.id.bt_actionbar_post_send, 4);
        sViewsWithIds.put(R.id.report_layout, 5);
        sViewsWithIds.put(R.id.report_name_title, 6);
        sViewsWithIds.put(R.id.report_name_content, 7);
        sViewsWithIds.put(R.id.report_content_title, 8);
        sViewsWithIds.put(R.id.report_content_text, 9);
        sViewsWithIds.put(R.id.report_spinner, 10);
        sViewsWithIds.put(R.id.signout_layout, 11);
        sViewsWithIds.put(R.id.signout_spinner, 12);
        sViewsWithIds.put(R.id.et_signout_etc, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are read out of
        // sequence: btActionbar is slot 2, etSignoutEtc slot 13 and tvActionbarTitle slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so that lookups from the view return it. invalidateAll then
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is ever set, so any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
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
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so clearing the bits completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
