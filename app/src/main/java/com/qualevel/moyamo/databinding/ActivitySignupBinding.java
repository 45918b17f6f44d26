/*
 * Abstract typed holder for R.layout.activity_signup with twenty-five final view references and a
 * protected SignUpViewModel slot. A subclass builds it by passing the views to the constructor by
 * position. Screen code then works directly on fields such as the ClearEditText inputs and the
 * agreement check boxes. It stores or reads the model through setViewModel and getViewModel. The
 * static inflate and bind overloads pass the activity_signup layout id to ViewDataBinding, and
 * each plain overload adds DataBindingUtil's default component before calling its deprecated twin.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.signup.SignUpViewModel;
import com.qualevel.moyamo.util.ClearEditText;

/**
 * Holds the input fields, hints, agreement check boxes and submit button of
 * R.layout.activity_signup. Each field is assigned once in the constructor and never changes.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  /**
   * The action bar button and title are mapped directly by id rather than through an included
   * binding.
   */
  @NonNull
  public final ImageButton btActionbar;

  /**
   * In the subclass, btSignupCheckEmail comes from slot 8 and btSignupCheckName from slot 4.
   */
  @NonNull
  public final AppCompatButton btSignupCheckEmail;

  @NonNull
  public final AppCompatButton btSignupCheckName;

  /**
   * The binding keeps no link between checkSignupAllAgree and the other four check boxes, so any
   * such link must live in screen code.
   */
  @NonNull
  public final AppCompatCheckBox checkSignupAllAgree;

  @NonNull
  public final AppCompatCheckBox checkSignupLocation;

  @NonNull
  public final AppCompatCheckBox checkSignupOverteenager;

  @NonNull
  public final AppCompatCheckBox checkSignupPrivacy;

  @NonNull
  public final AppCompatCheckBox checkSignupTermsofuse;

  /**
   * The binding only holds these ClearEditText references and binds no text to them.
   */
  @NonNull
  public final ClearEditText etSignupEmail;

  @NonNull
  public final ClearEditText etSignupName;

  @NonNull
  public final ClearEditText etSignupPassword;

  @NonNull
  public final ClearEditText etSignupPasswordVerify;

  /**
   * layoutSignupSubmit and tvSignupSubmit are separate fields, filled from slots 24 and 25.
   */
  @NonNull
  public final RelativeLayout layoutSignupSubmit;

  @NonNull
  public final TextView tvActionbarTitle;

  @NonNull
  public final TextView tvLocationButton;

  @NonNull
  public final TextView tvPrivacyButton;

  @NonNull
  public final TextView tvSignupEmail;

  /**
   * The four hint fields come from slots 9, 5, 12 and 15 for email, nickname, password and
   * password verify, and none of them gets bound text.
   */
  @NonNull
  public final TextView tvSignupEmailEmailHint;

  @NonNull
  public final TextView tvSignupEmailNicknameHint;

  @NonNull
  public final TextView tvSignupEmailPasswordHint;

  @NonNull
  public final TextView tvSignupEmailPasswordVerifyHint;

  @NonNull
  public final TextView tvSignupPassword;

  @NonNull
  public final TextView tvSignupPasswordVerify;

  @NonNull
  public final TextView tvSignupSubmit;

  @NonNull
  public final TextView tvTermsButton;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * Views are passed by position, and many share a type: eleven TextViews, four ClearEditTexts and
   * five AppCompatCheckBoxes. Swapping two arguments of one type compiles but binds the wrong view.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbar, AppCompatButton btSignupCheckEmail,
      AppCompatButton btSignupCheckName, AppCompatCheckBox checkSignupAllAgree,
      AppCompatCheckBox checkSignupLocation, AppCompatCheckBox checkSignupOverteenager,
      AppCompatCheckBox checkSignupPrivacy, AppCompatCheckBox checkSignupTermsofuse,
      ClearEditText etSignupEmail, ClearEditText etSignupName, ClearEditText etSignupPassword,
      ClearEditText etSignupPasswordVerify, RelativeLayout layoutSignupSubmit,
      TextView tvActionbarTitle, TextView tvLocationButton, TextView tvPrivacyButton,
      TextView tvSignupEmail, TextView tvSignupEmailEmailHint, TextView tvSignupEmailNicknameHint,
      TextView tvSignupEmailPasswordHint, TextView tvSignupEmailPasswordVerifyHint,
      TextView tvSignupPassword, TextView tvSignupPasswordVerify, TextView tvSignupSubmit,
      TextView tvTermsButton) {
    // super runs first; each later assignment stores its argument unchanged, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbar = btActionbar;
    this.btSignupCheckEmail = btSignupCheckEmail;
    this.btSignupCheckName = btSignupCheckName;
    this.checkSignupAllAgree = checkSignupAllAgree;
    this.checkSignupLocation = checkSignupLocation;
    this.checkSignupOverteenager = checkSignupOverteenager;
    this.checkSignupPrivacy = checkSignupPrivacy;
    this.checkSignupTermsofuse = checkSignupTermsofuse;
    this.etSignupEmail = etSignupEmail;
    this.etSignupName = etSignupName;
    this.etSignupPassword = etSignupPassword;
    this.etSignupPasswordVerify = etSignupPasswordVerify;
    this.layoutSignupSubmit = layoutSignupSubmit;
    this.tvActionbarTitle = tvActionbarTitle;
    this.tvLocationButton = tvLocationButton;
    this.tvPrivacyButton = tvPrivacyButton;
    this.tvSignupEmail = tvSignupEmail;
    this.tvSignupEmailEmailHint = tvSignupEmailEmailHint;
    this.tvSignupEmailNicknameHint = tvSignupEmailNicknameHint;
    this.tvSignupEmailPasswordHint = tvSignupEmailPasswordHint;
    this.tvSignupEmailPasswordVerifyHint = tvSignupEmailPasswordVerifyHint;
    this.tvSignupPassword = tvSignupPassword;
    this.tvSignupPasswordVerify = tvSignupPasswordVerify;
    this.tvSignupSubmit = tvSignupSubmit;
    this.tvTermsButton = tvTermsButton;
  }

  /**
   * Abstract; the subclass shown here only stores the reference.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  /**
   * Returns the last stored model, which is null before any setViewModel call.
   */
  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root must be added by the caller.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  /**
   * view should be the root of an activity_signup inflation, since the lookup uses that layout id.
   */
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast down to this type.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
