/*
 * Maps the inflated photo-album post layout into the fields of its abstract parent and keeps the
 * two included action bars in step with it. Static tables tell mapBindings which slot of a
 * 15-element array each view lands in. The private constructor casts those slots into the parent's
 * fields, registers the includes and calls invalidateAll. One mDirtyFlags word, guarded by
 * synchronized(this), records pending work: onFieldChange sets bits in it and invalidateAll
 * replaces it. executeBindings then clears it and flushes both includes.
 */
package com.qualevel.moyamo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevel.moyamo.BR;
import com.qualevel.moyamo.R;

public class ActivityPhotoAlbumPostBindingImpl extends ActivityPhotoAlbumPostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are containers that each hold one actionbar_post include, placed in slot 3
        // and slot 4 respectively; 15 is the slot count also passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_post"},
            new int[] {3},
            new int[] {com.qualevel.moyamo.R.layout.actionbar_post});
        sIncludes.setIncludes(2, 
            new String[] {"actionbar_post"},
            new int[] {4},
            new int[] {com.qualevel.moyamo.R.layout.actionbar_post});
        // Views found by id get fixed slots 5 to 14; for example, R.id.tv_boast_post maps to 10,
        // so bindings[10] becomes tvBoastPost in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_post_get_image, 5);
        sViewsWithIds.put(R.id.iv_post_get_image1, 6);
        sViewsWithIds.put(R.id.tv_ost_get_image, 7);
        sViewsWithIds.put(R.id.view_photo_album_post_divider, 8);
        sViewsWithIds.put(R.id.ll_photo_album_post, 9);
        sViewsWithIds.put(R.id.tv_boast_post, 10);
        sViewsWithIds.put(R.id.photo_album_post_recycler, 11);
        sViewsWithIds.put(R.id.ll_photo_album_post_des, 12);
        sViewsWithIds.put(R.id.photo_album_post_modify_recycler, 13);
        sViewsWithIds.put(R.id.photo_album_post_progressbar, 14);
    }
    /**
     * Slot 2 has no entry in sViewsWithIds, so it is kept here only as the container of the second
     * action bar include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityPhotoAlbumPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoAlbumPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two include bindings that onFieldChange
        // handles as fields 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.qualevel.moyamo.databinding.ActionbarPostBinding) bindings[3]
            , (com.qualevel.moyamo.databinding.ActionbarPostBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.clPhotoAlbumPost.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the container of each include, so a rebind that an include requests
        // is run through this binding.
        setContainedBinding(this.postPhotoAlbumActionbar);
        setContainedBinding(this.postPhotoAlbumActionbar2);
        // Associates this binding with root, so DataBindingUtil can hand back this instance for
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole flag word with a nonzero value, which drops any earlier include bits
        // and makes hasPendingBindings report true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        postPhotoAlbumActionbar.invalidateAll();
        postPhotoAlbumActionbar2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each include in turn; the
        // first pending one returns true at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postPhotoAlbumActionbar.hasPendingBindings()) {
            return true;
        }
        if (postPhotoAlbumActionbar2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the only variable id accepted; any other id returns false, telling the caller that
        // the variable does not belong to this layout.
        if (40 == variableId) {
            setViewModel((com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postPhotoAlbumActionbar.setLifecycleOwner(lifecycleOwner);
        postPhotoAlbumActionbar2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostPhotoAlbumActionbar((com.qualevel.moyamo.databinding.ActionbarPostBinding) object, fieldId);
            case 1 :
                return onChangePostPhotoAlbumActionbar2((com.qualevel.moyamo.databinding.ActionbarPostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostPhotoAlbumActionbar(com.qualevel.moyamo.databinding.ActionbarPostBinding PostPhotoAlbumActionbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property change returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostPhotoAlbumActionbar2(com.qualevel.moyamo.databinding.ActionbarPostBinding PostPhotoAlbumActionbar2, int fieldId) {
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
        // Flags are cleared before the includes run, so a change that arrives during their
        // execution sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(postPhotoAlbumActionbar);
        executeBindingsOn(postPhotoAlbumActionbar2);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postPhotoAlbumActionbar
        flag 1 (0x2L): postPhotoAlbumActionbar2
    flag mapping end*/
}
