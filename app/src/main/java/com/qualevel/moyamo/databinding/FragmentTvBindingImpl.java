/*
 * Binds the TV list screen's layout to a TvViewModel. It keeps the SwipeRefreshLayout's refreshing
 * state in step with the view model's isRefreshing LiveData, and it sends the pull-to-refresh
 * gesture to refreshData(). A long of dirty bits records what has changed: setViewModel,
 * invalidateAll and LiveData change notifications set bits and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and applies only the updates they
 * select. The refresh listener is a Function0 whose invocations come back to
 * _internalCallbackInvoke, which reads whatever view model is current at that moment.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class FragmentTvBindingImpl extends FragmentTvBinding implements com.qualevel.moyamo.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array handed to the superclass.
        // Slots 0 (the root LinearLayout) and 1 (the SwipeRefreshLayout) have no entry here, so
        // mapBindings must find them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_moyamotv_title, 2);
        sViewsWithIds.put(R.id.iv_list_moyamotv_spinner_image, 3);
        sViewsWithIds.put(R.id.tv_moyamotv_spinner_text, 4);
        sViewsWithIds.put(R.id.appbar_moyamo_tv, 5);
        sViewsWithIds.put(R.id.moyamotv_recommend_view, 6);
        sViewsWithIds.put(R.id.moyamotv_chip, 7);
        sViewsWithIds.put(R.id.moyamotv_list, 8);
        sViewsWithIds.put(R.id.moyamotv_loading, 9);
        sViewsWithIds.put(R.id.cl_moyamotv_temp, 10);
        sViewsWithIds.put(R.id.moyamotv_scroll_up, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final kotlin.jvm.functions.Function0 mboundView1;

    public FragmentTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field: the isRefreshing LiveData
        // registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the root and the swipe layout,
        // now that both are held as fields.
        this.boundView0.setTag(null);
        this.swMoyamotv.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new com.qualevel.moyamo.generated.callback.Function0(this, 1);
        // Sets flag 0x4 so the first executeBindings both installs the refresh listener and reads
        // isRefreshing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x4 on its own is enough, because
                // executeBindings tests the 0x7 mask, which includes it.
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
        // 40 is the variable id for viewModel. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not handled.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.home.list.tv.TvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualevel.moyamo.ui.home.list.tv.TvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass re-reads isRefreshing from it and moves
            // the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the isRefreshing LiveData registered in executeBindings. Other
                // ids report no change, so no rebind follows.
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // fieldId 0 signals a change to the whole observed value. Only that case marks 0x1 and
        // returns true, which lets the caller schedule a rebind.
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
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        com.qualevel.moyamo.ui.home.list.tv.TvViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;

        // Any of the three bits forces a re-read. For example, a lone LiveData emission (0x1)
        // still fetches the new value even though the view model itself is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Registers the current LiveData, or null when there is no view model, as field 0.
                // This drops any earlier registration, so emissions reach onFieldChange only for
                // the live source.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.swMoyamotv, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on 0x4 (after invalidateAll). The listener does not capture the view
            // model; it reads mViewModel when invoked, so it need not be reset when the view model
            // changes.
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.setOnRefreshListener(this.swMoyamotv, (kotlin.jvm.functions.Function0<kotlin.Unit>)mboundView1);
        }
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel
        com.qualevel.moyamo.ui.home.list.tv.TvViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The check happens at gesture time, so a pull with no view model set does nothing. The
        // method returns null in place of Unit.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshData();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
