/*
 * Ties a FreeBoardViewModel to the SwipeRefreshLayout of fragment_free_board. Setting the model,
 * or a change in its isRefreshing LiveData, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then consumes those bits, re-registers the LiveData observer and pushes the
 * refreshing state to the layout; it attaches the refresh listener only after a full invalidation.
 * A pull to refresh reaches _internalCallbackInvoke through refreshCallback1, which calls
 * refreshData on whatever model is current. mDirtyFlags is read and written only under the
 * instance lock.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.generated.callback.Function0;

public class FragmentFreeBoardBindingImpl extends FragmentFreeBoardBinding implements Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final kotlin.jvm.functions.Function0 refreshCallback1;
    /**
     * Starts with all bits set; the constructor then narrows it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;

        // Values are slots in the array returned by mapBindings. Slot 0 is the root, and slot 1
        // holds swFreeboard, which is not listed here; it is found by its binding tag, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_free_board_title, 2);
        sViewsWithIds.put(R.id.iv_list_free_board_spinner_image, 3);
        sViewsWithIds.put(R.id.tv_free_board_spinner_text, 4);
        sViewsWithIds.put(R.id.free_board_list, 5);
        sViewsWithIds.put(R.id.free_loading, 6);
        sViewsWithIds.put(R.id.cl_magazine_temp, 7);
        sViewsWithIds.put(R.id.free_scroll_up, 8);
    }

    public FragmentFreeBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, swFreeboard and the seven listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFreeBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, index 0, which holds
        // viewModel.isRefreshing.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swFreeboard.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can
        // retrieve it later.
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackInvoke. This binding has a single
        // callback, so the id is not inspected there.
        this.refreshCallback1 = new com.qualevel.moyamo.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, yet executeBindings treats it as a full refresh, because 0x4
                // passes both the 0x7 test and the 0x4 test.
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
        // 40 is the generated id of the viewModel variable
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.home.list.freeboard.FreeBoardViewModel) variable);
        }
        else {
            // Returning false lets callers tell that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.home.list.freeboard.FreeBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the model reference as changed. notifyPropertyChanged then informs
            // observers of this binding, and the rebind re-reads isRefreshing from the new model.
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
    /**
     * Only fieldId 0 counts: it sets flag 0 so the next pass re-reads the value, and returning
     * true asks the base class to schedule that pass.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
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
        // Takes a snapshot and clears it under the lock, so flags set during this pass trigger
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualevel.moyamo.ui.home.list.freeboard.FreeBoardViewModel viewModel = mViewModel;
        boolean viewModelIsRefreshingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;

        // 0x7 matches any of the three flags, so a model swap, a LiveData change and a full
        // invalidation each re-read isRefreshing.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Called even with null, so the observer on a previous model's LiveData is dropped
                // when the model becomes null.
                updateLiveDataRegistration(0, viewModelIsRefreshing);

                // safeUnbox turns a null value into false, so an unset LiveData passes false to
                // the layout.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.swFreeboard, viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation, since refreshCallback1 never changes. The
            // callback reads mViewModel when it fires, so a later model swap needs no re-attach.
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.setOnRefreshListener(this.swFreeboard, this.refreshCallback1);
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualevel.moyamo.ui.home.list.freeboard.FreeBoardViewModel viewModel = mViewModel;

        // With a null model the refresh gesture does nothing. Returning null satisfies the Unit
        // return type.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshData();
        }
        return null;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
