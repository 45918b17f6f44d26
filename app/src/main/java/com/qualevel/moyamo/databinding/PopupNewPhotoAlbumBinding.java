/*
 * Declares the abstract binding for the new-photo-album popup layout: an edit field for the title,
 * a title label, and OK and cancel text views. Each inflate or bind overload without a component
 * argument supplies DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload passes R.layout.popup_new_photo_album to ViewDataBinding to create the concrete
 * subclass. The four view references are final and assigned once in the constructor.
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

public abstract class PopupNewPhotoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddNewAlbumTitle;

  @NonNull
  public final TextView tvAddNewAlbumCancel;

  @NonNull
  public final TextView tvAddNewAlbumOk;

  @NonNull
  public final TextView tvAddNewAlbumTitle;

  /**
   * Subclasses pass in the four views they located, plus the count of observable fields they
   * track.
   */
  protected PopupNewPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddNewAlbumTitle, TextView tvAddNewAlbumCancel, TextView tvAddNewAlbumOk,
      TextView tvAddNewAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddNewAlbumTitle = etAddNewAlbumTitle;
    this.tvAddNewAlbumCancel = tvAddNewAlbumCancel;
    this.tvAddNewAlbumOk = tvAddNewAlbumOk;
    this.tvAddNewAlbumTitle = tvAddNewAlbumTitle;
  }

  @NonNull
  public static PopupNewPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNewPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates by layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<PopupNewPhotoAlbumBinding>inflateInternal(inflater, R.layout.popup_new_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNewPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNewPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached: the parent is null and attach is false.
    return ViewDataBinding.<PopupNewPhotoAlbumBinding>inflateInternal(inflater, R.layout.popup_new_photo_album, null, false, component);
  }

  public static PopupNewPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNewPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding type that the lookup by layout id returns.
    return (PopupNewPhotoAlbumBinding)bind(component, view, R.layout.popup_new_photo_album);
  }
}
