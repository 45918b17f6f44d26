/*
 * Binds the item_photo_album_popular_writer layout and exposes a profile image and a name text
 * view as fields. It also holds two bindable variables, a Commons helper and a
 * PopularWriterEntity. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, supplying DataBindingUtil's default component when the caller omits
 * one. The subclass implements both setters but renders only the entity's fields, so callers
 * inflate or bind and then set data.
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
import com.qualevel.moyamo.data.model.entities.PopularWriterEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemPhotoAlbumPopularWriterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhotoAlbumPopularWriter;

  @NonNull
  public final TextView tvPhotoAlbumPopularWriterName;

  /**
   * Stored and returned by getCommon. The subclass reads no value from it when drawing the row.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * The writer shown. It also supplies the click listener and the adapter position used when the
   * row is tapped.
   */
  @Bindable
  protected PopularWriterEntity mData;

  protected ItemPhotoAlbumPopularWriterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPhotoAlbumPopularWriter,
      TextView tvPhotoAlbumPopularWriterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoAlbumPopularWriter = ivPhotoAlbumPopularWriter;
    this.tvPhotoAlbumPopularWriterName = tvPhotoAlbumPopularWriterName;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable PopularWriterEntity data);

  @Nullable
  public PopularWriterEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemPhotoAlbumPopularWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumPopularWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemPhotoAlbumPopularWriterBinding>inflateInternal(inflater, R.layout.item_photo_album_popular_writer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoAlbumPopularWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumPopularWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is unattached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemPhotoAlbumPopularWriterBinding>inflateInternal(inflater, R.layout.item_photo_album_popular_writer, null, false, component);
  }

  public static ItemPhotoAlbumPopularWriterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoAlbumPopularWriterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_photo_album_popular_writer, which the cast assumes.
    return (ItemPhotoAlbumPopularWriterBinding)bind(component, view, R.layout.item_photo_album_popular_writer);
  }
}
