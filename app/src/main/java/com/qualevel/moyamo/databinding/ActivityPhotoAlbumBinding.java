/*
 * Declares the photo album screen's view fields and a PhotoAlbumViewModel variable as an abstract
 * data binding, leaving setViewModel to a subclass. The static inflate and bind methods pass
 * R.layout.activity_photo_album to ViewDataBinding, which builds the concrete instance. The
 * overloads without a component fill in DataBindingUtil's default component. The view fields are
 * final and set once in the constructor, so each keeps pointing at the same view for the binding's
 * life, while mViewModel holds whatever setViewModel last stored.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel;

/**
 * Callers hold this abstract type and reach views through its public fields; a concrete subclass
 * supplies the variable handling and the binding steps.
 */
public abstract class ActivityPhotoAlbumBinding extends ViewDataBinding {
  /**
   * Each view field below is non-null and assigned from the constructor argument of the same name.
   */
  @NonNull
  public final ImageButton btActionbarPhotoAlbumBack;

  @NonNull
  public final ImageButton btPhotoAlbumMenu;

  @NonNull
  public final AppCompatCheckBox cbEditPhotoAlbumPhotos;

  @NonNull
  public final ConstraintLayout clEditPhotoAlbumAdd;

  @NonNull
  public final ConstraintLayout clEditPhotoAlbumCopy;

  @NonNull
  public final ConstraintLayout clEditPhotoAlbumDelete;

  @NonNull
  public final ConstraintLayout clEditPhotoAlbumMove;

  @NonNull
  public final ConstraintLayout clPhotoAlbumAlbumPhotosEditRecycler;

  @NonNull
  public final ConstraintLayout clPhotoAlbumAlbumPhotosEditTop;

  @NonNull
  public final ConstraintLayout clPhotoAlbumAlbumPhotosRecycler;

  @NonNull
  public final ConstraintLayout clPhotoAlbumAlbumPhotosSpinner;

  @NonNull
  public final ConstraintLayout clPhotoAlbumPhotoEditBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutPhotoAlbumActionbar;

  @NonNull
  public final AppCompatImageView ivEditPhotoAlbumAdd;

  @NonNull
  public final AppCompatImageView ivEditPhotoAlbumCopy;

  @NonNull
  public final AppCompatImageView ivEditPhotoAlbumDelete;

  @NonNull
  public final AppCompatImageView ivEditPhotoAlbumMove;

  @NonNull
  public final ImageButton ivPhotoAlbumSpinnerImage;

  @NonNull
  public final RecyclerView photoAlbumEditRecyclerview;

  @NonNull
  public final ProgressBar photoAlbumPhotosEditLoading;

  @NonNull
  public final ProgressBar photoAlbumPhotosLoading;

  @NonNull
  public final RecyclerView photoAlbumRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swPhotoAlbum;

  @NonNull
  public final TextView tvEditPhotoSelectedCount;

  @NonNull
  public final TextView tvEditPhotoTotalTitle;

  @NonNull
  public final TextView tvPhotoAlbumActionbarTitle;

  @NonNull
  public final TextView tvPhotoAlbumNameAndCount;

  @NonNull
  public final AppCompatTextView tvPhotoAlbumSpinnerText;

