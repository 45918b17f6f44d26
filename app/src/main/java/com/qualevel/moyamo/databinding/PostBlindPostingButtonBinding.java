/*
 * Declares typed fields for the post_blind_posting_button layout: two TextViews, two
 * RelativeLayouts named for agree and dismiss, a ConstraintLayout and a Guideline. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers reach the views through these final fields once a
 * binding exists.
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

public abstract class PostBlindPostingButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBlindPostingAgree;

  @NonNull
  public final TextView btBlindPostingDismiss;

  @NonNull
  public final ConstraintLayout clPostButton;

  /**
   * A Guideline is an invisible ConstraintLayout helper; changing its position moves the views
   * constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout llBlindPostingAgree;

  @NonNull
  public final RelativeLayout llBlindPostingDismiss;

  /**
   * The parameters follow the field order, and the subclass must pass the views in exactly this
   * order.
   */
  protected PostBlindPostingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btBlindPostingAgree, TextView btBlindPostingDismiss,
      ConstraintLayout clPostButton, Guideline guideline, RelativeLayout llBlindPostingAgree,
      RelativeLayout llBlindPostingDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBlindPostingAgree = btBlindPostingAgree;
    this.btBlindPostingDismiss = btBlindPostingDismiss;
    this.clPostButton = clPostButton;
    this.guideline = guideline;
    this.llBlindPostingAgree = llBlindPostingAgree;
    this.llBlindPostingDismiss = llBlindPostingDismiss;
  }

  @NonNull
  public static PostBlindPostingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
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
  public static PostBlindPostingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<PostBlindPostingButtonBinding>inflateInternal(inflater, R.layout.post_blind_posting_button, root, attachToRoot, component);
  }

  @NonNull
  public static PostBlindPostingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so getRoot() must be added to a hierarchy before it can be
    // shown.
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
  public static PostBlindPostingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is hard-coded to null, with no attach.
    return ViewDataBinding.<PostBlindPostingButtonBinding>inflateInternal(inflater, R.layout.post_blind_posting_button, null, false, component);
  }

  @NonNull
  public static PostBlindPostingButtonBinding bind(@NonNull View view) {
    // Binds an already inflated post_blind_posting_button view, using the default component.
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
  public static PostBlindPostingButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind returns the base type, so it is cast to this class.
    return (PostBlindPostingButtonBinding)bind(component, view, R.layout.post_blind_posting_button);
  }
}
