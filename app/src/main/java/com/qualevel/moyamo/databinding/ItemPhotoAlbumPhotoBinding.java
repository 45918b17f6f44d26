/*
 * Binds the item_photo_album_photo layout and exposes a thumbnail and a like icon as fields. It
 * also holds two bindable variables: a Commons helper and a PhotoAlbumDetailEntity. The static
 * inflate and bind overloads all reduce to ViewDataBinding.inflateInternal or bind with that
 * layout id, using DataBindingUtil's default component when none is passed. The subclass
 * implements both setters, and the thumbnail needs both values, since its URL is read from the
 * data and passed through the helper.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.PhotoAlbumDetailEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemPhotoAlbumPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCollectQuestionThumbnailImage;

  @NonNull
  public final AppCompatImageView ivPhotoAlbumsPhotoLike;

  /**
   * Helper the subclass uses to adjust the thumbnail URL. Without it, the thumbnail gets no URL.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * The photo item shown. It is also the source of the click listener and the adapter position
   * that the subclass reports on clicks.
   */
  @Bindable
  protected PhotoAlbumDetailEntity mData;

  protected ItemPhotoAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCollectQuestionThumbnailImage, AppCompatImageView ivPhotoAlbumsPhotoLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectQuestionThumbnailImage = ivCollectQuestionThumbnailImage;
    this.ivPhotoAlbumsPhotoLike = ivPhotoAlbumsPhotoLike;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable PhotoAlbumDetailEntity data);

  @Nullable
  public PhotoAlbumDetailEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemPhotoAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemPhotoAlbumPhotoBinding>inflateInternal(inflater, R.layout.item_photo_album_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumPhotoBinding>inflateInternal(inflater, R.layout.item_photo_album_photo, null, false, component);
  }

  public static ItemPhotoAlbumPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoAlbumPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_photo_album_photo for the cast to hold.
    return (ItemPhotoAlbumPhotoBinding)bind(component, view, R.layout.item_photo_album_photo);
  }
}
