/*
 * Declares the view fields of the email login layout and the static factories that produce an
 * instance of its data binding subclass. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.activity_email_login, and every bind overload
 * funnels into ViewDataBinding.bind with the same id. The forms that take no component argument
 * fill it from DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Each
 * field is final and is set once in the constructor, so a subclass must supply every view when it
 * calls it.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.ClearEditText;

@SuppressWarnings("unchecked")
public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbar;

  @NonNull
  public final ConstraintLayout constraintLayoutEmailLogin;

  /**
   * A ClearEditText from this app's util package, not a plain EditText; etLoginPassword uses the
   * same type.
   */
  @NonNull
  public final ClearEditText etLoginEmail;

  @NonNull
  public final ClearEditText etLoginPassword;

  @NonNull
  public final RelativeLayout layoutEmailLoginSubmit;

  @NonNull
  public final TextView tvActionbarTitle;

  @NonNull
  public final TextView tvEmailLoginSubmit;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvLoginPassword;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it;
   * ActivityEmailLoginBindingImpl passes 0.
   */
  protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbar, ConstraintLayout constraintLayoutEmailLogin,
      ClearEditText etLoginEmail, ClearEditText etLoginPassword,
      RelativeLayout layoutEmailLoginSubmit, TextView tvActionbarTitle,
      TextView tvEmailLoginSubmit, TextView tvLoginEmail, TextView tvLoginPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbar = btActionbar;
    this.constraintLayoutEmailLogin = constraintLayoutEmailLogin;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.layoutEmailLoginSubmit = layoutEmailLoginSubmit;
    this.tvActionbarTitle = tvActionbarTitle;
    this.tvEmailLoginSubmit = tvEmailLoginSubmit;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLoginPassword = tvLoginPassword;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for this layout id; with attachToRoot true, the inflated tree
    // is added to root.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not an
    // ActivityEmailLoginBinding.
    return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
  }
}
