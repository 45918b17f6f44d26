/*
 * Fills the magazine comment binding with its eight views and accepts the viewModel and data
 * variables. It pushes nothing into the views: the setters only store their argument, and
 * executeBindings just clears the dirty flags. All views except the root are located through
 * sViewsWithIds by their resource ids.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ItemDetailMagazineCommentBindingImpl extends ItemDetailMagazineCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root takes slot 0 and has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_detail_magazine_comment_avatar, 1);
        sViewsWithIds.put(R.id.cl_item_detail_magazine_comment_sub, 2);
        sViewsWithIds.put(R.id.iv_item_detail_magazine_comment_level, 3);
        sViewsWithIds.put(R.id.tv_item_detail_magazine_comment_name, 4);
        sViewsWithIds.put(R.id.tv_item_detail_magazine_comment_comment, 5);
        sViewsWithIds.put(R.id.tv_detail_magazine_comment_like, 6);
        sViewsWithIds.put(R.id.tv_detail_magazine_comment_write_comment, 7);
    }

    public ItemDetailMagazineCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root plus the seven ids above, the count mapBindings uses to size
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDetailMagazineCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root's tag is cleared, because the other views were found by id.
        this.clItemDetailMagazineCommentMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 goes to setViewModel and id 10 to setData; any other id returns false.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel) variable);
        }
        else if (10 == variableId) {
            setData((com.qualevel.moyamo.data.model.entities.HomeCommonEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel ViewModel) {
        // This only stores the value, with no dirty bit, no notifyPropertyChanged and no rebind,
        // so a new view model changes nothing on screen by itself.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setData(@Nullable com.qualevel.moyamo.data.model.entities.HomeCommonEntity Data) {
        // Like setViewModel, the entity is kept for getData but is never read by executeBindings.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout reads the variables, so a bind only zeroes the flags, and after
        // that hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll overwrites the all-ones start with 0x4. Only invalidateAll and executeBindings
     * ever write this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
