/*
 * Shows the view model's search count, formatted through the search_count string, in the text view
 * at slot 1. A new view model, or a change in the observed count LiveData, sets a bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings then rereads the count and
 * rewrites the text.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.search.SearchViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map. Slots 0 and 1, the root and the count text view, are not listed; the
     * constructor reads them directly and clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_recommend_view, 2);
        sViewsWithIds.put(R.id.search_title, 3);
        sViewsWithIds.put(R.id.search_chip, 4);
        sViewsWithIds.put(R.id.search_recycler_view, 5);
        sViewsWithIds.put(R.id.fragment_search_swipe, 6);
        sViewsWithIds.put(R.id.ll_search_spinner, 7);
        sViewsWithIds.put(R.id.ll_search_spinner_button, 8);
        sViewsWithIds.put(R.id.iv_list_magazine_spinner_image, 9);
        sViewsWithIds.put(R.id.search_spinner_text, 10);
        sViewsWithIds.put(R.id.fragment_search_recyclerview, 11);
        sViewsWithIds.put(R.id.search_loading, 12);
        sViewsWithIds.put(R.id.search_no_data, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one more than the highest index 13 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the search count LiveData, registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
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
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings computes the count text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only variable id 40 is accepted and routed to setViewModel; any other id returns false.
        if (40 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. It falls inside mask 0x7, so the count is reread and
            // the LiveData registration moves to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the search count LiveData; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSearchCount, int fieldId) {
        // Only fieldId 0 marks the count dirty with 0x1; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates made during binding set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSearchCount = null;
        com.qualevel.moyamo.ui.search.SearchViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSearchCountGetValue = null;
        java.lang.String viewModelSearchCountString0 = null;

        // All three flags share mask 0x7, so any one of them rebuilds the text. The inner test
        // repeats the outer one and always holds inside it.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.searchCount
                    viewModelSearchCount = (viewModel != null) ? viewModel.getSearchCount() : null;
                    // Observes the current count LiveData in slot 0. With a null view model no
                    // source is watched and the value stays null.
                    updateLiveDataRegistration(0, viewModelSearchCount);
                    // read viewModel.searchCount.getValue()
                    viewModelSearchCountGetValue = (viewModelSearchCount != null) ? viewModelSearchCount.getValue() : null;


                    // read @string/search_count
                    viewModelSearchCountString0 = mboundView1.getResources().getString(R.string.search_count, viewModelSearchCountGetValue);
            }
        }
        // The count is passed as the format argument of search_count even when it is null, for
        // example when no view model is set. The resulting string is then written to mboundView1.
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies the formatted string through the standard TextView binding adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchCountString0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
