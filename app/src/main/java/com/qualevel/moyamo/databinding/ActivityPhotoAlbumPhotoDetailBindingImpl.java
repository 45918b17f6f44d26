/*
 * Binds the photo detail layout: the owner's badge image, the caption text, the like count and the
 * owner's nickname all come from the view model's photoAlbumPhotoDetail LiveData. Three dirty bits
 * record what changed: setViewModel sets one, onFieldChange sets another when the registered
 * LiveData changes, and invalidateAll sets a third; each path ends in a scheduled rebind.
 * executeBindings then takes and clears mDirtyFlags under a lock, walks the nested values with a
 * null check at each step, and writes them to the views.
 */
package com.qualevel.moyamo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.binding.BindingAdapter;

public class ActivityPhotoAlbumPhotoDetailBindingImpl extends ActivityPhotoAlbumPhotoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without binding expressions are listed, at slots 5 to 12; slots 1 to 4 hold the
    // expression-bound views, which mapBindings finds by their tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.iv_photo_album_detail_full_screen, 5);
    sViewsWithIds.put(R.id.cl_photo_album_detail_top, 6);
    sViewsWithIds.put(R.id.bt_img_viewer_close, 7);
    sViewsWithIds.put(R.id.bt_photo_album_detail_menu, 8);
    sViewsWithIds.put(R.id.cl_photo_album_detail_bottom, 9);
    sViewsWithIds.put(R.id.bt_like_photo_album_detail, 10);
    sViewsWithIds.put(R.id.cl_photo_album_detail_user_info, 11);
    sViewsWithIds.put(R.id.photo_album_photo_detail_loading, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Caption view at slot 4, not exposed as a public field, so only this binding writes to it.
   */
  @NonNull
  private final TextView mboundView4;

  public ActivityPhotoAlbumPhotoDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array length: root plus slots 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityPhotoAlbumPhotoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable local field: the photoAlbumPhotoDetail LiveData, registered as local field 0
    // in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[7]
        , (ImageButton) bindings[10]
        , (ImageButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // Clears the lookup tags of the expression-bound views and the root now that they are held in
    // fields.
    this.ivPhotoAlbumDetailUserLevel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvPhotoAlbumDetailLikeCount.setTag(null);
    this.tvPhotoAlbumDetailUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 2 from the mapping below; it falls inside the 0x7 mask, so the next pass
        // re-reads and rewrites everything.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 40: id of the viewModel variable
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
    this.mViewModel = ViewModel;
    // Flag 1 makes executeBindings fetch photoAlbumPhotoDetail from the new model and move the
    // LiveData registration to it.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // 40 is the viewModel id, as in setVariable; notifying it updates anything observing this
    // binding's property.
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered in executeBindings; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhotoAlbumPhotoDetail((androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (fieldId 0) sets flag 0; returning true makes the superclass
   * schedule a rebind.
   */
  private boolean onChangeViewModelPhotoAlbumPhotoDetail(
      androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity> ViewModelPhotoAlbumPhotoDetail,
      int fieldId) {
    // 0: change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying then zeroing under the lock means a change arriving mid-bind sets a fresh bit and
    // leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity> photoAlbumPhotoDetail = null;
    com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel viewModel = mViewModel;
    com.qualevel.moyamo.data.model.entities.OwnerLevelInfo viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwnerLevelInfo = null;
    java.lang.String viewModelPhotoAlbumPhotoDetailOwnerLevelInfoBadge = null;
    java.lang.String viewModelPhotoAlbumPhotoDetailGetValueText = null;
    com.qualevel.moyamo.data.model.entities.HomeCommonOwner viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwner = null;
    com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity viewModelPhotoAlbumPhotoDetailGetValue = null;
    int viewModelPhotoAlbumPhotoDetailGetValueLikeCount = 0;
    java.lang.String viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwnerNickname = null;

    // 0x7 is the union of flags 0 to 2, so any pending change re-reads the whole chain; e.g. after
    // setViewModel alone dirtyFlags is 0x2 and 0x2 & 0x7 = 0x2, so the block runs.
    if ((dirtyFlags & 0x7L) != 0) {



        // A null model leaves photoAlbumPhotoDetail null, and every value below keeps its default.
        if (viewModel != null) {
          // read viewModel.photoAlbumPhotoDetail
          photoAlbumPhotoDetail = viewModel.getPhotoAlbumPhotoDetail();
        }
        // Registration runs even with null, which drops observation of any earlier LiveData; a new
        // model's LiveData replaces the old one as local field 0.
        updateLiveDataRegistration(0, photoAlbumPhotoDetail);


        // The LiveData may hold no value yet, in which case text, nickname and badge stay null and
        // the like count stays 0.
        if (photoAlbumPhotoDetail != null) {
          // read viewModel.photoAlbumPhotoDetail.getValue()
          viewModelPhotoAlbumPhotoDetailGetValue = photoAlbumPhotoDetail.getValue();
        }


        if (viewModelPhotoAlbumPhotoDetailGetValue != null) {
          // read viewModel.photoAlbumPhotoDetail.getValue().likeCount
          viewModelPhotoAlbumPhotoDetailGetValueLikeCount = viewModelPhotoAlbumPhotoDetailGetValue.getLikeCount();
          // read viewModel.photoAlbumPhotoDetail.getValue().owner
          viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwner = viewModelPhotoAlbumPhotoDetailGetValue.getOwner();
          // read viewModel.photoAlbumPhotoDetail.getValue().text
          viewModelPhotoAlbumPhotoDetailGetValueText = viewModelPhotoAlbumPhotoDetailGetValue.getText();
        }


        // Owner and its levelInfo are each checked before use, so a missing owner leaves nickname
        // and badge null while text and like count still bind.
        if (viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwner != null) {
          // read viewModel.photoAlbumPhotoDetail.getValue().owner.levelInfo
          viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwnerLevelInfo = viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwner.getLevelInfo();
          // read viewModel.photoAlbumPhotoDetail.getValue().owner.nickname
          viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwnerNickname = viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwner.getNickname();


          if (viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwnerLevelInfo != null) {
            // read viewModel.photoAlbumPhotoDetail.getValue().owner.levelInfo.badge
            viewModelPhotoAlbumPhotoDetailOwnerLevelInfoBadge = viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwnerLevelInfo.getBadge();
          }
        }
    }
    // Same mask as the read block, so the views are rewritten on every pass, with the defaults
    // when any link in the chain was null.
    if ((dirtyFlags & 0x7L) != 0) {

        // loadImageFromUrl and textCount2 belong to the app's util.binding.BindingAdapter, which
        // decides how a null url or a count of 0 is shown.
        BindingAdapter.loadImageFromUrl(this.ivPhotoAlbumDetailUserLevel, viewModelPhotoAlbumPhotoDetailOwnerLevelInfoBadge);
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhotoAlbumPhotoDetailGetValueText);
        BindingAdapter.textCount2(this.tvPhotoAlbumDetailLikeCount, viewModelPhotoAlbumPhotoDetailGetValueLikeCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoAlbumDetailUserName, viewModelPhotoAlbumPhotoDetailGetValuePhotoDetailOwnerNickname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
       flag 0 (0x1L): viewModel.photoAlbumPhotoDetail
       flag 1 (0x2L): viewModel
       flag 2 (0x4L): null
    flag mapping end*/
}
