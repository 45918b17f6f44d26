/*
 * Binds the item_collect_photo_album layout to a Commons helper and a CollectPhotoAlbumEntity, and
 * exposes the thumbnail image view and the like-count text view as fields. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the overload that
 * takes one. That overload calls ViewDataBinding.inflateInternal or bind with this layout id.
 * setCommon and setData are abstract: a subclass must store the value in mCommon or mData, because
 * the getters only read those fields.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.CollectPhotoAlbumEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemCollectPhotoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCollectQuestionThumbnailImage;

  @NonNull
  public final TextView tvCollectPhotoAlbumLike;

  /**
   * Both bindable fields stay null until their setter runs, so getCommon and getData return null
   * on a fresh binding.
   */
  @Bindable
  protected Commons mCommon;

  @Bindable
  protected CollectPhotoAlbumEntity mData;

  /**
   * Both view fields are final and are set only here, so the caller must pass views it has already
   * found in the inflated layout.
   */
  protected ItemCollectPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCollectQuestionThumbnailImage, TextView tvCollectPhotoAlbumLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectQuestionThumbnailImage = ivCollectQuestionThumbnailImage;
    this.tvCollectPhotoAlbumLike = tvCollectPhotoAlbumLike;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable CollectPhotoAlbumEntity data);

  @Nullable
  public CollectPhotoAlbumEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemCollectPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If no default component has been set, DataBindingUtil.getDefaultComponent returns null and
    // inflation goes ahead without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectPhotoAlbumBinding>inflateInternal(inflater, R.layout.item_collect_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // parent layout params apply to it until it is added somewhere.
    return ViewDataBinding.<ItemCollectPhotoAlbumBinding>inflateInternal(inflater, R.layout.item_collect_photo_album, null, false, component);
  }

  @NonNull
  public static ItemCollectPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_collect_photo_album; a view from another
    // layout does not yield this type.
    return (ItemCollectPhotoAlbumBinding)bind(component, view, R.layout.item_collect_photo_album);
  }
}
