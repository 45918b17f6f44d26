/*
 * Concrete binding for the photo album list layout: it finds the layout's views once, hands them
 * to the abstract parent, and keeps one dirty-flag word that tells whether a rebind is pending. No
 * view here reads the view model, so setViewModel only stores it and executeBindings only clears
 * the flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock
 * on this object.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public class ActivityPhotoAlbumListBindingImpl extends ActivityPhotoAlbumListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array mapBindings fills; slot 0 is the root LinearLayout,
    // found without an id, and the private constructor picks slots 1 to 13 by index, e.g. slot 2
    // becomes btActionbarPhotoAlbumListBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout_photo_album_actionbar, 1);
    sViewsWithIds.put(R.id.bt_actionbar_photo_album_list_back, 2);
    sViewsWithIds.put(R.id.tv_photo_album_list_actionbar_title, 3);
    sViewsWithIds.put(R.id.bt_photo_album_list_menu, 4);
    sViewsWithIds.put(R.id.sw_photo_albums, 5);
    sViewsWithIds.put(R.id.nsv_photo_album_list, 6);
    sViewsWithIds.put(R.id.cl_photo_album_list_popular, 7);
    sViewsWithIds.put(R.id.tv_photo_album_popular_photos_title, 8);
    sViewsWithIds.put(R.id.photo_album_popular_photos_recycler, 9);
    sViewsWithIds.put(R.id.tv_photo_album_list_no_data, 10);
    sViewsWithIds.put(R.id.ll_photo_album_list_title, 11);
    sViewsWithIds.put(R.id.tv_photo_albums_title, 12);
    sViewsWithIds.put(R.id.photo_albums_recyclerview, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPhotoAlbumListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array length: the root plus the 13 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityPhotoAlbumListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, since this binding observes no LiveData or observable fields.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root, so the binding library can find it again from
    // the view.
    setRootTag(root);
    // Marks the binding pending and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero word counts, including the all-ones value mDirtyFlags starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 40: id of the viewModel variable
    if (40 == variableId) {
      setViewModel((com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel) variable);
    }
    else {
      // Unknown ids report false so the caller knows the variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel ViewModel) {
    // Stores only: no dirty bit, property notification or rebind follows, unlike the detail
    // binding's setViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so no change can be reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the word is all binding does here; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
