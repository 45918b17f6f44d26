/*
 * Abstract typed holder for R.layout.activity_shop that exposes five final view references and a
 * protected ShopViewModel slot. A subclass supplies the views to the constructor by position.
 * Callers reach the views through the fields and exchange the model through setViewModel and
 * getViewModel. The static inflate and bind overloads route through ViewDataBinding with the
 * activity_shop layout id, and each plain overload adds DataBindingUtil's default component before
 * calling its deprecated twin.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.shop.ShopViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the web view, its loading and error views, and the bottom navigation of
 * R.layout.activity_shop, plus the view model variable.
 */
public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btWritePostShop;

  @NonNull
  public final BottomNavigationView curvedBottomNavigationViewShop;

  @NonNull
  public final ProgressBar shopLoading;

  @NonNull
  public final TextView tvShopErrorMsg;

  /**
   * The WebView is held only as a reference; this binding sets no URL or content on it.
   */
  @NonNull
  public final WebView webViewShop;

  @Bindable
  protected ShopViewModel mViewModel;

  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btWritePostShop, BottomNavigationView curvedBottomNavigationViewShop,
      ProgressBar shopLoading, TextView tvShopErrorMsg, WebView webViewShop) {
    // The five view parameters all have different types, so an argument in the wrong position
    // fails to compile; each is stored unchanged after super runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btWritePostShop = btWritePostShop;
    this.curvedBottomNavigationViewShop = curvedBottomNavigationViewShop;
    this.shopLoading = shopLoading;
    this.tvShopErrorMsg = tvShopErrorMsg;
    this.webViewShop = webViewShop;
  }

  /**
   * Each subclass decides whether storing a new model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  /**
   * Returns the last stored model, which is null before any setViewModel call.
   */
  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root must be added by the caller.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  /**
   * view should be the root of an activity_shop inflation, since the lookup uses that layout id.
   */
  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
