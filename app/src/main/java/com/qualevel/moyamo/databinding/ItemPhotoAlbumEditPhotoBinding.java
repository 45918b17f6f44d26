/*
 * Declares the bindings for one selectable photo cell in an album edit list, which holds a
 * checkbox and a thumbnail image, with a Commons helper and an EditPhotoAlbumDetailEntity as its
 * two variables. The subclass implements both setters: each stores the value, marks it dirty and
 * schedules a rebind. The getters here only return the stored fields. Callers get an instance from
 * inflate, which builds the item_photo_album_edit_photo layout, or from bind on a view already
 * inflated from that layout.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.EditPhotoAlbumDetailEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemPhotoAlbumEditPhotoBinding extends ViewDataBinding {
  /**
   * Checkbox whose checked state follows the bound entity; the constructor sets it and nothing
   * reassigns it.
   */
  @NonNull
  public final AppCompatCheckBox cbEditPhotoAlbumPhotosSelect;

  @NonNull
  public final AppCompatImageView ivCollectQuestionThumbnailImage;

  /**
   * Helper whose checkImgUrlExtension produces the URL that is loaded; while it is null, no URL is
   * produced.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Entity that supplies the first attachment's photo URL, the checked flag and the click
   * listener; null clears the checkbox.
   */
  @Bindable
  protected EditPhotoAlbumDetailEntity mData;

  /**
   * Receives the two child views the subclass has already located, checkbox first and image
   * second, and passes the local field count through to ViewDataBinding.
   */
  protected ItemPhotoAlbumEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbEditPhotoAlbumPhotosSelect, AppCompatImageView ivCollectQuestionThumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEditPhotoAlbumPhotosSelect = cbEditPhotoAlbumPhotosSelect;
    this.ivCollectQuestionThumbnailImage = ivCollectQuestionThumbnailImage;
  }

  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable EditPhotoAlbumDetailEntity Data);

  @Nullable
  public EditPhotoAlbumDetailEntity getData() {
    return mData;
  }

  /**
   * Delegates with the default DataBindingComponent. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemPhotoAlbumEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumEditPhotoBinding>inflateInternal(inflater, R.layout.item_photo_album_edit_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ItemPhotoAlbumEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumEditPhotoBinding>inflateInternal(inflater, R.layout.item_photo_album_edit_photo, null, false, component);
  }

  /**
   * Expects a view that is the root of item_photo_album_edit_photo and returns its binding, cast
   * to this type.
   */
  public static ItemPhotoAlbumEditPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoAlbumEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoAlbumEditPhotoBinding)bind(component, view, R.layout.item_photo_album_edit_photo);
  }
}
