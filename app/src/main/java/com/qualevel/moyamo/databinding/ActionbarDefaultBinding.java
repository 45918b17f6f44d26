/*
 * Gives typed access to the three views of the actionbar_default layout (a ConstraintLayout, a
 * back ImageButton and a title TextView) and keeps the title last assigned through setTitle. The
 * static inflate and bind methods build an instance from that layout or from an existing view,
 * casting the library result to this type. Overloads that omit the component pass the default one.
 * setTitle itself is left to a subclass.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class ActionbarDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutEmailLogin;

  @NonNull
  public final ImageButton ibActionbarBack;

  @NonNull
  public final TextView tvActionbarTitle;

  /**
   * Stores whatever setTitle was given, possibly null; getTitle reads it back.
   */
  @Bindable
  protected String mTitle;

  protected ActionbarDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutEmailLogin, ImageButton ibActionbarBack,
      TextView tvActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutEmailLogin = constraintLayoutEmailLogin;
    this.ibActionbarBack = ibActionbarBack;
    this.tvActionbarTitle = tvActionbarTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActionbarDefaultBinding)inflateInternal(inflater, R.layout.actionbar_default, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return (ActionbarDefaultBinding)inflateInternal(inflater, R.layout.actionbar_default, null, false, component);
  }

  /**
   * Use on a view that already came from actionbar_default.
   */
  public static ActionbarDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionbarDefaultBinding)bind(component, view, R.layout.actionbar_default);
  }
}
