/*
 * Maps the inflated post-writing layout into the parent's fields and drives two of its three
 * included bindings. mapBindings fills a 13-slot array using the static include and id tables. The
 * constructor casts those slots, binds the bottom sheet from its raw view, registers the action
 * bar and image button as contained bindings, and calls invalidateAll. The mDirtyFlags word,
 * guarded by synchronized(this), connects onFieldChange, invalidateAll, hasPendingBindings and
 * executeBindings, and the last of these also executes both contained includes.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.BR;
import com.qualevel.moyamo.R;

public class ActivityPostBindingImpl extends ActivityPostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds both includes, with actionbar_post going into slot 3 and post_image_button
        // into slot 4; 13 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_post", "post_image_button"},
            new int[] {3, 4},
            new int[] {com.qualevel.moyamo.R.layout.actionbar_post, com.qualevel.moyamo.R.layout.post_image_button});
        // For example, R.id.next_button maps to 11, so bindings[11] is cast to nextButton below;
        // the bottom sheet's id gets slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i_bottom_sheet_clinic_post, 2);
        sViewsWithIds.put(R.id.ll_post, 5);
        sViewsWithIds.put(R.id.et_clinic_kind, 6);
        sViewsWithIds.put(R.id.et_question_main, 7);
        sViewsWithIds.put(R.id.tv_question, 8);
        sViewsWithIds.put(R.id.question_recycler, 9);
        sViewsWithIds.put(R.id.clinic_example_recycler, 10);
        sViewsWithIds.put(R.id.next_button, 11);
        sViewsWithIds.put(R.id.post_progressbar, 12);
    }

    public ActivityPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped with BottomSheetClinicPostBinding.bind when mapBindings found a view
        // there, and is passed as null otherwise.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , bindings[2] != null ? com.qualevel.moyamo.databinding.BottomSheetClinicPostBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.qualevel.moyamo.databinding.ActionbarPostBinding) bindings[3]
            , (com.qualevel.moyamo.databinding.PostImageButtonBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.clClinic.setTag(null);
        this.linearLayout2.setTag(null);
        // Only these two includes are made contained bindings; iBottomSheetClinicPost is left out
        // of invalidation and execution.
        setContainedBinding(this.postActionbar);
        setContainedBinding(this.postImageButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with a nonzero value, discarding earlier include bits, so
                // hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x8L;
        }
        postActionbar.invalidateAll();
        postImageButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then postActionbar, then
        // postImageButton.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postActionbar.hasPendingBindings()) {
            return true;
        }
        if (postImageButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is routed to setViewModel; any other id returns false.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.writePost.post.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.writePost.post.PostViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postActionbar.setLifecycleOwner(lifecycleOwner);
        postImageButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field order differs from the constructor's argument order: field 0 is the image
        // button and field 1 is the action bar, so bit 0x1 stands for postImageButton.
        switch (localFieldId) {
            case 0 :
                return onChangePostImageButton((com.qualevel.moyamo.databinding.PostImageButtonBinding) object, fieldId);
            case 1 :
                return onChangePostActionbar((com.qualevel.moyamo.databinding.ActionbarPostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostImageButton(com.qualevel.moyamo.databinding.PostImageButtonBinding PostImageButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostActionbar(com.qualevel.moyamo.databinding.ActionbarPostBinding PostActionbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the includes execute sets a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(postActionbar);
        executeBindingsOn(postImageButton);
    }
    /**
     * All bits start set, so the binding counts as pending until executeBindings first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postImageButton
        flag 1 (0x2L): postActionbar
    flag mapping end*/
}
