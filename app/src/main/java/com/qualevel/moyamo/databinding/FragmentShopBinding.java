/*
 * Gives typed access to the loading ProgressBar and WebView of R.layout.fragment_shop, with static
 * factories that inflate the layout or attach to an existing root. Overloads without a component
 * forward to the ones using DataBindingUtil's default component, which pass the layout id to
 * ViewDataBinding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar shopHomeLoading;

  @NonNull
  public final WebView webViewShopHome;

  /**
   * A subclass passes the ProgressBar first and then the WebView, matching the field order.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar shopHomeLoading, WebView webViewShopHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopHomeLoading = shopHomeLoading;
    this.webViewShopHome = webViewShopHome;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters. The returned binding wraps
    // the inflated root.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_shop, or the lookup cannot
    // produce this binding type.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
