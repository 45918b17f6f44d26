/*
 * Data-binding holder for the popup_delete_photo layout, exposing a progress bar and three text
 * views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.popup_delete_photo. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller
 * supply the component.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

/**
 * Abstract, so instances come from the static factories below rather than from new; the protected
 * constructor serves a subclass.
 */
public abstract class PopupDeletePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar photoAlbumPopupDeleteLoading;

  @NonNull
  public final TextView tvPopupDeletePhoto;

  @NonNull
  public final TextView tvPopupDeletePhotoCancel;

  @NonNull
  public final TextView tvPopupDeletePhotoOk;

  /**
   * The component, root and local field count go unchanged to ViewDataBinding; this class only
   * stores the four view references.
   */
  protected PopupDeletePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar photoAlbumPopupDeleteLoading, TextView tvPopupDeletePhoto,
      TextView tvPopupDeletePhotoCancel, TextView tvPopupDeletePhotoOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoAlbumPopupDeleteLoading = photoAlbumPopupDeleteLoading;
    this.tvPopupDeletePhoto = tvPopupDeletePhoto;
    this.tvPopupDeletePhotoCancel = tvPopupDeletePhotoCancel;
    this.tvPopupDeletePhotoOk = tvPopupDeletePhotoOk;
  }

  @NonNull
  public static PopupDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDeletePhotoBinding>inflateInternal(inflater, R.layout.popup_delete_photo, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDeletePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view is returned detached and its layout_ attributes
    // are not resolved against a container.
    return ViewDataBinding.<PopupDeletePhotoBinding>inflateInternal(inflater, R.layout.popup_delete_photo, null, false, component);
  }

  @NonNull
  public static PopupDeletePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDeletePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view inflated from popup_delete_photo; the cast assumes
    // ViewDataBinding.bind returns the binding for that layout.
    return (PopupDeletePhotoBinding)bind(component, view, R.layout.popup_delete_photo);
  }
}