  @Bindable
  protected PhotoAlbumViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * shown subclass passes zero. The view arguments are positional and are copied straight into the
   * fields, so the caller must pass them in exactly this order.
   */
  protected ActivityPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbarPhotoAlbumBack, ImageButton btPhotoAlbumMenu,
      AppCompatCheckBox cbEditPhotoAlbumPhotos, ConstraintLayout clEditPhotoAlbumAdd,
      ConstraintLayout clEditPhotoAlbumCopy, ConstraintLayout clEditPhotoAlbumDelete,
      ConstraintLayout clEditPhotoAlbumMove, ConstraintLayout clPhotoAlbumAlbumPhotosEditRecycler,
      ConstraintLayout clPhotoAlbumAlbumPhotosEditTop,
      ConstraintLayout clPhotoAlbumAlbumPhotosRecycler,
      ConstraintLayout clPhotoAlbumAlbumPhotosSpinner, ConstraintLayout clPhotoAlbumPhotoEditBottom,
      ConstraintLayout constraintLayoutPhotoAlbumActionbar, AppCompatImageView ivEditPhotoAlbumAdd,
      AppCompatImageView ivEditPhotoAlbumCopy, AppCompatImageView ivEditPhotoAlbumDelete,
      AppCompatImageView ivEditPhotoAlbumMove, ImageButton ivPhotoAlbumSpinnerImage,
      RecyclerView photoAlbumEditRecyclerview, ProgressBar photoAlbumPhotosEditLoading,
      ProgressBar photoAlbumPhotosLoading, RecyclerView photoAlbumRecyclerview,
      SwipeRefreshLayout swPhotoAlbum, TextView tvEditPhotoSelectedCount,
      TextView tvEditPhotoTotalTitle, TextView tvPhotoAlbumActionbarTitle,
      TextView tvPhotoAlbumNameAndCount, AppCompatTextView tvPhotoAlbumSpinnerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbarPhotoAlbumBack = btActionbarPhotoAlbumBack;
    this.btPhotoAlbumMenu = btPhotoAlbumMenu;
    this.cbEditPhotoAlbumPhotos = cbEditPhotoAlbumPhotos;
    this.clEditPhotoAlbumAdd = clEditPhotoAlbumAdd;
    this.clEditPhotoAlbumCopy = clEditPhotoAlbumCopy;
    this.clEditPhotoAlbumDelete = clEditPhotoAlbumDelete;
    this.clEditPhotoAlbumMove = clEditPhotoAlbumMove;
    this.clPhotoAlbumAlbumPhotosEditRecycler = clPhotoAlbumAlbumPhotosEditRecycler;
    this.clPhotoAlbumAlbumPhotosEditTop = clPhotoAlbumAlbumPhotosEditTop;
    this.clPhotoAlbumAlbumPhotosRecycler = clPhotoAlbumAlbumPhotosRecycler;
    this.clPhotoAlbumAlbumPhotosSpinner = clPhotoAlbumAlbumPhotosSpinner;
    this.clPhotoAlbumPhotoEditBottom = clPhotoAlbumPhotoEditBottom;
    this.constraintLayoutPhotoAlbumActionbar = constraintLayoutPhotoAlbumActionbar;
    this.ivEditPhotoAlbumAdd = ivEditPhotoAlbumAdd;
    this.ivEditPhotoAlbumCopy = ivEditPhotoAlbumCopy;
    this.ivEditPhotoAlbumDelete = ivEditPhotoAlbumDelete;
    this.ivEditPhotoAlbumMove = ivEditPhotoAlbumMove;
    this.ivPhotoAlbumSpinnerImage = ivPhotoAlbumSpinnerImage;
    this.photoAlbumEditRecyclerview = photoAlbumEditRecyclerview;
    this.photoAlbumPhotosEditLoading = photoAlbumPhotosEditLoading;
    this.photoAlbumPhotosLoading = photoAlbumPhotosLoading;
    this.photoAlbumRecyclerview = photoAlbumRecyclerview;
    this.swPhotoAlbum = swPhotoAlbum;
    this.tvEditPhotoSelectedCount = tvEditPhotoSelectedCount;
    this.tvEditPhotoTotalTitle = tvEditPhotoTotalTitle;
    this.tvPhotoAlbumActionbarTitle = tvPhotoAlbumActionbarTitle;
    this.tvPhotoAlbumNameAndCount = tvPhotoAlbumNameAndCount;
    this.tvPhotoAlbumSpinnerText = tvPhotoAlbumSpinnerText;
  }

  /**
   * Accepts null; what setting the model triggers is left to the implementation.
   */
  public abstract void setViewModel(@Nullable PhotoAlbumViewModel viewModel);

  @Nullable
  public PhotoAlbumViewModel getViewModel() {
    // Returns the last value stored by setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless one was set, and null is an accepted component here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. attachToRoot is passed through
    // to it, unlike the phone notice binding, which always inflates unattached and adds the view
    // itself.
    return ViewDataBinding.<ActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.activity_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attach, so the root stays detached.
    return ViewDataBinding.<ActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.activity_photo_album, null, false, component);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id and returns a ViewDataBinding,
    // hence the cast to this type.
    return (ActivityPhotoAlbumBinding)bind(component, view, R.layout.activity_photo_album);
  }
}
