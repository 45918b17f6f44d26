/*
 * Declares the binding for the blind-posting popup layout: an outer LinearLayout, a content
 * TextView and a nested binding for an included button layout. The nested binding is exposed as
 * layoutBlindPosting, so callers reach the button's own views through it. The class has no
 * bindable variables. Every inflate and bind overload passes popup_blind_posting to the data
 * binding library, with DataBindingUtil's default component unless one is supplied.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class PopupBlindPostingBinding extends ViewDataBinding {
  /**
   * This is the included layout's binding object, not a View; use its getRoot() to reach the
   * included root view.
   */
  @NonNull
  public final PostBlindPostingButtonBinding layoutBlindPosting;

  @NonNull
  public final LinearLayout popupBlindPosting;

  @NonNull
  public final TextView tvBlindPostingContent;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves one observed slot for the included
   * binding.
   */
  protected PopupBlindPostingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostBlindPostingButtonBinding layoutBlindPosting, LinearLayout popupBlindPosting,
      TextView tvBlindPostingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBlindPosting = layoutBlindPosting;
    this.popupBlindPosting = popupBlindPosting;
    this.tvBlindPostingContent = tvBlindPostingContent;
  }

  @NonNull
  public static PopupBlindPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBlindPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<PopupBlindPostingBinding>inflateInternal(inflater, R.layout.popup_blind_posting, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBlindPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBlindPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBlindPostingBinding>inflateInternal(inflater, R.layout.popup_blind_posting, null, false, component);
  }

  public static PopupBlindPostingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBlindPostingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for view under the popup_blind_posting id, so view must be the
    // root of that layout.
    return (PopupBlindPostingBinding)bind(component, view, R.layout.popup_blind_posting);
  }
}
