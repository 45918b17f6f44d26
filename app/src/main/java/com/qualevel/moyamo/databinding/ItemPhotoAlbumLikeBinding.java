/*
 * Declares the binding for a square photo cell that shows one writer entity's picture, with a
 * Commons helper and a PhotoAlbumWriterEntity as its variables. The subclass supplies the setters,
 * which store the value and schedule a rebind, while the getters here return the stored fields.
 * Instances come from inflate, which builds item_photo_album_like, or from bind on a view already
 * inflated from that layout.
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
import com.qualevel.moyamo.data.model.entities.PhotoAlbumWriterEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemPhotoAlbumLikeBinding extends ViewDataBinding {
  /**
   * Thumbnail view located by the subclass and fixed for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView ivCollectQuestionThumbnailImage;

  @Bindable
  protected Commons mCommon;

  /**
   * Entity whose photo URL and click listener drive the cell; while it is null, no URL is loaded
   * and taps are ignored.
   */
  @Bindable
  protected PhotoAlbumWriterEntity mData;

  /**
   * The single image view is the only child exposed here; the subclass keeps the root layout.
   */
  protected ItemPhotoAlbumLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCollectQuestionThumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectQuestionThumbnailImage = ivCollectQuestionThumbnailImage;
  }

  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable PhotoAlbumWriterEntity Data);

  @Nullable
  public PhotoAlbumWriterEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemPhotoAlbumLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with item_photo_album_like; the component argument
   * may be null.
   */
  @NonNull
  @Deprecated
  public static ItemPhotoAlbumLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumLikeBinding>inflateInternal(inflater, R.layout.item_photo_album_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoAlbumLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemPhotoAlbumLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumLikeBinding>inflateInternal(inflater, R.layout.item_photo_album_like, null, false, component);
  }

  public static ItemPhotoAlbumLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view inflated from item_photo_album_like and casts it to
   * this type.
   */
  @Deprecated
  public static ItemPhotoAlbumLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoAlbumLikeBinding)bind(component, view, R.layout.item_photo_album_like);
  }
}
