/*
 * Maps the views of the comment_child layout into the fields its superclass declares and keeps the
 * standard dirty-flag bookkeeping. It declares no variables, so setVariable stores nothing and
 * executeBindings only clears the flags; every view's contents are left to whoever holds the
 * binding.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentChildBindingImpl extends CommentChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set so a binding counts as pending until the first pass. invalidateAll
     * later sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to indices 1 to 16. Index 0 is the root LinearLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_comment_main_child, 1);
        sViewsWithIds.put(R.id.iv_comment_profile_child, 2);
        sViewsWithIds.put(R.id.constraintLayout7_child, 3);
        sViewsWithIds.put(R.id.constraintLayout3_child, 4);
        sViewsWithIds.put(R.id.iv_detail_writer_info_child, 5);
        sViewsWithIds.put(R.id.tv_comment_name_child, 6);
        sViewsWithIds.put(R.id.tv_tag_comment_content_child, 7);
        sViewsWithIds.put(R.id.tv_comment_content_child, 8);
        sViewsWithIds.put(R.id.comment_image_child, 9);
        sViewsWithIds.put(R.id.iv_comment_image_child, 10);
        sViewsWithIds.put(R.id.ll_comment_reply_button_child, 11);
        sViewsWithIds.put(R.id.tv_comment_time_child, 12);
        sViewsWithIds.put(R.id.tv_comment_reply_child, 13);
        sViewsWithIds.put(R.id.tv_comment_report_child, 14);
        sViewsWithIds.put(R.id.tv_comment_delete_child, 15);
        sViewsWithIds.put(R.id.comment_diver_child, 16);
    }

    public CommentChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 array slots cover index 0 for the root plus indices 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CommentChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts must match the view types in comment_child. For example, index 2 must be a
        // CircleImageView and index 16 may be any View.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[16], (CardView) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (AppCompatImageView) bindings[10], (CircleImageView) bindings[2], (AppCompatImageView) bindings[5], (LinearLayout) bindings[11], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it is mapped, then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because no variable feeds any view here.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after each pass and no view is
        // changed.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
