/*
 * Holds typed references to the views of the photo-album post layout, plus its
 * PhotoAlbumViewModel, and creates instances through static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_photo_album_post. The data binding library then returns the concrete subclass,
 * which fills the final fields through the protected constructor. The view model is reached
 * through the abstract setViewModel and the getViewModel pair, so callers set it after they obtain
 * the binding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel;

public abstract class ActivityPhotoAlbumPostBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clPhotoAlbumPost;

  @NonNull
  public final AppCompatImageView ivPostGetImage1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llPhotoAlbumPost;

  @NonNull
  public final ConstraintLayout llPhotoAlbumPostDes;

  @NonNull
  public final LinearLayout llPostGetImage;

  @NonNull
  public final RecyclerView photoAlbumPostModifyRecycler;

  @NonNull
  public final ProgressBar photoAlbumPostProgressbar;

  @NonNull
  public final RecyclerView photoAlbumPostRecycler;

  /**
   * Both action bars have the same binding type but wrap separate inflated instances, so each one
   * must be addressed through its own field.
   */
  @NonNull
  public final ActionbarPostBinding postPhotoAlbumActionbar;

  @NonNull
  public final ActionbarPostBinding postPhotoAlbumActionbar2;

  @NonNull
  public final TextView tvBoastPost;

  @NonNull
  public final TextView tvOstGetImage;

  @NonNull
  public final View viewPhotoAlbumPostDivider;

  /**
   * Marked bindable so the data binding library can treat it as a layout variable; it stays null
   * until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected PhotoAlbumViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2, one for each included action bar. Every view argument is stored unchanged in the field of
   * the same name.
   */
  protected ActivityPhotoAlbumPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clPhotoAlbumPost, AppCompatImageView ivPostGetImage1,
      LinearLayout linearLayout, LinearLayout llPhotoAlbumPost,
      ConstraintLayout llPhotoAlbumPostDes, LinearLayout llPostGetImage,
      RecyclerView photoAlbumPostModifyRecycler, ProgressBar photoAlbumPostProgressbar,
      RecyclerView photoAlbumPostRecycler, ActionbarPostBinding postPhotoAlbumActionbar,
      ActionbarPostBinding postPhotoAlbumActionbar2, TextView tvBoastPost, TextView tvOstGetImage,
      View viewPhotoAlbumPostDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotoAlbumPost = clPhotoAlbumPost;
    this.ivPostGetImage1 = ivPostGetImage1;
    this.linearLayout = linearLayout;
    this.llPhotoAlbumPost = llPhotoAlbumPost;
    this.llPhotoAlbumPostDes = llPhotoAlbumPostDes;
    this.llPostGetImage = llPostGetImage;
    this.photoAlbumPostModifyRecycler = photoAlbumPostModifyRecycler;
    this.photoAlbumPostProgressbar = photoAlbumPostProgressbar;
    this.photoAlbumPostRecycler = photoAlbumPostRecycler;
    this.postPhotoAlbumActionbar = postPhotoAlbumActionbar;
    this.postPhotoAlbumActionbar2 = postPhotoAlbumActionbar2;
    this.tvBoastPost = tvBoastPost;
    this.tvOstGetImage = tvOstGetImage;
    this.viewPhotoAlbumPostDivider = viewPhotoAlbumPostDivider;
  }

  public abstract void setViewModel(@Nullable PhotoAlbumViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has not been called.
   */
  @Nullable
  public PhotoAlbumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the layout is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPhotoAlbumPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoAlbumPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoAlbumPostBinding>inflateInternal(inflater, R.layout.activity_photo_album_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityPhotoAlbumPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoAlbumPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoAlbumPostBinding>inflateInternal(inflater, R.layout.activity_photo_album_post, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_photo_album_post layout, because the cast
   * relies on the library mapping that layout id to this binding type.
   */
  public static ActivityPhotoAlbumPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoAlbumPostBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ActivityPhotoAlbumPostBinding)bind(component, view, R.layout.activity_photo_album_post);
  }
}
