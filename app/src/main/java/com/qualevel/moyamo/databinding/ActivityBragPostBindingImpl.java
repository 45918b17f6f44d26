/*
 * Concrete binding for activity_brag_post. The static tables tell mapBindings which array slot
 * each id and each included layout fills, and the private constructor casts those slots into the
 * base class fields. One long of dirty flags records pending work: invalidateAll sets it, the
 * callbacks for changes in the included layouts OR bits into it, and executeBindings clears it
 * before running the three included bindings. setViewModel only stores the reference.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.writePost.bragtPost.BragPostViewModel;

public class ActivityBragPostBindingImpl extends ActivityBragPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 slots are: the root at index 0, the containers at 1 and 2, the three includes at
        // 3 to 5, and views found by id at 6 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Container 1 holds two includes, actionbar_post at slot 3 and post_image_button at slot
        // 4; container 2 holds a second actionbar_post at slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_post", "post_image_button"},
            new int[] {3, 4},
            new int[] {R.layout.actionbar_post, R.layout.post_image_button});
        sIncludes.setIncludes(2, 
            new String[] {"actionbar_post"},
            new int[] {5},
            new int[] {R.layout.actionbar_post});
        // Maps each view id to the slot it fills in the bindings array, so the constructor can
        // read, for example, bindings[12] as boastPostRecycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_brag_post, 6);
        sViewsWithIds.put(R.id.tv_boast_post_title, 7);
        sViewsWithIds.put(R.id.et_boast_post_title, 8);
        sViewsWithIds.put(R.id.et_boast_post_main, 9);
        sViewsWithIds.put(R.id.ll_test_youtube2, 10);
        sViewsWithIds.put(R.id.tv_boast_post, 11);
        sViewsWithIds.put(R.id.boast_post_recycler, 12);
        sViewsWithIds.put(R.id.ll_boast_post_des, 13);
        sViewsWithIds.put(R.id.boast_post_modify_recycler, 14);
        sViewsWithIds.put(R.id.brag_post_progressbar, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityBragPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-element array using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBragPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each included binding, matching
        // the localFieldId cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (com.qualevel.moyamo.util.ClearEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.qualevel.moyamo.databinding.ActionbarPostBinding) bindings[3]
            , (com.qualevel.moyamo.databinding.ActionbarPostBinding) bindings[5]
            , (com.qualevel.moyamo.databinding.PostImageButtonBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the bound containers; setRootTag below then marks the root view with
        // this binding.
        this.clTest.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the included bindings as children makes their pending work part of this
        // binding's rebind.
        setContainedBinding(this.postActionbar);
        setContainedBinding(this.postActionbar2);
        setContainedBinding(this.postImageButton);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a bit apart from the child-change bits 0x1, 0x2 and 0x4, so mDirtyFlags !=
                // 0 reports pending work until executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        // The children track their own pending state, so they are invalidated separately.
        postActionbar.invalidateAll();
        postImageButton.invalidateAll();
        postActionbar2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, since the change callbacks also update the
            // flags inside synchronized blocks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags of its own set, this binding reports pending work if any child has
        // pending bindings.
        if (postActionbar.hasPendingBindings()) {
            return true;
        }
        if (postImageButton.hasPendingBindings()) {
            return true;
        }
        if (postActionbar2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 40; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.writePost.bragtPost.BragPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BragPostViewModel ViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each of the three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        postActionbar.setLifecycleOwner(lifecycleOwner);
        postImageButton.setLifecycleOwner(lifecycleOwner);
        postActionbar2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId selects one child: 0 is postActionbar2, 1 is postImageButton and 2 is
        // postActionbar; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePostActionbar2((com.qualevel.moyamo.databinding.ActionbarPostBinding) object, fieldId);
            case 1 :
                return onChangePostImageButton((com.qualevel.moyamo.databinding.PostImageButtonBinding) object, fieldId);
            case 2 :
                return onChangePostActionbar((com.qualevel.moyamo.databinding.ActionbarPostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostActionbar2(ActionbarPostBinding PostActionbar2, int fieldId) {
        // Only fieldId 0 marks this binding dirty; for example, fieldId 0 from postActionbar2 sets
        // bit 0x1 and returns true, while any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostImageButton(PostImageButtonBinding PostImageButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostActionbar(ActionbarPostBinding PostActionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // bindings sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each included layout in turn.
        executeBindingsOn(postActionbar);
        executeBindingsOn(postImageButton);
        executeBindingsOn(postActionbar2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
