/*
 * Wires the search shop layout to SearchViewModel. Slots 2–13 of the bindings array come from a
 * static id table, slot 0 is the root RelativeLayout, and slot 1, which has no id entry, is the
 * TextView showing the result count. Setting the view model, or a change in its searchCount
 * LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits, registers an observer on the current searchCount, and formats
 * R.string.search_count into the count TextView.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class FragmentSearchShopBindingImpl extends FragmentSearchShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_shop_recommend_view, 2);
        sViewsWithIds.put(R.id.search_title, 3);
        sViewsWithIds.put(R.id.search_shop_chip, 4);
        sViewsWithIds.put(R.id.search_shop_recycler_view, 5);
        sViewsWithIds.put(R.id.fragment_search_shop_swipe, 6);
        sViewsWithIds.put(R.id.ll_search_spinner, 7);
        sViewsWithIds.put(R.id.ll_search_shop_spinner_button, 8);
        sViewsWithIds.put(R.id.iv_list_magazine_spinner_image, 9);
        sViewsWithIds.put(R.id.search_shop_spinner_text, 10);
        sViewsWithIds.put(R.id.fragment_search_shop_recyclerview, 11);
        sViewsWithIds.put(R.id.search_shop_loading, 12);
        sViewsWithIds.put(R.id.search_shop_no_data, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSearchShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the highest table index, 13, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the searchCount LiveData that executeBindings registers.
        // The casts follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Slot 1 is held here rather than in the superclass because it is the only view whose text
        // this class writes.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which is enough because executeBindings recomputes whenever any
                // of bits 0–2 (mask 0x7) is set.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than the view model's, so a caller can tell the variable
        // is not part of this layout.
        boolean variableSet = true;
        // 40 is the generated id of the viewModel variable
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.search.SearchViewModel ViewModel) {
        // Stores the model first, then marks bit 1 and notifies listeners of property 40 before
        // asking for a rebind, which reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the searchCount LiveData registered in executeBindings. Any other index
        // is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSearchCount, int fieldId) {
        // Only fieldId 0 marks bit 0 and returns true, which makes the base class rebind. Any
        // other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.ui.search.SearchViewModel viewModel = mViewModel;
        java.lang.String searchCountText = null;
        java.lang.Integer viewModelSearchCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSearchCount = null;

        // The mask 0x7 covers all three bits, so the count text is recomputed on the first pass,
        // on a new view model, and on every searchCount change.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchCount
                    viewModelSearchCount = viewModel.getSearchCount();
                }
            // Re-registers slot 0 on every pass. This moves the observer to a new model's
            // LiveData, and a null LiveData clears the registration when the model is null.
            updateLiveDataRegistration(0, viewModelSearchCount);

                if (viewModelSearchCount != null) {
                    // read viewModel.searchCount.getValue()
                    viewModelSearchCountGetValue = viewModelSearchCount.getValue();
                }

            // Formatting runs even when the value is null. For example, a count of 5 passes 5 as
            // the single argument of search_count.
            searchCountText = this.mboundView1.getResources().getString(R.string.search_count, viewModelSearchCountGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Guarded by the same mask as the computation, so the text is only written on a pass
            // that computed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchCountText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
