/*
 * Data-binding holder for the popup_dormant_disable layout, with two LinearLayouts, five text
 * views, a nested PostDormantButtonBinding for an included layout, and one bindable String
 * variable, nickname. Every inflate and bind overload routes through ViewDataBinding with
 * R.layout.popup_dormant_disable, using DataBindingUtil.getDefaultComponent() unless a component
 * is passed to a deprecated overload. setNickname is abstract, so how the value reaches the views
 * is decided by the subclass that implements it.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class PopupDormantDisableBinding extends ViewDataBinding {
  @NonNull
  public final PostDormantButtonBinding layoutDormantSubmit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout popupDormantDisable;

  @NonNull
  public final TextView tvDormantDisableAdvice;

  @NonNull
  public final TextView tvDormantDisableDesc;

  @NonNull
  public final TextView tvDormantDisableEmail;

  @NonNull
  public final TextView tvDormantDisableTitle;

  @NonNull
  public final TextView tvDormantPrivacyOfDistDesc;

  @Bindable
  protected String mNickname;

  protected PopupDormantDisableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostDormantButtonBinding layoutDormantSubmit, LinearLayout linearLayout,
      LinearLayout popupDormantDisable, TextView tvDormantDisableAdvice, TextView tvDormantDisableDesc,
      TextView tvDormantDisableEmail, TextView tvDormantDisableTitle,
      TextView tvDormantPrivacyOfDistDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDormantSubmit = layoutDormantSubmit;
    this.linearLayout = linearLayout;
    this.popupDormantDisable = popupDormantDisable;
    this.tvDormantDisableAdvice = tvDormantDisableAdvice;
    this.tvDormantDisableDesc = tvDormantDisableDesc;
    this.tvDormantDisableEmail = tvDormantDisableEmail;
    this.tvDormantDisableTitle = tvDormantDisableTitle;
    this.tvDormantPrivacyOfDistDesc = tvDormantPrivacyOfDistDesc;
  }

  /**
   * The public way to change the nickname variable, since mNickname itself is protected.
   */
  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @NonNull
  public static PopupDormantDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDormantDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDormantDisableBinding>inflateInternal(inflater, R.layout.popup_dormant_disable, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDormantDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDormantDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the returned root is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<PopupDormantDisableBinding>inflateInternal(inflater, R.layout.popup_dormant_disable, null, false, component);
  }

  @NonNull
  public static PopupDormantDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDormantDisableBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a popup_dormant_disable inflation; the cast assumes
    // ViewDataBinding.bind returns this layout's binding type.
    return (PopupDormantDisableBinding)bind(component, view, R.layout.popup_dormant_disable);
  }
}
