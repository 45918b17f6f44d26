/*
 * Declares typed fields for three views of popup_photo_albums_move_copy: a bottom
 * ConstraintLayout, a close ImageButton and a RecyclerView. It also provides the static ways to
 * obtain a binding for that layout. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind.
 * Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent(), and a
 * subclass provides the views through the protected constructor.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;

public abstract class PopupPhotoAlbumsMoveCopyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopupPhotoAlbumsBottom;

  @NonNull
  public final ImageButton ibPopupAlbumsMoveCopyClose;

  @NonNull
  public final RecyclerView popupPhotoAlbumsMoveCopyRecyclerview;

  /**
   * Views arrive in the same order as the field declarations, and _localFieldCount goes to the
   * base class unchanged.
   */
  protected PopupPhotoAlbumsMoveCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPopupPhotoAlbumsBottom,
      ImageButton ibPopupAlbumsMoveCopyClose, RecyclerView popupPhotoAlbumsMoveCopyRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopupPhotoAlbumsBottom = clPopupPhotoAlbumsBottom;
    this.ibPopupAlbumsMoveCopyClose = ibPopupAlbumsMoveCopyClose;
    this.popupPhotoAlbumsMoveCopyRecyclerview = popupPhotoAlbumsMoveCopyRecyclerview;
  }

  @NonNull
  public static PopupPhotoAlbumsMoveCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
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
  public static PopupPhotoAlbumsMoveCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root, if given,
    // only shapes its layout parameters.
    return ViewDataBinding.<PopupPhotoAlbumsMoveCopyBinding>inflateInternal(inflater, R.layout.popup_photo_albums_move_copy, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPhotoAlbumsMoveCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: the result is detached, and the caller must add its root.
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
  public static PopupPhotoAlbumsMoveCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed at null and attach at false here, so the returned root has no parent.
    return ViewDataBinding.<PopupPhotoAlbumsMoveCopyBinding>inflateInternal(inflater, R.layout.popup_photo_albums_move_copy, null, false, component);
  }

  @NonNull
  public static PopupPhotoAlbumsMoveCopyBinding bind(@NonNull View view) {
    // view should be the root of an inflated popup_photo_albums_move_copy layout.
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
  public static PopupPhotoAlbumsMoveCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result to this binding type.
    return (PopupPhotoAlbumsMoveCopyBinding)bind(component, view, R.layout.popup_photo_albums_move_copy);
  }
}
