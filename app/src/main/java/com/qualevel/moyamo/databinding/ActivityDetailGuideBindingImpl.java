/*
 * Concrete binding for activity_detail_guide that finds its views by id, keeps a dirty mask and
 * applies no expressions to the views. The public constructor maps the root's view tree into a
 * nine-slot array using sViewsWithIds. The private constructor passes slots 1 to 8 to the
 * superclass fields and keeps slot 0 as the root layout. invalidateAll makes the mask nonzero and
 * requests a rebind, and executeBindings then only clears the mask, so hasPendingBindings reports
 * true only between those two steps.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class ActivityDetailGuideBindingImpl extends ActivityDetailGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the numbers must match the
        // indices read in the private constructor: detail_guide_loading maps to 1, so bindings[1]
        // becomes the ProgressBar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_guide_loading, 1);
        sViewsWithIds.put(R.id.ll_guide, 2);
        sViewsWithIds.put(R.id.cl_detail_guide, 3);
        sViewsWithIds.put(R.id.bt_actionbar_detail_guide_back, 4);
        sViewsWithIds.put(R.id.tv_detail_guide_actionbar_title, 5);
        sViewsWithIds.put(R.id.bt_guide_magazine_scrap, 6);
        sViewsWithIds.put(R.id.sv_detail_guide_main, 7);
        sViewsWithIds.put(R.id.ll_detail_guide_content, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, which sets every bit, until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDetailGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root layout carried from inflation before setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so a write here
        // and a read or reset there see each other's values.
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
        // 40 is the generated id of the viewModel variable
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.detail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.detail.DetailViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and since
        // executeBindings applies nothing, the model has no effect on the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so there are no observed fields to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
