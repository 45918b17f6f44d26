/*
 * Holds typed references to the three views of the full-screen image item layout and a bindable
 * Images value, and offers static factories that either inflate that layout or attach to a view
 * that already exists. Every factory path ends in ViewDataBinding, which returns the concrete
 * binding for the layout. setData is abstract, so the subclass decides how a new value reaches the
 * views.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.Images;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ItemImgFullScreenBinding extends ViewDataBinding {
  public final TextView imageDownload;

  public final ProgressBar imgFullScreenLoading;

  public final SubsamplingScaleImageView ivImgFullScreen;

  /**
   * Current image value, written by the subclass's setData and returned as is by getData, so it
   * stays null until a value is set.
   */
  @Bindable
  protected Images mData;

  /**
   * Receives views already located by the subclass and keeps them as public final fields;
   * _localFieldCount is passed up unchanged.
   */
  protected ItemImgFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageDownload, ProgressBar imgFullScreenLoading,
      SubsamplingScaleImageView ivImgFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDownload = imageDownload;
    this.imgFullScreenLoading = imgFullScreenLoading;
    this.ivImgFullScreen = ivImgFullScreen;
  }

  public abstract void setData(@Nullable Images data);

  @Nullable
  public Images getData() {
    return mData;
  }

  @NonNull
  public static ItemImgFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so a caller that needs its own component
    // must use the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgFullScreenBinding>inflateInternal(inflater, R.layout.item_img_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemImgFullScreenBinding>inflateInternal(inflater, R.layout.item_img_full_screen, null, false, component);
  }

  public static ItemImgFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view to its binding; the cast relies on that view having been inflated from
    // item_img_full_screen.
    return (ItemImgFullScreenBinding)bind(component, view, R.layout.item_img_full_screen);
  }
}
