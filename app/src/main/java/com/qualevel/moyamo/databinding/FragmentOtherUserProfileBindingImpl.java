/*
 * Feeds the value of the view model's isRefreshing LiveData to the swipe container through the
 * isRefreshing helper in CommentsFragmentKt, and hands that container, through
 * setOnRefreshListener, a Function0 callback that calls the view model's setRefresh. setViewModel
 * and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits under the lock and pushes only what they cover. The callback runs
 * _internalCallbackInvoke, which reads whichever view model is set at that moment.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class FragmentOtherUserProfileBindingImpl extends FragmentOtherUserProfileBinding implements com.qualevel.moyamo.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to fixed slots of the five-entry bindings array; slot 0 (the root) and slot 1
        // (the swipe container) have no entry here and are still read from bindings below.
        sViewsWithIds.put(R.id.other_user_profile_list, 2);
        sViewsWithIds.put(R.id.tv_other_user_profile_no_item, 3);
        sViewsWithIds.put(R.id.other_user_profile_loading, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback64;

    public FragmentOtherUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOtherUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local field 0, for viewModel.isRefreshing.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrapSwipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.qualevel.moyamo.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value: bit 0x4 alone
                // suffices, since executeBindings tests 0x7 for the refresh state and 0x4 for the
                // listener.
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
        // 40 selects the view model variable; any other id returns false so callers know this
        // layout does not declare it, while a wrong object type for 40 fails at the cast.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.otherUser.OtherUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualevel.moyamo.ui.otherUser.OtherUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Only fieldId 0 marks flag 0x1 and returns true so a rebind follows; other ids are
        // reported as unhandled.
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
            // Taking and clearing the flags together under the lock means a change arriving during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        com.qualevel.moyamo.ui.otherUser.OtherUserViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGetValueJavaLangObjectNull = false;
        // Example: after setViewModel alone the flags are 0x2, so this block runs; with a null
        // view model the LiveData stays null, the value stays null and the swipe state below gets
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    viewModelIsRefreshingGetValueJavaLangObjectNull = (viewModel) != (null);
                if (viewModelIsRefreshingGetValueJavaLangObjectNull) {

                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // registers the new LiveData, or drops the old one when there is none
                updateLiveDataRegistration(0, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model or unset LiveData
            // value reads as not refreshing.
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.scrapSwipe, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue));
        }
        // Only invalidateAll sets 0x4, so the listener is installed on the first pass and not on
        // later view-model swaps; the callback reads mViewModel when fired, so it still reaches a
        // newly set view model.
        if ((dirtyFlags & 0x4L) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.setOnRefreshListener(this.scrapSwipe, mCallback64);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualevel.moyamo.ui.otherUser.OtherUserViewModel viewModel = mViewModel;


        // sourceId is not read, as the only callback is created with id 1; with no view model
        // bound a swipe does nothing, and null is returned as the Unit result.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setRefresh();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
