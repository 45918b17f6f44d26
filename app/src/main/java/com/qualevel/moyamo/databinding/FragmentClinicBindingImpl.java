/*
 * Binds a ClinicViewModel to the clinic layout by feeding the model's isRefreshing LiveData into
 * the swClinic swipe-refresh view. mDirtyFlags, guarded by synchronized(this), marks a pending
 * rebind. Bit 0x1 is set for a LiveData change through observed slot 0, 0x2 for a new model and
 * 0x4 for invalidateAll. executeBindings swaps the flags for zero under the lock, re-reads the
 * model and pushes the unboxed value. No refresh listener is attached here, so bit 0x4 has no
 * branch of its own.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class FragmentClinicBindingImpl extends FragmentClinicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are found by these ids. Slot 0, the root LinearLayout, and slot 1,
        // swClinic, are not listed; the constructor clears both tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_clinic_title, 2);
        sViewsWithIds.put(R.id.ll_switch_button, 3);
        sViewsWithIds.put(R.id.switch_button, 4);
        sViewsWithIds.put(R.id.appbar_old_question, 5);
        sViewsWithIds.put(R.id.fr_old_clinic, 6);
        sViewsWithIds.put(R.id.clinic_list, 7);
        sViewsWithIds.put(R.id.clinic_loading, 8);
        sViewsWithIds.put(R.id.cl_magazine_temp, 9);
        sViewsWithIds.put(R.id.clinic_scroll_up, 10);
        sViewsWithIds.put(R.id.tv_clinic_no_item, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClinicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 through 11, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClinicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the isRefreshing LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swClinic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes the 0x7 test, so a full rebind re-reads the refreshing state.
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
        // Only id 40 maps to setViewModel; any other id returns false with nothing stored.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.home.list.clinic.ClinicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.home.list.clinic.ClinicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough to trigger the re-read in executeBindings.
            // notifyPropertyChanged(40) also tells any callbacks observing this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Sets bit 0x1 and returns true only for fieldId 0, so that the base class schedules a
        // rebind. Other ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step keeps a change flagged during the updates
            // below for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshing = null;
        com.qualevel.moyamo.ui.home.list.clinic.ClinicViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing1 = null;
        boolean viewModelIsRefreshingJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing()
                    viewModelIsRefreshing1 = viewModel.isRefreshing();
                }
                // This runs even when the model is null, so slot 0 stops observing any earlier
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelIsRefreshing1);

                if (viewModelIsRefreshing1 != null) {
                    // read viewModel.isRefreshing().getValue()
                    viewModelIsRefreshing = viewModelIsRefreshing1.getValue();
                }

                // read safeUnbox(viewModel.isRefreshing().getValue())
                viewModelIsRefreshingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.swClinic, viewModelIsRefreshingJavaLangObjectNull);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
