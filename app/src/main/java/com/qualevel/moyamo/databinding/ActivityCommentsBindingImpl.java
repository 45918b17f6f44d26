/*
 * Concrete binding for activity_comments. The static tables place one data-bound include and five
 * views found by id into an 8-slot array that mapBindings fills, and the constructor turns those
 * slots into the base class fields. One long of dirty flags tracks pending work: invalidateAll and
 * the close action bar's change callback set bits, and executeBindings clears them and then runs
 * the action bar's bindings. setViewModel only stores the reference.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.comment.CommentsViewModel;

public class ActivityCommentsBindingImpl extends ActivityCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots are: the root at 0, the container at 1, the bottom-sheet include at 2
        // (found by id), the actionbar_close include at 3, and views found by id at 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_close"},
            new int[] {3},
            new int[] {R.layout.actionbar_close});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.comment_container, 4);
        sViewsWithIds.put(R.id.cl_comment_mention, 5);
        sViewsWithIds.put(R.id.comment_mention_recycler, 6);
        sViewsWithIds.put(R.id.comment_scroll_up, 7);
    }

    public ActivityCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-element array from the inflated tree using the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the close action bar, which appears as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            // the included layout is a plain view here and gets its own view binding
            , bindings[2] != null ? com.qualevel.moyamo.databinding.BottomSheetInputBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (com.qualevel.moyamo.databinding.ActionbarCloseBinding) bindings[3]
            );
        // Clears the tags on the two container views; setRootTag below then marks the root with
        // this binding.
        this.clPostDetailMain.setTag(null);
        this.linearLayout4.setTag(null);
        // Only postActionbar is registered as a child; the bottom-sheet binding is not, so this
        // class never invalidates or rebinds it.
        setContainedBinding(this.postActionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit apart from the child-change bit 0x1, so hasPendingBindings reports
                // true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        postActionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the action bar also counts as pending work for this binding.
        if (postActionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 40; any other id returns false.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.comment.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommentsViewModel ViewModel) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the action bar binding receives the owner, since it is the one contained binding.
        postActionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostActionbar((com.qualevel.moyamo.databinding.ActionbarCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostActionbar(ActionbarCloseBinding PostActionbar, int fieldId) {
        // fieldId 0 from the action bar sets bit 0x1 and returns true; any other field id leaves
        // the flags alone and returns false.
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
        synchronized(this) {
            // Flags are reset first, so a change that arrives while the action bar's bindings run
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(postActionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
