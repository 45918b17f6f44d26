/*
 * Binding for popup_photo_albums_move_copy that captures the root LinearLayout and three id'd
 * children: a close button, a recycler view and a bottom constraint layout. The public constructor
 * has mapBindings fill four slots, and the private constructor casts them into the superclass
 * fields and queues a first pass. Because there are no variables or expressions, the binding cycle
 * only sets, tests and clears one dirty flag.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

/**
 * Binds popup_photo_albums_move_copy. It has no variables or expressions; only the id'd views
 * are captured.
 */
public class PopupPhotoAlbumsMoveCopyBindingImpl extends PopupPhotoAlbumsMoveCopyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to the slots the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 follow the ids below, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.ib_popup_albums_move_copy_close, 1);
        sViewsWithIds.put(R.id.popup_photo_albums_move_copy_recyclerview, 2);
        sViewsWithIds.put(R.id.cl_popup_photo_albums_bottom, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupPhotoAlbumsMoveCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, then the close button, list and bottom bar at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupPhotoAlbumsMoveCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: bottom layout (slot 3), close button (1), recycler view (2).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag from the root once captured, before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single flag, which marks a full pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means the flag has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Lock matches invalidateAll, so clearing and setting the flag cannot interleave.
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
