/*
 * Concrete binding for the old-questions layout. It maps eight views and hands seven of them to
 * the abstract parent, but has no binding expressions. setViewModel only stores the model, and
 * executeBindings only clears the dirty bits, so no view is written from here.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class FragmentOldQuestionBindingImpl extends FragmentOldQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view except the root gets a fixed slot from 1 to 7; the root ConstraintLayout takes
        // slot 0, sized by the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.cl_question_old, 1);
        sViewsWithIds.put(R.id.tv_question_old_title, 2);
        sViewsWithIds.put(R.id.tv_question_old_more, 3);
        sViewsWithIds.put(R.id.old_question_recycler, 4);
        sViewsWithIds.put(R.id.tv_old_question_no_item, 5);
        sViewsWithIds.put(R.id.question_diver, 6);
        sViewsWithIds.put(R.id.tv_question_realtime_title, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at all ones; the constructor's invalidateAll sets it to 0x2, and the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentOldQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOldQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept in its own field because the abstract parent has none for it; its tag
        // is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.home.list.question.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so changing the model has no effect on the views.
     */
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.home.list.question.QuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
