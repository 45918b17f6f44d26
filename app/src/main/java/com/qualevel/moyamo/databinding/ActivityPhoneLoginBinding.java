/*
 * Declares typed references to the views of the phone login layout (action bar button and title,
 * name, phone and code inputs with their labels, two check buttons and a submit area), assigned
 * once in the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_phone_login,
 * using the default binding component unless one is passed. Subclasses provide the constructor
 * arguments and the binding behavior.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.ClearEditText;

/**
 * Abstract, so instances come from the inflate and bind factories, which return the concrete
 * subclass for this layout.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbar;

  @NonNull
  public final Button btLoginCheckCode;

  @NonNull
  public final Button btLoginCheckPhone;

  @NonNull
  public final ConstraintLayout constraintLayoutPhoneLogin;

  /**
   * The three input fields are ClearEditText instances, not plain EditText views, so callers use
   * that type's API directly.
   */
  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final ClearEditText etLoginPhoneCode;

  @NonNull
  public final ClearEditText etLoginPhoneName;

  @NonNull
  public final Guideline guideLinePhoneLoginVertical;

  @NonNull
  public final RelativeLayout layoutPhoneLoginSubmit;

  @NonNull
  public final TextView tvActionbarTitle;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginPhoneCode;

  @NonNull
  public final TextView tvLoginPhoneName;

  @NonNull
  public final TextView tvPhoneLoginSubmit;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; the view arguments must
   * come in the order of the fields below, since each one is assigned by position.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbar, Button btLoginCheckCode, Button btLoginCheckPhone,
      ConstraintLayout constraintLayoutPhoneLogin, ClearEditText etLoginPhone,
      ClearEditText etLoginPhoneCode, ClearEditText etLoginPhoneName,
      Guideline guideLinePhoneLoginVertical, RelativeLayout layoutPhoneLoginSubmit,
      TextView tvActionbarTitle, TextView tvLoginPhone, TextView tvLoginPhoneCode,
      TextView tvLoginPhoneName, TextView tvPhoneLoginSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbar = btActionbar;
    this.btLoginCheckCode = btLoginCheckCode;
    this.btLoginCheckPhone = btLoginCheckPhone;
    this.constraintLayoutPhoneLogin = constraintLayoutPhoneLogin;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPhoneCode = etLoginPhoneCode;
    this.etLoginPhoneName = etLoginPhoneName;
    this.guideLinePhoneLoginVertical = guideLinePhoneLoginVertical;
    this.layoutPhoneLoginSubmit = layoutPhoneLoginSubmit;
    this.tvActionbarTitle = tvActionbarTitle;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginPhoneCode = tvLoginPhoneCode;
    this.tvLoginPhoneName = tvLoginPhoneName;
    this.tvPhoneLoginSubmit = tvPhoneLoginSubmit;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not added to any parent, so
    // the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so layout params come
    // from root when one is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    // Binds views that are already inflated; the view must be the root of activity_phone_login for
    // the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the layout id and casts it to this type.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
