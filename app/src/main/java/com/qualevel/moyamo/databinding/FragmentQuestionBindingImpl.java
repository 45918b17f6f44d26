/*
 * Connects FragmentQuestionBinding to a QuestionViewModel. Only the swipe layout's refreshing
 * state is driven by data; every other view is just located. mapBindings fills a 14-slot view
 * array that the constructor hands to the parent class. setViewModel and changes to the view
 * model's isRefreshing LiveData set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits, re-registers the LiveData in observation slot 0, and pushes the
 * unboxed boolean to the swipe layout.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

/**
 * Concrete type that the factory methods of FragmentQuestionBinding resolve to for this layout.
 */
public class FragmentQuestionBindingImpl extends FragmentQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes 2 through 13 of the bindings array; indexes 0 and 1 have no entry
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must match the cast of bindings[index] in the private constructor, for
        // example index 8 with AppBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_question_top, 2);
        sViewsWithIds.put(R.id.tv_question_title_prefix, 3);
        sViewsWithIds.put(R.id.tv_question_title, 4);
        sViewsWithIds.put(R.id.tv_question_title_postfix, 5);
        sViewsWithIds.put(R.id.ll_switch_button, 6);
        sViewsWithIds.put(R.id.switch_button, 7);
        sViewsWithIds.put(R.id.appbar_old_question, 8);
        sViewsWithIds.put(R.id.fr_old_question, 9);
        sViewsWithIds.put(R.id.what_name_recycler, 10);
        sViewsWithIds.put(R.id.tv_question_no_item, 11);
        sViewsWithIds.put(R.id.question_loading, 12);
        sViewsWithIds.put(R.id.question_scroll_up, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The value 14 is the size of the bindings array, covering the root at 0, the swipe layout at
     * 1 and ids 2 through 13.
     */
    public FragmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observation slot, which the isRefreshing LiveData uses as slot
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // The root and the swipe layout are found without ids, so their tags are cleared once
        // lookup is done.
        this.fragmentWhatNameSwipe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Forces the first binding pass even when no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only bit 0x4. Because 0x4 & 0x7 is
                // nonzero, executeBindings still runs its update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Lock held so a flag set concurrently by a setter or a LiveData callback is not missed.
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
        // 40 is the only variable id this binding accepts; any other id returns false and stores
        // nothing.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.home.list.question.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.home.list.question.QuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone satisfies the 0x7 mask, so replacing the view model re-reads
            // isRefreshing on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 40 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids leave the flags untouched and return
        // false.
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
        // Reads and clears the flags under the lock, so a change that arrives after this point
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        com.qualevel.moyamo.ui.home.list.question.QuestionViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any recorded change recomputes the value.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, viewModelIsRefreshing stays null.
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Replaces whatever slot 0 observed before. A new view model's LiveData is then
                // watched, and a null one leaves nothing observed.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                // A null LiveData, or one with no value yet, leaves the Boolean null, and
                // safeUnbox then turns it into false.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, if the view model is null or isRefreshing holds null, false is passed
            // for the swipe layout.
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.fragmentWhatNameSwipe, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
