/*
 * Binding for popup_delete_photo that captures the root LinearLayout and four id'd child views and
 * hands the children to the superclass. The public constructor has mapBindings fill five slots,
 * and the private one casts each slot and queues a first pass. Since the layout has no variables
 * or expressions, binding work is only bookkeeping of one dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * Binds popup_delete_photo. It has no variables or expressions; only the id'd views are
 * captured.
 */
public class PopupDeletePhotoBindingImpl extends PopupDeletePhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the ids below, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tv_popup_delete_photo, 1);
        sViewsWithIds.put(R.id.tv_popup_delete_photo_ok, 2);
        sViewsWithIds.put(R.id.tv_popup_delete_photo_cancel, 3);
        sViewsWithIds.put(R.id.photo_album_popup_delete_loading, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupDeletePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id'd views, so the size must exceed the highest
        // slot number, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupDeletePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: progress bar (slot 4),
        // then the title (1), cancel (3) and ok (2) text views.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once it is captured; setRootTag then attaches this binding
        // to the root so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // No variables exist, so every id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so a flag set concurrently
        // is either cleared here or seen set afterward.
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
