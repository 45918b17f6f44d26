/*
 * Feeds a BragViewModel into the brag layout: executeBindings pushes the model's isRefreshing
 * LiveData into swBrag and gives swBrag a callback that calls refreshData on the model.
 * mDirtyFlags, guarded by synchronized(this), records why a rebind is due. Bit 0x1 means a
 * LiveData change seen through observed slot 0, 0x2 means a new model was set, and 0x4 means
 * invalidateAll ran. executeBindings takes and clears the bits before it reads the model.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class FragmentBragBindingImpl extends FragmentBragBinding implements com.qualevel.moyamo.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds slots 2 to 8 by these ids. Slot 0 is the root and slot 1 is swBrag;
        // neither is listed here, and the constructor clears the tags of both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_brag_title, 2);
        sViewsWithIds.put(R.id.iv_list_brag_spinner_image, 3);
        sViewsWithIds.put(R.id.tv_brag_spinner_text, 4);
        sViewsWithIds.put(R.id.brag_recycler, 5);
        sViewsWithIds.put(R.id.brag_loading, 6);
        sViewsWithIds.put(R.id.cl_magazine_temp, 7);
        sViewsWithIds.put(R.id.brag_scroll_up, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback16;

    public FragmentBragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot, index 0, which executeBindings
        // uses for isRefreshing.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swBrag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.qualevel.moyamo.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 passes both the 0x7 test (refreshing state) and
                // the 0x4 test (listener), so a full rebind covers both.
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
        // Id 40 is the only variable accepted. Any other id returns false and leaves the model
        // untouched.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.home.list.brag.BragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.home.list.brag.BragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read isRefreshing but fails the 0x4 test, so the
            // attached listener stays as it is.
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
        // Only fieldId 0 sets bit 0x1 and returns true, so that a rebind follows.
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
            // Copying and clearing under the lock keeps any bit set during the updates below for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshing = null;
        com.qualevel.moyamo.ui.home.list.brag.BragViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing1 = null;
        boolean viewModelIsRefreshingJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing()
                    viewModelIsRefreshing1 = viewModel.isRefreshing();
                }
                // This runs even with a null model, so slot 0 stops tracking the LiveData of an
                // earlier model.
                updateLiveDataRegistration(0, viewModelIsRefreshing1);

                if (viewModelIsRefreshing1 != null) {
                    // read viewModel.isRefreshing().getValue()
                    viewModelIsRefreshing = viewModelIsRefreshing1.getValue();
                }

                // read safeUnbox(viewModel.isRefreshing().getValue())
                viewModelIsRefreshingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.swBrag, viewModelIsRefreshingJavaLangObjectNull);
        }
        // Example: after the constructor the flags are 0x4, so both blocks run; a later
        // setViewModel gives 0x2, so only the refreshing block runs.
        if ((dirtyFlags & 0x4L) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.setOnRefreshListener(this.swBrag, this.mCallback16);
        }
    }
    /**
     * The source id is not checked; mCallback16, with id 1, is the only callback built. The method
     * reads mViewModel once, calls refreshData only if the model is non-null, and returns null as
     * the Unit.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        com.qualevel.moyamo.ui.home.list.brag.BragViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshData();
        }
        return null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
