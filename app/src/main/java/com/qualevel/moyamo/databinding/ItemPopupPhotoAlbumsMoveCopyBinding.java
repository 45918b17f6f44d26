/*
 * Declares the binding surface for the album row of the item_popup_photo_albums_move_copy layout:
 * six view references taken from the layout, and two bindable variables, a Commons helper and a
 * PhotoAlbumListEntity. The setters for these variables are abstract, and the concrete subclass
 * implements them so that a change also schedules a rebind. Callers get an instance from the
 * static inflate or bind factories, set the variables, and the subclass then pushes the derived
 * values into the views.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.PhotoAlbumListEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemPopupPhotoAlbumsMoveCopyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbPopupPhotoAlbumsMoveCopy;

  @NonNull
  public final AppCompatImageView ivPhotoAlbumEditAlbumPopupMask;

  @NonNull
  public final AppCompatImageView ivPhotoAlbumPopularPhotosThumbnailImage;

  @NonNull
  public final LinearLayout llPopupPhotoAlbumsMoveCopyImages;

  @NonNull
  public final TextView tvPhotoAlbumName;

  @NonNull
  public final TextView tvPhotoAlbumPhotoCount;

  /**
   * Helper the concrete binding uses to derive the thumbnail URL; it stays null until setCommon is
   * called.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Album model that supplies every displayed value and the click target; it is null until setData
   * is called.
   */
  @Bindable
  protected PhotoAlbumListEntity mData;

  /**
   * Stores views that were already looked up; _localFieldCount is passed on unchanged to
   * ViewDataBinding.
   */
  protected ItemPopupPhotoAlbumsMoveCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbPopupPhotoAlbumsMoveCopy,
      AppCompatImageView ivPhotoAlbumEditAlbumPopupMask,
      AppCompatImageView ivPhotoAlbumPopularPhotosThumbnailImage,
      LinearLayout llPopupPhotoAlbumsMoveCopyImages, TextView tvPhotoAlbumName,
      TextView tvPhotoAlbumPhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPopupPhotoAlbumsMoveCopy = cbPopupPhotoAlbumsMoveCopy;
    this.ivPhotoAlbumEditAlbumPopupMask = ivPhotoAlbumEditAlbumPopupMask;
    this.ivPhotoAlbumPopularPhotosThumbnailImage = ivPhotoAlbumPopularPhotosThumbnailImage;
    this.llPopupPhotoAlbumsMoveCopyImages = llPopupPhotoAlbumsMoveCopyImages;
    this.tvPhotoAlbumName = tvPhotoAlbumName;
    this.tvPhotoAlbumPhotoCount = tvPhotoAlbumPhotoCount;
  }

  /**
   * The concrete subclass stores the value and also marks it dirty, so the change reaches the
   * views on the next pass.
   */
  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable PhotoAlbumListEntity Data);

  @Nullable
  public PhotoAlbumListEntity getData() {
    return mData;
  }

  /**
   * Uses the process-wide default binding component; root supplies layout params, and attachToRoot
   * decides whether the row is added to it.
   */
  @NonNull
  public static ItemPopupPhotoAlbumsMoveCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupPhotoAlbumsMoveCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_popup_photo_albums_move_copy, root, attachToRoot, component);
  }

  /**
   * With no parent, the view comes back detached and gets no parent-derived layout params.
   */
  @NonNull
  public static ItemPopupPhotoAlbumsMoveCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupPhotoAlbumsMoveCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_popup_photo_albums_move_copy, null, false, component);
  }

  /**
   * The view must be the root of item_popup_photo_albums_move_copy, because the result is cast to
   * this type.
   */
  public static ItemPopupPhotoAlbumsMoveCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupPhotoAlbumsMoveCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPopupPhotoAlbumsMoveCopyBinding)bind(component, view, R.layout.item_popup_photo_albums_move_copy);
  }
}
