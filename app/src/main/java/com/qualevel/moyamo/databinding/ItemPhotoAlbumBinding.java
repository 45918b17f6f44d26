/*
 * Declares the view handles and bindable variables for the item_photo_album layout, plus static
 * factories that create a binding for it. inflate inflates that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Overloads without a
 * component argument use DataBindingUtil's default component. A concrete subclass implements
 * setCommon and setData and supplies the five views through the constructor.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.PhotoAlbumEntity;
import com.qualevel.moyamo.ui.base.Commons;

/**
 * The view fields are final and assigned once in the constructor, so they refer to the same views
 * for the binding's whole lifetime.
 */
public abstract class ItemPhotoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhotoAlbumPopularPhotosThumbnailImage;

  @NonNull
  public final LinearLayout llPhotoAlbumImages;

  @NonNull
  public final TextView tvPhotoAlbumName;

  @NonNull
  public final TextView tvPhotoAlbumNameAddNewAlbum;

  @NonNull
  public final TextView tvPhotoAlbumPhotoCount;

  /**
   * Set only through the subclass's setCommon; getCommon returns the last value, or null.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Set only through the subclass's setData; getData returns the last entity, or null.
   */
  @Bindable
  protected PhotoAlbumEntity mData;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; the views are
   * already cast from the mapped bindings array.
   */
  protected ItemPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhotoAlbumPopularPhotosThumbnailImage, LinearLayout llPhotoAlbumImages,
      TextView tvPhotoAlbumName, TextView tvPhotoAlbumNameAddNewAlbum,
      TextView tvPhotoAlbumPhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoAlbumPopularPhotosThumbnailImage = ivPhotoAlbumPopularPhotosThumbnailImage;
    this.llPhotoAlbumImages = llPhotoAlbumImages;
    this.tvPhotoAlbumName = tvPhotoAlbumName;
    this.tvPhotoAlbumNameAddNewAlbum = tvPhotoAlbumNameAddNewAlbum;
    this.tvPhotoAlbumPhotoCount = tvPhotoAlbumPhotoCount;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable PhotoAlbumEntity data);

  @Nullable
  public PhotoAlbumEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_photo_album, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumBinding>inflateInternal(inflater, R.layout.item_photo_album, null, false, component);
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, and the binding still holds the layout's
    // own views.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_photo_album, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumBinding>inflateInternal(inflater, R.layout.item_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoAlbumBinding bind(@NonNull View view) {
    // The view must be the root of an item_photo_album layout, or the cast in the overload below
    // fails.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library return the binding registered for this layout, which is then
    // cast.
    return (ItemPhotoAlbumBinding)bind(component, view, R.layout.item_photo_album);
  }
}
