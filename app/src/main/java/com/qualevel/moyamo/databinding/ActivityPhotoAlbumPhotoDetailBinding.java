/*
 * Holds typed references to the views of the activity_photo_album_photo_detail layout, among them
 * a SubsamplingScaleImageView for the full-screen photo, plus a bindable PhotoAlbumViewModel.
 * Static factories inflate that layout or attach to a view already inflated from it. Overloads
 * without a component forward with DataBindingUtil's default component, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass
 * implements setViewModel and fills the view fields through the protected constructor.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Callers hold this abstract type; the layout id used by the factories decides which concrete
 * binding is returned.
 */
public abstract class ActivityPhotoAlbumPhotoDetailBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, not a button, so click listeners attach to the layout itself.
   */
  @NonNull
  public final LinearLayout btImgViewerClose;

  @NonNull
  public final ImageButton btLikePhotoAlbumDetail;

  @NonNull
  public final ImageButton btPhotoAlbumDetailMenu;

  @NonNull
  public final ConstraintLayout clPhotoAlbumDetailBottom;

  @NonNull
  public final ConstraintLayout clPhotoAlbumDetailTop;

  /**
   * Typed as a LinearLayout, so ConstraintLayout-specific calls do not apply to it.
   */
  @NonNull
  public final LinearLayout clPhotoAlbumDetailUserInfo;

  @NonNull
  public final SubsamplingScaleImageView ivPhotoAlbumDetailFullScreen;

  @NonNull
  public final AppCompatImageView ivPhotoAlbumDetailUserLevel;

  @NonNull
  public final ProgressBar photoAlbumPhotoDetailLoading;

  @NonNull
  public final TextView tvPhotoAlbumDetailLikeCount;

  @NonNull
  public final TextView tvPhotoAlbumDetailUserName;

  /**
   * Null until setViewModel runs; the subclass reads it when binding the detail texts and badge.
   */
  @Bindable
  protected PhotoAlbumViewModel mViewModel;

  /**
   * Each view argument is stored as given; _localFieldCount goes to ViewDataBinding as the number
   * of observable fields this binding watches.
   */
  protected ActivityPhotoAlbumPhotoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btImgViewerClose, ImageButton btLikePhotoAlbumDetail,
      ImageButton btPhotoAlbumDetailMenu, ConstraintLayout clPhotoAlbumDetailBottom,
      ConstraintLayout clPhotoAlbumDetailTop, LinearLayout clPhotoAlbumDetailUserInfo,
      SubsamplingScaleImageView ivPhotoAlbumDetailFullScreen,
      AppCompatImageView ivPhotoAlbumDetailUserLevel, ProgressBar photoAlbumPhotoDetailLoading,
      TextView tvPhotoAlbumDetailLikeCount, TextView tvPhotoAlbumDetailUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btImgViewerClose = btImgViewerClose;
    this.btLikePhotoAlbumDetail = btLikePhotoAlbumDetail;
    this.btPhotoAlbumDetailMenu = btPhotoAlbumDetailMenu;
    this.clPhotoAlbumDetailBottom = clPhotoAlbumDetailBottom;
    this.clPhotoAlbumDetailTop = clPhotoAlbumDetailTop;
    this.clPhotoAlbumDetailUserInfo = clPhotoAlbumDetailUserInfo;
    this.ivPhotoAlbumDetailFullScreen = ivPhotoAlbumDetailFullScreen;
    this.ivPhotoAlbumDetailUserLevel = ivPhotoAlbumDetailUserLevel;
    this.photoAlbumPhotoDetailLoading = photoAlbumPhotoDetailLoading;
    this.tvPhotoAlbumDetailLikeCount = tvPhotoAlbumDetailLikeCount;
    this.tvPhotoAlbumDetailUserName = tvPhotoAlbumDetailUserName;
  }

  /**
   * The subclass's implementation also marks the binding dirty and schedules a rebind, so a new
   * model refreshes the bound views.
   */
  public abstract void setViewModel(@Nullable PhotoAlbumViewModel viewModel);

  @Nullable
  public PhotoAlbumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoAlbumPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoAlbumPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoAlbumPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_photo_album_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityPhotoAlbumPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_photo_album_photo_detail, null, false, component);
  }

  public static ActivityPhotoAlbumPhotoDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_photo_album_photo_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoAlbumPhotoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (ActivityPhotoAlbumPhotoDetailBinding)bind(component, view, R.layout.activity_photo_album_photo_detail);
  }
}
