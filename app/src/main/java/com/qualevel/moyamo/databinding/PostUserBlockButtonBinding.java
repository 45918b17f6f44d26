/*
 * Declares the six view fields of the post_user_block_button layout and the static entry points
 * that build them. inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * go through ViewDataBinding.bind, both keyed by that layout id. Both return a subclass whose
 * constructor sets every field once. The overloads without a component fill in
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

public abstract class PostUserBlockButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUserBlockAgree;

  @NonNull
  public final TextView btUserBlockDismiss;

  @NonNull
  public final ConstraintLayout clPostButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout llUserBlockAgree;

  @NonNull
  public final RelativeLayout llUserBlockDismiss;

  /**
   * The two TextViews are same-typed neighbours, and so are the two RelativeLayouts, so callers
   * must keep this alphabetical order. Swapped arguments would compile but put the agree views
   * where the dismiss views belong.
   */
  protected PostUserBlockButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btUserBlockAgree, TextView btUserBlockDismiss, ConstraintLayout clPostButton,
      Guideline guideline, RelativeLayout llUserBlockAgree, RelativeLayout llUserBlockDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUserBlockAgree = btUserBlockAgree;
    this.btUserBlockDismiss = btUserBlockDismiss;
    this.clPostButton = clPostButton;
    this.guideline = guideline;
    this.llUserBlockAgree = llUserBlockAgree;
    this.llUserBlockDismiss = llUserBlockDismiss;
  }

  @NonNull
  public static PostUserBlockButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only provides layout params for the
    // inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostUserBlockButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostUserBlockButtonBinding>inflateInternal(inflater, R.layout.post_user_block_button, root, attachToRoot, component);
  }

  @NonNull
  public static PostUserBlockButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostUserBlockButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attach false, the views come back detached and without parent layout
    // params.
    return ViewDataBinding.<PostUserBlockButtonBinding>inflateInternal(inflater, R.layout.post_user_block_button, null, false, component);
  }

  public static PostUserBlockButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding found for this layout id, so view must be that layout's root.
   */
  @Deprecated
  public static PostUserBlockButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostUserBlockButtonBinding)bind(component, view, R.layout.post_user_block_button);
  }
}
