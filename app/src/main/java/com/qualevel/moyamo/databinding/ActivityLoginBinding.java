/*
 * Declares the view fields of the login layout and the static factories that produce its data
 * binding instance. The inflate and bind forms that take no component argument fill it from
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_login and
 * cast the result to this type. The protected constructor receives every view from a subclass and
 * stores each in a final field, so the set of views is fixed for the life of the binding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.ClearEditText;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbar;

  /**
   * An AppCompatButton, the only button field that is not an ImageButton.
   */
  @NonNull
  public final AppCompatButton btLoginPhone;

  /**
   * Four ConstraintLayout fields, from clLoginEmail to constraintLayoutLogin, are adjacent
   * constructor parameters of one type, so an argument slip there swaps views with no compile
   * error.
   */
  @NonNull
  public final ConstraintLayout clLoginEmail;

  @NonNull
  public final ConstraintLayout clLoginKakaoPlusFriend;

  @NonNull
  public final ConstraintLayout clLoginKakaoPlusFriend2;

  @NonNull
  public final ConstraintLayout clLoginPhone;

  @NonNull
  public final ConstraintLayout constraintLayoutLogin;

  /**
   * Five ClearEditText inputs follow in alphabetical order: code, email, name, password, phone.
   */
  @NonNull
  public final ClearEditText etLoginCode;

  @NonNull
  public final ClearEditText etLoginEmail;

  @NonNull
  public final ClearEditText etLoginName;

  @NonNull
  public final ClearEditText etLoginPassword;

  @NonNull
  public final ClearEditText etLoginPhone;

  /**
   * ibLoginKakaoPlusFriend and ibLoginKakaoPlusFriend2 differ only by the 2 suffix, as do the
   * matching cl and tv fields, so each pair must be passed in that order.
   */
  @NonNull
  public final ImageButton ibLoginKakaoPlusFriend;

  @NonNull
  public final ImageButton ibLoginKakaoPlusFriend2;

  @NonNull
  public final RelativeLayout layoutLoginSubmit;

  @NonNull
  public final RelativeLayout linearLayout3;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvKakaoPlusFriend;

  @NonNull
  public final TextView tvKakaoPlusFriend2;

  @NonNull
  public final TextView tvLoginActionbarTitle;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvLoginNoti;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvSignupSubmit;

  /**
   * The parameters run in alphabetical order of field name, and runs of them share a type. For
   * example, ten TextView parameters come in a row from tvKakaoPlusFriend to tvSignupSubmit, so a
   * subclass must match positions exactly.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbar, AppCompatButton btLoginPhone, ConstraintLayout clLoginEmail,
      ConstraintLayout clLoginKakaoPlusFriend, ConstraintLayout clLoginKakaoPlusFriend2,
      ConstraintLayout clLoginPhone, ConstraintLayout constraintLayoutLogin,
      ClearEditText etLoginCode, ClearEditText etLoginEmail, ClearEditText etLoginName,
      ClearEditText etLoginPassword, ClearEditText etLoginPhone,
      ImageButton ibLoginKakaoPlusFriend, ImageButton ibLoginKakaoPlusFriend2,
      RelativeLayout layoutLoginSubmit, RelativeLayout linearLayout3, ScrollView scrollView2,
      TextView tvKakaoPlusFriend, TextView tvKakaoPlusFriend2, TextView tvLoginActionbarTitle,
      TextView tvLoginCode, TextView tvLoginEmail, TextView tvLoginName, TextView tvLoginNoti,
      TextView tvLoginPassword, TextView tvLoginPhone, TextView tvSignupSubmit) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbar = btActionbar;
    this.btLoginPhone = btLoginPhone;
    this.clLoginEmail = clLoginEmail;
    this.clLoginKakaoPlusFriend = clLoginKakaoPlusFriend;
    this.clLoginKakaoPlusFriend2 = clLoginKakaoPlusFriend2;
    this.clLoginPhone = clLoginPhone;
    this.constraintLayoutLogin = constraintLayoutLogin;
    this.etLoginCode = etLoginCode;
    this.etLoginEmail = etLoginEmail;
    this.etLoginName = etLoginName;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.ibLoginKakaoPlusFriend = ibLoginKakaoPlusFriend;
    this.ibLoginKakaoPlusFriend2 = ibLoginKakaoPlusFriend2;
    this.layoutLoginSubmit = layoutLoginSubmit;
    this.linearLayout3 = linearLayout3;
    this.scrollView2 = scrollView2;
    this.tvKakaoPlusFriend = tvKakaoPlusFriend;
    this.tvKakaoPlusFriend2 = tvKakaoPlusFriend2;
    this.tvLoginActionbarTitle = tvLoginActionbarTitle;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLoginName = tvLoginName;
    this.tvLoginNoti = tvLoginNoti;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLoginPhone = tvLoginPhone;
    this.tvSignupSubmit = tvSignupSubmit;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form shows how root and attachToRoot
    // are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root gives neither.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unparented and unattached; the caller adds getRoot() to a view hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for view is of another layout's type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
