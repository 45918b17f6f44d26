/*
 * Builds the search binding from an inflated tree. The static table gives nine views with ids
 * slots 1 to 9, mapBindings collects them and the root into an array of ten, and the constructor
 * casts them into the base class's parameters. A long of dirty bits, guarded by this object's
 * lock, records a pending rebind: invalidateAll sets the flag-1 bit and requests the rebind, and
 * executeBindings clears it.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * Maps each view of activity_search to a slot and passes it to the base constructor. No view
 * content is bound from the model.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers index the array mapBindings returns, which is why the constructor
        // reads searchInput from slot 1.
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.search_cancel_button, 2);
        sViewsWithIds.put(R.id.tab_search, 3);
        sViewsWithIds.put(R.id.search_current_view, 4);
        sViewsWithIds.put(R.id.tv_search_delete_all_currentitem, 5);
        sViewsWithIds.put(R.id.search_current_recyclerview, 6);
        sViewsWithIds.put(R.id.search_auto_complete_view, 7);
        sViewsWithIds.put(R.id.search_auto_complete_recyclerview, 8);
        sViewsWithIds.put(R.id.search_viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the base constructor's, not slot order. The auto-complete
        // RecyclerView is slot 8 and the recent-search one is slot 6, so a swapped index would
        // still compile but bind the wrong list.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After this the binding can be found from root, and invalidateAll queues the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2, which is flag 1 in the mapping, so the viewModel
                // bit 0x1 stays clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and the lock matches the one the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the one this binding routes to setViewModel. Another type under that id throws
        // ClassCastException, while null is accepted and clears the stored model.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.search.SearchViewModel) variable);
        }
        else {
            // Other ids report false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.search.SearchViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, since no view
        // reads from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no case can match and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model, so clearing the bits is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
