/*
 * Concrete photo album binding. The public constructor maps the inflated hierarchy into an array
 * indexed by the numbers in sViewsWithIds. The private constructor passes the matching entries to
 * the parent as typed views, then marks itself dirty and requests a rebind. mDirtyFlags is read
 * and written under the instance lock by invalidateAll, hasPendingBindings and executeBindings.
 * executeBindings only clears the flags, and setViewModel only stores the reference, so no view
 * here is updated from the model.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.R;

public class ActivityPhotoAlbumBindingImpl extends ActivityPhotoAlbumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array: slot 0 is the root and slots 1 to 28
     * follow, which is why mapBindings is sized 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout_photo_album_actionbar, 1);
        sViewsWithIds.put(R.id.bt_actionbar_photo_album_back, 2);
        sViewsWithIds.put(R.id.tv_photo_album_actionbar_title, 3);
        sViewsWithIds.put(R.id.bt_photo_album_menu, 4);
        sViewsWithIds.put(R.id.cl_photo_album_album_photos_spinner, 5);
        sViewsWithIds.put(R.id.tv_photo_album_name_and_count, 6);
        sViewsWithIds.put(R.id.iv_photo_album_spinner_image, 7);
        sViewsWithIds.put(R.id.tv_photo_album_spinner_text, 8);
        sViewsWithIds.put(R.id.cl_photo_album_album_photos_edit_top, 9);
        sViewsWithIds.put(R.id.cb_edit_photo_album_photos, 10);
        sViewsWithIds.put(R.id.tv_edit_photo_total_title, 11);
        sViewsWithIds.put(R.id.tv_edit_photo_selected_count, 12);
        sViewsWithIds.put(R.id.cl_photo_album_album_photos_recycler, 13);
        sViewsWithIds.put(R.id.sw_photo_album, 14);
        sViewsWithIds.put(R.id.photo_album_recyclerview, 15);
        sViewsWithIds.put(R.id.photo_album_photos_loading, 16);
        sViewsWithIds.put(R.id.cl_photo_album_album_photos_edit_recycler, 17);
        sViewsWithIds.put(R.id.photo_album_edit_recyclerview, 18);
        sViewsWithIds.put(R.id.photo_album_photos_edit_loading, 19);
        sViewsWithIds.put(R.id.cl_photo_album_photo_edit_bottom, 20);
        sViewsWithIds.put(R.id.cl_edit_photo_album_add, 21);
        sViewsWithIds.put(R.id.iv_edit_photo_album_add, 22);
        sViewsWithIds.put(R.id.cl_edit_photo_album_move, 23);
        sViewsWithIds.put(R.id.iv_edit_photo_album_move, 24);
        sViewsWithIds.put(R.id.cl_edit_photo_album_copy, 25);
        sViewsWithIds.put(R.id.iv_edit_photo_album_copy, 26);
        sViewsWithIds.put(R.id.cl_edit_photo_album_delete, 27);
        sViewsWithIds.put(R.id.iv_edit_photo_album_delete, 28);
    }
    /**
     * The root sits at slot 0; the cast in the constructor throws unless the layout's top element
     * is a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 29-slot array, placing each view whose id is in
        // sViewsWithIds at its mapped index, for example R.id.sw_photo_album at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered. Each argument takes the slot given in sViewsWithIds,
        // for example bindings[2] is bt_actionbar_photo_album_back and bindings[14] is the
        // SwipeRefreshLayout, so changing the map without changing these indices would bind the
        // wrong views or fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the dirty state set here replaces the all-ones
        // start value and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; requestRebind is then called
                // outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing.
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
            setViewModel((com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel) variable);
        }
        else {
            // Any other id is reported as not set, so callers can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel ViewModel) {
        // Stores the model only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the constructor registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
