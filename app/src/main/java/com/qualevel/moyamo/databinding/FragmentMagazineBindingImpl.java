/*
 * Connects the magazine layout to a MagazineViewModel: the SwipeRefreshLayout shows the view
 * model's isRefreshing LiveData, and the refresh gesture calls refreshData on the view model.
 * setViewModel, invalidateAll and LiveData updates each record a bit in mDirtyFlags and then ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock and pushes
 * only the values they cover. The LiveData is observed as local field 0 and is registered again on
 * each pass, so a new view model replaces the old source.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class FragmentMagazineBindingImpl extends FragmentMagazineBinding implements com.qualevel.moyamo.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root and
        // slot 1 is the swipe layout, which has no entry here and is found by its tag. Every value
        // must stay below the 9 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_magazine_title, 2);
        sViewsWithIds.put(R.id.iv_list_magazine_spinner_image, 3);
        sViewsWithIds.put(R.id.tv_magazine_spinner_text, 4);
        sViewsWithIds.put(R.id.magazine_list, 5);
        sViewsWithIds.put(R.id.magazine_loading, 6);
        sViewsWithIds.put(R.id.cl_magazine_temp, 7);
        sViewsWithIds.put(R.id.magazine_scroll_up, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback46;

    /* dirty flags
        0x1L: viewModel.isRefreshing
        0x2L: viewModel
        0x4L: refresh listener
    */
    private long mDirtyFlags = -1L;
    public FragmentMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root, the swipe layout and the seven id-mapped views numbered 2 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears tags that were needed only to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.swMagazine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.qualevel.moyamo.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag, including the starting -1, with the listener bit alone.
                // executeBindings tests 0x7 for the refreshing value, so this still redoes both
                // steps.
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
        // Only variable id 40 is handled; any other id returns false and changes nothing.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit, so the next pass re-reads isRefreshing from the new
            // view model without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isRefreshing LiveData; returning true makes the base class
                // schedule a rebind.
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false.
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
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets its bit again and is handled next time instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGetValue = false;

        // Any of the three bits needs the current value. For example, after setViewModel the flags
        // are 0x2, so isRefreshing is read and pushed while the 0x4 listener step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Passing null when there is no view model drops any earlier LiveData observation.
                updateLiveDataRegistration(0, viewModelIsRefreshing);

                // safeUnbox turns a null Boolean into false, so an empty LiveData or a missing
                // view model shows as not refreshing.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.swMagazine, viewModelIsRefreshingGetValue);
        }
        // The listener is set only on passes carrying invalidateAll's bit, since the callback
        // object never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.setOnRefreshListener(this.swMagazine, mCallback46);
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the gesture does nothing; sourceId is not checked because only
        // callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshData();
        }
        return null;
    }
}
