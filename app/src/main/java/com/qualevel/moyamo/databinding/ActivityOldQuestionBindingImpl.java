/*
 * Binds the old-question screen's layout to a QuestionViewModel. It keeps a progress bar's
 * visibility and a swipe-refresh layout's refreshing state in step with the view model's
 * isOldRefreshing LiveData. The constructor maps the inflated view tree into a 16-slot array,
 * hands the views to the superclass and calls invalidateAll to schedule a first pass. setViewModel
 * and LiveData change callbacks each OR a bit into mDirtyFlags under a lock. executeBindings later
 * takes and clears those bits under the same lock, re-reads the LiveData, re-registers its
 * observer and pushes the value to both views.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.BR;
import com.qualevel.moyamo.R;

import gun0912.tedimagepicker.binding.DataBindingconversionKt;

public class ActivityOldQuestionBindingImpl extends ActivityOldQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (root, swipe layout, progress
        // bar) are absent here because they are located by the tags that the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_old_question_actionbar, 3);
        sViewsWithIds.put(R.id.bt_old_question_actionbar_back, 4);
        sViewsWithIds.put(R.id.tv_detail_actionbar_title, 5);
        sViewsWithIds.put(R.id.et_adopt_search_input, 6);
        sViewsWithIds.put(R.id.ib_actionbar_adopt_search, 7);
        sViewsWithIds.put(R.id.cl_old_question_title, 8);
        sViewsWithIds.put(R.id.tv_old_sub_title, 9);
        sViewsWithIds.put(R.id.ll_spinner, 10);
        sViewsWithIds.put(R.id.iv_old_question_spinner_image, 11);
        sViewsWithIds.put(R.id.tv_old_question_spinner_text, 12);
        sViewsWithIds.put(R.id.old_question_list, 13);
        sViewsWithIds.put(R.id.tv_no_item, 14);
        sViewsWithIds.put(R.id.cl_old_question_temp, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOldQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indices 0 through 15, the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOldQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot 0 used
        // by executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oldQuestionLoading.setTag(null);
        this.swOldQuestion.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass even before any view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 alone still matches the 0x7 mask in
                // executeBindings, so every expression is re-evaluated.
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
        // Only id 40, the same id setViewModel passes to notifyPropertyChanged, is accepted. Any
        // other id returns false, telling the caller the variable is not part of this layout.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOldRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOldRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOldRefreshing, int fieldId) {
        // LiveData updates arrive with BR._all, so bit 0x1 is set and true is returned to request
        // a rebind. Any other field id is ignored and reports no change.
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags under one lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsOldRefreshingGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOldRefreshing = null;
        com.qualevel.moyamo.ui.home.list.question.QuestionViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three flags, so a LiveData change, a new view model or
        // invalidateAll each cause the value to be re-read. For example, after setViewModel
        // dirtyFlags is 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOldRefreshing
                    viewModelIsOldRefreshing = viewModel.isOldRefreshing();
                }
                // Runs even when the LiveData is null, so slot 0 stops observing a previous view
                // model's LiveData. A non-null LiveData is observed, and its changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelIsOldRefreshing);


                if (viewModelIsOldRefreshing != null) {
                    // read viewModel.isOldRefreshing.getValue()
                    viewModelIsOldRefreshingGet = viewModelIsOldRefreshing.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a null Boolean to false. The same value drives both the progress
            // bar's visibility and the swipe layout's refreshing state, so the two agree.
            this.oldQuestionLoading.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOldRefreshingGet)));
            com.qualevel.moyamo.ui.comment.CommentsFragmentKt.isRefreshing(this.swOldQuestion, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOldRefreshingGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOldRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
