/*
 * Gives typed access to the views of the activity_signup_verify layout and creates bindings for it
 * in two ways: inflating the layout fresh, or attaching to a view tree that already exists. Every
 * inflate path ends in ViewDataBinding.inflateInternal with R.layout.activity_signup_verify, and
 * every bind path ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The constructor only stores the view
 * references it is given, so a subclass must locate the views and pass them in.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.ClearEditText;

/**
 * Abstract, so callers never construct it directly; they obtain an instance through inflate or
 * bind, which resolve the concrete subclass for this layout id.
 */
public abstract class ActivitySignupVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbar;

  @NonNull
  public final ConstraintLayout constraintLayoutSignupVerfify;

  /**
   * Typed as the app's ClearEditText rather than a plain EditText, so that widget's own methods
   * can be called without a cast.
   */
  @NonNull
  public final ClearEditText etSignupVerifyCode;

  @NonNull
  public final Guideline guideLineSignupVerify;

  @NonNull
  public final Guideline guideLineSignupVerifyVertical;

  @NonNull
  public final RelativeLayout layoutSignupVerifySubmit;

  @NonNull
  public final TextView signupVerfifyContent;

  @NonNull
  public final TextView signupVerfifyText;

  @NonNull
  public final TextView tvSignupSubmit;

  @NonNull
  public final TextView tvSignupVerfifyResendEmailCode;

  @NonNull
  public final TextView tvSignupVerifyCode;

  /**
   * The arguments after _localFieldCount must arrive in exactly this order, since each is assigned
   * by position to the field of the same name, with no lookup by id.
   */
  protected ActivitySignupVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbar, ConstraintLayout constraintLayoutSignupVerfify,
      ClearEditText etSignupVerifyCode, Guideline guideLineSignupVerify,
      Guideline guideLineSignupVerifyVertical, RelativeLayout layoutSignupVerifySubmit,
      TextView signupVerfifyContent, TextView signupVerfifyText, TextView tvSignupSubmit,
      TextView tvSignupVerfifyResendEmailCode, TextView tvSignupVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbar = btActionbar;
    this.constraintLayoutSignupVerfify = constraintLayoutSignupVerfify;
    this.etSignupVerifyCode = etSignupVerifyCode;
    this.guideLineSignupVerify = guideLineSignupVerify;
    this.guideLineSignupVerifyVertical = guideLineSignupVerifyVertical;
    this.layoutSignupVerifySubmit = layoutSignupVerifySubmit;
    this.signupVerfifyContent = signupVerfifyContent;
    this.signupVerfifyText = signupVerfifyText;
    this.tvSignupSubmit = tvSignupSubmit;
    this.tvSignupVerfifyResendEmailCode = tvSignupVerfifyResendEmailCode;
    this.tvSignupVerifyCode = tvSignupVerifyCode;
  }

  @NonNull
  public static ActivitySignupVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the view is created without parent layout parameters, and attachToRoot
    // has no parent to attach to.
    return ViewDataBinding.<ActivitySignupVerifyBinding>inflateInternal(inflater, R.layout.activity_signup_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself, for example with setContentView.
    return ViewDataBinding.<ActivitySignupVerifyBinding>inflateInternal(inflater, R.layout.activity_signup_verify, null, false, component);
  }

  public static ActivitySignupVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_signup_verify; a view from
    // another layout does not yield this type.
    return (ActivitySignupVerifyBinding)bind(component, view, R.layout.activity_signup_verify);
  }
}
