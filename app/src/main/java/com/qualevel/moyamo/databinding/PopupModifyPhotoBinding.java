/*
 * Declares the abstract binding for the photo-modify popup layout, exposing one edit field and two
 * text views. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * R.layout.popup_modify_photo to ViewDataBinding, which builds the concrete subclass. The three
 * view references are final and set once by the constructor.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class PopupModifyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPopupModifyPhoto;

  @NonNull
  public final TextView tvAddNewAlbumCancel;

  @NonNull
  public final TextView tvAddNewAlbumOk;

  /**
   * Subclasses pass in the three views they located, plus the count of observable fields they
   * track.
   */
  protected PopupModifyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPopupModifyPhoto, TextView tvAddNewAlbumCancel, TextView tvAddNewAlbumOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPopupModifyPhoto = etPopupModifyPhoto;
    this.tvAddNewAlbumCancel = tvAddNewAlbumCancel;
    this.tvAddNewAlbumOk = tvAddNewAlbumOk;
  }

  @NonNull
  public static PopupModifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupModifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates by layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<PopupModifyPhotoBinding>inflateInternal(inflater, R.layout.popup_modify_photo, root, attachToRoot, component);
  }

  @NonNull
  public static PopupModifyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupModifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached: the parent is null and attach is false.
    return ViewDataBinding.<PopupModifyPhotoBinding>inflateInternal(inflater, R.layout.popup_modify_photo, null, false, component);
  }

  public static PopupModifyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupModifyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding type that the lookup by layout id returns.
    return (PopupModifyPhotoBinding)bind(component, view, R.layout.popup_modify_photo);
  }
}
