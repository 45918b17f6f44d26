/*
 * Binds the item_photo_album_modify layout and exposes its card, edit text and image views as
 * fields, plus one bindable ImageEntityDes variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When the caller gives no component,
 * DataBindingUtil's default component is used. A concrete subclass implements setData and performs
 * the view updates, so callers inflate or bind first and then set data.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.ImageEntityDes;

public abstract class ItemPhotoAlbumModifyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPhotoAlbumModifyImage;

  @NonNull
  public final EditText etPhotoAlbumModify;

  @NonNull
  public final AppCompatImageView ivPhotoAlbumModifyImage;

  /**
   * Written by the subclass's setData and read back by getData. It is null until the first
   * setData, or after setData(null).
   */
  @Bindable
  protected ImageEntityDes mData;

  protected ItemPhotoAlbumModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPhotoAlbumModifyImage, EditText etPhotoAlbumModify,
      AppCompatImageView ivPhotoAlbumModifyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhotoAlbumModifyImage = cvPhotoAlbumModifyImage;
    this.etPhotoAlbumModify = etPhotoAlbumModify;
    this.ivPhotoAlbumModifyImage = ivPhotoAlbumModifyImage;
  }

  public abstract void setData(@Nullable ImageEntityDes data);

  @Nullable
  public ImageEntityDes getData() {
    return mData;
  }

  @NonNull
  public static ItemPhotoAlbumModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies neither.
    return ViewDataBinding.<ItemPhotoAlbumModifyBinding>inflateInternal(inflater, R.layout.item_photo_album_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoAlbumModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and has no layout parameters taken from
    // a parent.
    return ViewDataBinding.<ItemPhotoAlbumModifyBinding>inflateInternal(inflater, R.layout.item_photo_album_modify, null, false, component);
  }

  public static ItemPhotoAlbumModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoAlbumModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_photo_album_modify, because the cast relies on the binding the
    // library resolves for that layout id.
    return (ItemPhotoAlbumModifyBinding)bind(component, view, R.layout.item_photo_album_modify);
  }
}
