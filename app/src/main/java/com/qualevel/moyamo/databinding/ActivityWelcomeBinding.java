/*
 * Gives typed access to the views of the activity_welcome layout and creates bindings for it. The
 * layout holds login buttons, a logo, several linear sections, text links and a progress bar. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with R.layout.activity_welcome. Overloads lacking a component
 * argument supply DataBindingUtil.getDefaultComponent(). The constructor only assigns the 29 view
 * references it receives, so a subclass must find every view and pass them in the declared order.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.facebook.login.widget.LoginButton;

/**
 * Abstract: instances are resolved by inflate or bind for this layout id rather than constructed
 * directly.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * The buttons are typed as AppCompatButton, so that class's methods are reachable without a
   * cast.
   */
  @NonNull
  public final AppCompatButton btEmailLogin;

  @NonNull
  public final AppCompatButton btLoginFacebook;

  @NonNull
  public final AppCompatButton btLoginKakao;

  @NonNull
  public final AppCompatButton btLoginNaver;

  @NonNull
  public final AppCompatButton btPhoneLogin;

  @NonNull
  public final ImageButton btSnsChangeClose;

  @NonNull
  public final AppCompatButton btSnsChangeEmailLogin;

  /**
   * Typed as the Facebook SDK's LoginButton, separate from the AppCompatButton btLoginFacebook
   * above, so code can reach that SDK widget's own methods.
   */
  @NonNull
  public final LoginButton buttonOAuthLoginFacebook;

  /**
   * This field and clWelcomeSocialLogin are typed as LinearLayout, unlike clWelcomeEtc and
   * clWelcomeLogin, so any layout-specific calls must match each declared type.
   */
  @NonNull
  public final LinearLayout clSnsChangeLater;

  @NonNull
  public final ConstraintLayout clWelcomeEtc;

  @NonNull
  public final ConstraintLayout clWelcomeLogin;

  @NonNull
  public final LinearLayout clWelcomeSocialLogin;

  /**
   * A ConstraintLayout Guideline draws nothing and only serves as an anchor for constraints, so
   * moving it shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideLineWelcomeEtc;

  /**
   * Typed as AppCompatImageView rather than ImageView, so AppCompat-specific methods on it need no
   * cast.
   */
  @NonNull
  public final AppCompatImageView ivWelcomeLogo;

  @NonNull
  public final LinearLayout llConnectDev;

  @NonNull
  public final LinearLayout llSnsChangeTitle;

  @NonNull
  public final LinearLayout llWelcomeCheck1;

  @NonNull
  public final LinearLayout llWelcomeCheck2;

  @NonNull
  public final LinearLayout llWelcomeCheck3;

  @NonNull
  public final LinearLayout llWelcomeTitle;

  @NonNull
  public final TextView tvChangeSnsSubTitle1;

  @NonNull
  public final TextView tvChangeSnsSubTitle2;

  @NonNull
  public final TextView tvChangeSnsTitle;

  @NonNull
  public final TextView tvConnectDevServer;

  @NonNull
  public final TextView tvSnsChangeLater;

  @NonNull
  public final TextView tvWelcomeFindPassword;

  @NonNull
  public final TextView tvWelcomeSignup;

  @NonNull
  public final TextView tvWelcomeTitle;

  @NonNull
  public final ProgressBar welcomeLoading;

  /**
   * Twenty-nine view arguments follow _localFieldCount and are assigned by position; a subclass
   * that swapped two arguments of the same type would still compile but would wire the wrong
   * views.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btEmailLogin, AppCompatButton btLoginFacebook, AppCompatButton btLoginKakao,
      AppCompatButton btLoginNaver, AppCompatButton btPhoneLogin, ImageButton btSnsChangeClose,
      AppCompatButton btSnsChangeEmailLogin, LoginButton buttonOAuthLoginFacebook,
      LinearLayout clSnsChangeLater, ConstraintLayout clWelcomeEtc, ConstraintLayout clWelcomeLogin,
      LinearLayout clWelcomeSocialLogin, Guideline guideLineWelcomeEtc,
      AppCompatImageView ivWelcomeLogo, LinearLayout llConnectDev, LinearLayout llSnsChangeTitle,
      LinearLayout llWelcomeCheck1, LinearLayout llWelcomeCheck2, LinearLayout llWelcomeCheck3,
      LinearLayout llWelcomeTitle, TextView tvChangeSnsSubTitle1, TextView tvChangeSnsSubTitle2,
      TextView tvChangeSnsTitle, TextView tvConnectDevServer, TextView tvSnsChangeLater,
      TextView tvWelcomeFindPassword, TextView tvWelcomeSignup, TextView tvWelcomeTitle,
      ProgressBar welcomeLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEmailLogin = btEmailLogin;
    this.btLoginFacebook = btLoginFacebook;
    this.btLoginKakao = btLoginKakao;
    this.btLoginNaver = btLoginNaver;
    this.btPhoneLogin = btPhoneLogin;
    this.btSnsChangeClose = btSnsChangeClose;
    this.btSnsChangeEmailLogin = btSnsChangeEmailLogin;
    this.buttonOAuthLoginFacebook = buttonOAuthLoginFacebook;
    this.clSnsChangeLater = clSnsChangeLater;
    this.clWelcomeEtc = clWelcomeEtc;
    this.clWelcomeLogin = clWelcomeLogin;
    this.clWelcomeSocialLogin = clWelcomeSocialLogin;
    this.guideLineWelcomeEtc = guideLineWelcomeEtc;
    this.ivWelcomeLogo = ivWelcomeLogo;
    this.llConnectDev = llConnectDev;
    this.llSnsChangeTitle = llSnsChangeTitle;
    this.llWelcomeCheck1 = llWelcomeCheck1;
    this.llWelcomeCheck2 = llWelcomeCheck2;
    this.llWelcomeCheck3 = llWelcomeCheck3;
    this.llWelcomeTitle = llWelcomeTitle;
    this.tvChangeSnsSubTitle1 = tvChangeSnsSubTitle1;
    this.tvChangeSnsSubTitle2 = tvChangeSnsSubTitle2;
    this.tvChangeSnsTitle = tvChangeSnsTitle;
    this.tvConnectDevServer = tvConnectDevServer;
    this.tvSnsChangeLater = tvSnsChangeLater;
    this.tvWelcomeFindPassword = tvWelcomeFindPassword;
    this.tvWelcomeSignup = tvWelcomeSignup;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.welcomeLoading = welcomeLoading;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When true, attachToRoot adds the inflated layout to root; with a null root there is nothing
    // to attach to.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must set the returned root as content.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
