/*
 * Declares the binding for a photo list cell with one thumbnail image and two variables, a Commons
 * helper and a HomeCommonEntity. Subclasses implement the setters; the getters return the stored
 * values, which may be null. inflate builds item_photo_album_list_photos, either into a parent or
 * on its own, and bind attaches to a view already inflated from that layout.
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
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemPhotoAlbumListPhotosBinding extends ViewDataBinding {
  /**
   * Thumbnail view passed in by the subclass constructor and never reassigned.
   */
  @NonNull
  public final AppCompatImageView ivCollectQuestionThumbnailImage;

  @Bindable
  protected Commons mCommon;

  @Bindable
  protected HomeCommonEntity mData;

  /**
   * Stores the image view after passing the root and local field count to ViewDataBinding.
   */
  protected ItemPhotoAlbumListPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCollectQuestionThumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectQuestionThumbnailImage = ivCollectQuestionThumbnailImage;
  }

  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable HomeCommonEntity Data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  /**
   * Delegates with the default DataBindingComponent; passing attachToRoot as true adds the
   * inflated root to root.
   */
  @NonNull
  public static ItemPhotoAlbumListPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumListPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumListPhotosBinding>inflateInternal(inflater, R.layout.item_photo_album_list_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoAlbumListPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static ItemPhotoAlbumListPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumListPhotosBinding>inflateInternal(inflater, R.layout.item_photo_album_list_photos, null, false, component);
  }

  /**
   * Expects a view inflated from item_photo_album_list_photos and returns its binding, cast to
   * this type.
   */
  public static ItemPhotoAlbumListPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoAlbumListPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoAlbumListPhotosBinding)bind(component, view, R.layout.item_photo_album_list_photos);
  }
}
