/*
 * Holds the eight views of the post_image_button layout as final fields and offers static entry
 * points that produce them. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload reaches ViewDataBinding.bind. The concrete subclass then
 * fills the fields once from its own constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class PostImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPostButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPostGetImage1;

  @NonNull
  public final AppCompatImageView ivPostTakeImage1;

  @NonNull
  public final LinearLayout llPostGetImage;

  @NonNull
  public final LinearLayout llPostTakeImage;

  @NonNull
  public final TextView tvOstGetImage;

  @NonNull
  public final TextView tvPostTakeImage;

  /**
   * Parameters are in alphabetical field order, and the subclass must match that order exactly
   * because neighbouring parameters share types. Swapping ivPostGetImage1 and ivPostTakeImage1, or
   * the two LinearLayouts, would still compile but would wire the wrong views.
   */
  protected PostImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPostButton, Guideline guideline, AppCompatImageView ivPostGetImage1,
      AppCompatImageView ivPostTakeImage1, LinearLayout llPostGetImage,
      LinearLayout llPostTakeImage, TextView tvOstGetImage, TextView tvPostTakeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPostButton = clPostButton;
    this.guideline = guideline;
    this.ivPostGetImage1 = ivPostGetImage1;
    this.ivPostTakeImage1 = ivPostTakeImage1;
    this.llPostGetImage = llPostGetImage;
    this.llPostTakeImage = llPostTakeImage;
    this.tvOstGetImage = tvOstGetImage;
    this.tvPostTakeImage = tvPostTakeImage;
  }

  /**
   * When attachToRoot is true, the inflated views are added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static PostImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostImageButtonBinding>inflateInternal(inflater, R.layout.post_image_button, root, attachToRoot, component);
  }

  @NonNull
  public static PostImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes an explicit binding component and no parent, so nothing is
   * attached.
   */
  @NonNull
  @Deprecated
  public static PostImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostImageButtonBinding>inflateInternal(inflater, R.layout.post_image_button, null, false, component);
  }

  /**
   * The view must be the root of an inflated post_image_button layout. The returned general
   * binding is cast to this type.
   */
  public static PostImageButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostImageButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostImageButtonBinding)bind(component, view, R.layout.post_image_button);
  }
}
