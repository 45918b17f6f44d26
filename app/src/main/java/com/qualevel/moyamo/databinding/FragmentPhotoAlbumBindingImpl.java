/*
 * Maps the views of the photo album layout into the fields of FragmentPhotoAlbumBinding and
 * otherwise does almost nothing, because no view is bound to an expression. setViewModel only
 * stores the reference, onFieldChange never reports a change, and executeBindings just clears the
 * dirty flags, so a binding pass never touches a view.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class FragmentPhotoAlbumBindingImpl extends FragmentPhotoAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot in the bindings array, from 1 to 23; slot 0 is the root,
        // which has no entry here.
        sViewsWithIds.put(R.id.sw_list_photo_album, 1);
        sViewsWithIds.put(R.id.nsv_photo_album_list, 2);
        sViewsWithIds.put(R.id.tv_list_photo_album_popular_writer, 3);
        sViewsWithIds.put(R.id.list_photo_album_popular_writer_recycler, 4);
        sViewsWithIds.put(R.id.cl_photo_album_tab, 5);
        sViewsWithIds.put(R.id.photo_album_guideline_tab, 6);
        sViewsWithIds.put(R.id.ll_tab_photo_album_photo, 7);
        sViewsWithIds.put(R.id.tv_tab_photo_album_photo, 8);
        sViewsWithIds.put(R.id.ll_tab_photo_album_writer, 9);
        sViewsWithIds.put(R.id.tv_tab_photo_album_writer, 10);
        sViewsWithIds.put(R.id.cl_photo_album_photo, 11);
        sViewsWithIds.put(R.id.tv_photo_album_photo_title, 12);
        sViewsWithIds.put(R.id.iv_photo_album_photo_spinner_image, 13);
        sViewsWithIds.put(R.id.tv_photo_album_photo_spinner_text, 14);
        sViewsWithIds.put(R.id.photo_album_photo_chip, 15);
        sViewsWithIds.put(R.id.cl_photo_album_writer, 16);
        sViewsWithIds.put(R.id.tv_photo_album_writer_title, 17);
        sViewsWithIds.put(R.id.iv_photo_album_writer_spinner_image, 18);
        sViewsWithIds.put(R.id.tv_photo_album_writer_spinner_text, 19);
        sViewsWithIds.put(R.id.photo_album_photo_recyclerview, 20);
        sViewsWithIds.put(R.id.photo_album_writer_recyclerview, 21);
        sViewsWithIds.put(R.id.photo_album_photo_scroll_up, 22);
        sViewsWithIds.put(R.id.photo_album_list_loading, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0 plus the 23 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no LiveData or observable is registered, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[18]
            , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root once it has been mapped into slot 0; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll flag and schedules the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, the invalidateAll bit; once the pass
                // runs, hasPendingBindings turns false.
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
        // 40 selects the view model; other ids return false, and an object of the wrong type for
        // 40 fails at the cast.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel ViewModel) {
        // Only stores the reference for getViewModel; executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 local fields), so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass: clears every pending bit, leaving the views as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
