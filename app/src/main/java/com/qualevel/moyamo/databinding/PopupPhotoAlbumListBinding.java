/*
 * Declares the typed view fields for popup_photo_album_list and the static entry points that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so the object returned is a subclass such as PopupPhotoAlbumListBindingImpl, whose constructor
 * fills the fields below from the mapped views.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;

public abstract class PopupPhotoAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopupPhotoAlbumListBottom;

  @NonNull
  public final ConstraintLayout clPopupPhotoAlbumListTitle;

  @NonNull
  public final ImageButton ibPopupPhotoAlbumClose;

  @NonNull
  public final RecyclerView popupPhotoAlbumListRecyclerview;

  @NonNull
  public final TextView tvPostPhotoPopupAlbumsSubmit;

  @NonNull
  public final View viewPopupPhotoAlbumListDivider;

  @NonNull
  public final View viewPopupPhotoAlbumListDivider2;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Subclasses pass it
   * together with the views in this parameter order.
   */
  protected PopupPhotoAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopupPhotoAlbumListBottom,
      ConstraintLayout clPopupPhotoAlbumListTitle, ImageButton ibPopupPhotoAlbumClose,
      RecyclerView popupPhotoAlbumListRecyclerview, TextView tvPostPhotoPopupAlbumsSubmit,
      View viewPopupPhotoAlbumListDivider, View viewPopupPhotoAlbumListDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopupPhotoAlbumListBottom = clPopupPhotoAlbumListBottom;
    this.clPopupPhotoAlbumListTitle = clPopupPhotoAlbumListTitle;
    this.ibPopupPhotoAlbumClose = ibPopupPhotoAlbumClose;
    this.popupPhotoAlbumListRecyclerview = popupPhotoAlbumListRecyclerview;
    this.tvPostPhotoPopupAlbumsSubmit = tvPostPhotoPopupAlbumsSubmit;
    this.viewPopupPhotoAlbumListDivider = viewPopupPhotoAlbumListDivider;
    this.viewPopupPhotoAlbumListDivider2 = viewPopupPhotoAlbumListDivider2;
  }

  @NonNull
  public static PopupPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true; in that case the inflated
    // layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   * then call
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static PopupPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Funnels into the library's inflateInternal with this layout id. The type argument fixes the
    // return type, so no cast is needed here.
    return ViewDataBinding.<PopupPhotoAlbumListBinding>inflateInternal(inflater, R.layout.popup_photo_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   * then call
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static PopupPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<PopupPhotoAlbumListBinding>inflateInternal(inflater, R.layout.popup_photo_album_list, null, false, component);
  }

  @NonNull
  public static PopupPhotoAlbumListBinding bind(@NonNull View view) {
    // The view must already be inflated from popup_photo_album_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   * then call
   * {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static PopupPhotoAlbumListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (PopupPhotoAlbumListBinding)bind(component, view, R.layout.popup_photo_album_list);
  }
}
