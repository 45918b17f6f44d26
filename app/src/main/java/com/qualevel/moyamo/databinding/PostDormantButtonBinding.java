/*
 * Declares the view fields of the post_dormant_button layout and the static ways to obtain them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind. Both return a concrete subclass whose constructor
 * fills the six final fields once. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class PostDormantButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDormantDisable;

  @NonNull
  public final TextView btDormantDisableCancel;

  @NonNull
  public final ConstraintLayout clPostButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout llDormantCancelButton;

  @NonNull
  public final RelativeLayout llDormantDisableSubmit;

  /**
   * The subclass passes each view already cast to its field type. _localFieldCount tells the base
   * class how many observable fields it has to track.
   */
  protected PostDormantButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btDormantDisable, TextView btDormantDisableCancel, ConstraintLayout clPostButton,
      Guideline guideline, RelativeLayout llDormantCancelButton,
      RelativeLayout llDormantDisableSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDormantDisable = btDormantDisable;
    this.btDormantDisableCancel = btDormantDisableCancel;
    this.clPostButton = clPostButton;
    this.guideline = guideline;
    this.llDormantCancelButton = llDormantCancelButton;
    this.llDormantDisableSubmit = llDormantDisableSubmit;
  }

  @NonNull
  public static PostDormantButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDormantButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDormantButtonBinding>inflateInternal(inflater, R.layout.post_dormant_button, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is attached nowhere,
   * so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static PostDormantButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDormantButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostDormantButtonBinding>inflateInternal(inflater, R.layout.post_dormant_button, null, false, component);
  }

  public static PostDormantButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated post_dormant_button layout. The general
   * binding returned for that layout id is cast down to this type.
   */
  @Deprecated
  public static PostDormantButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostDormantButtonBinding)bind(component, view, R.layout.post_dormant_button);
  }
}
