/*
 * Gives typed access to the five views of the activity_web_view layout and creates bindings for
 * it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.activity_web_view. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The constructor stores only what a subclass
 * passes in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

/**
 * Callers get instances from inflate or bind rather than constructing this abstract type.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbarWebBack;

  @NonNull
  public final ConstraintLayout clWebView;

  @NonNull
  public final TextView tvActionbarTitle;

  /**
   * A platform android.webkit.WebView, exposed directly with no wrapper around it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewLoading;

  /**
   * The arguments are assigned by position to the fields of the same name, so their order must
   * match.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbarWebBack, ConstraintLayout clWebView, TextView tvActionbarTitle,
      WebView webView, ProgressBar webViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbarWebBack = btActionbarWebBack;
    this.clWebView = clWebView;
    this.tvActionbarTitle = tvActionbarTitle;
    this.webView = webView;
    this.webViewLoading = webViewLoading;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the layout gets no parent layout parameters and is not attached anywhere.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must install the returned root view.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_web_view can be bound to this type.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
