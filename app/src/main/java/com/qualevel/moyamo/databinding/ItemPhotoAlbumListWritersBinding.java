/*
 * Declares the binding for one writer row of the photo album list: public references to the row's
 * layouts, avatar image and text views, plus the bound PhotoWriterEntity and Commons. A concrete
 * subclass implements setData and setCommon and updates the views. This class stores the view
 * references passed to its constructor and offers static inflate and bind entry points tied to the
 * item_photo_album_list_writers layout. Each overload without a component argument delegates to
 * the one that takes DataBindingUtil's default component.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.PhotoWriterEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemPhotoAlbumListWritersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhotoAlbumListWriterInfo;

  @NonNull
  public final ConstraintLayout clPhotoAlbumListWriterPhoto1;

  @NonNull
  public final ConstraintLayout clPhotoAlbumListWriterPhoto2;

  @NonNull
  public final ConstraintLayout clPhotoAlbumListWriterPhoto3;

  @NonNull
  public final ConstraintLayout clPhotoAlbumListWritersWriter;

  @NonNull
  public final AppCompatImageView ivPhotoAlbumListWriter;

  @NonNull
  public final TextView tvPhotoAlbumListWriterName;

  @NonNull
  public final TextView tvPhotoAlbumListWriterPhotoCount;

  @NonNull
  public final TextView tvPhotoAlbumListWriterPhotoLikeCount;

  @NonNull
  public final TextView tvPhotoAlbumListWriterShowAlbum;

  /**
   * Written by the subclass's setData. getData returns whatever was last set, which may be null.
   */
  @Bindable
  protected PhotoWriterEntity mData;

  /**
   * Written by the subclass's setCommon and returned unchanged by getCommon.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   * The view arguments arrive already cast from the subclass's mapped bindings array.
   */
  protected ItemPhotoAlbumListWritersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPhotoAlbumListWriterInfo,
      ConstraintLayout clPhotoAlbumListWriterPhoto1, ConstraintLayout clPhotoAlbumListWriterPhoto2,
      ConstraintLayout clPhotoAlbumListWriterPhoto3,
      ConstraintLayout clPhotoAlbumListWritersWriter, AppCompatImageView ivPhotoAlbumListWriter,
      TextView tvPhotoAlbumListWriterName, TextView tvPhotoAlbumListWriterPhotoCount,
      TextView tvPhotoAlbumListWriterPhotoLikeCount, TextView tvPhotoAlbumListWriterShowAlbum) {
    // The base class must be set up before the view fields are assigned, as Java requires super
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotoAlbumListWriterInfo = clPhotoAlbumListWriterInfo;
    this.clPhotoAlbumListWriterPhoto1 = clPhotoAlbumListWriterPhoto1;
    this.clPhotoAlbumListWriterPhoto2 = clPhotoAlbumListWriterPhoto2;
    this.clPhotoAlbumListWriterPhoto3 = clPhotoAlbumListWriterPhoto3;
    this.clPhotoAlbumListWritersWriter = clPhotoAlbumListWritersWriter;
    this.ivPhotoAlbumListWriter = ivPhotoAlbumListWriter;
    this.tvPhotoAlbumListWriterName = tvPhotoAlbumListWriterName;
    this.tvPhotoAlbumListWriterPhotoCount = tvPhotoAlbumListWriterPhotoCount;
    this.tvPhotoAlbumListWriterPhotoLikeCount = tvPhotoAlbumListWriterPhotoLikeCount;
    this.tvPhotoAlbumListWriterShowAlbum = tvPhotoAlbumListWriterShowAlbum;
  }

  public abstract void setData(@Nullable PhotoWriterEntity Data);

  public PhotoWriterEntity getData() {
    return mData;
  }

  public abstract void setCommon(@Nullable Commons Common);

  public Commons getCommon() {
    return mCommon;
  }

  @NonNull
  public static ItemPhotoAlbumListWritersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the writer row layout with the default binding component, honouring the given
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumListWritersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding object for
    // it, cast to this type.
    return ViewDataBinding.<ItemPhotoAlbumListWritersBinding>inflateInternal(inflater, R.layout.item_photo_album_list_writers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoAlbumListWritersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAlbumListWritersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoAlbumListWritersBinding>inflateInternal(inflater, R.layout.item_photo_album_list_writers, null, false, component);
  }

  public static ItemPhotoAlbumListWritersBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoAlbumListWritersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_photo_album_list_writers, whose binding is
    // this type.
    return (ItemPhotoAlbumListWritersBinding)bind(component, view, R.layout.item_photo_album_list_writers);
  }
}
