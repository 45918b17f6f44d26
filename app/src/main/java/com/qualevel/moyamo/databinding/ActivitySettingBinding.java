/*
 * Abstract typed holder for R.layout.activity_setting. It keeps final public references to the
 * setting rows and text entries, the nested binding of the action bar include, and a protected
 * MyPageViewModel slot. A subclass builds it by passing each view to the constructor in a fixed
 * order. Callers then reach views through the fields and the model through setViewModel and
 * getViewModel. The static inflate and bind overloads resolve the layout id through
 * ViewDataBinding and return that subclass typed as this class.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.mypage.MyPageViewModel;

/**
 * Typed holder for R.layout.activity_setting. clSetting is the binding of the included
 * actionbar_default layout, not a view.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Because clSetting is a binding object rather than a view, the subclass forwards invalidateAll,
   * hasPendingBindings, setLifecycleOwner and executeBindings to it.
   */
  @NonNull
  public final ActionbarDefaultBinding clSetting;

  /**
   * The two ConstraintLayout rows come from slots 2 and 3 in the subclass.
   */
  @NonNull
  public final ConstraintLayout clSettingNotification;

  @NonNull
  public final ConstraintLayout clSettingUserBlock;

  @NonNull
  public final TextView tvSettingCenter;

  @NonNull
  public final TextView tvSettingConnectDevServer;

  @NonNull
  public final TextView tvSettingLogout;

  @NonNull
  public final TextView tvSettingNotice;

  @NonNull
  public final TextView tvSettingPrivacy;

  @NonNull
  public final TextView tvSettingSignout;

  @NonNull
  public final TextView tvSettingTerms;

  @NonNull
  public final TextView tvSettingVersion;

  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount because it observes the included clSetting binding as
   * local field 0.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding clSetting, ConstraintLayout clSettingNotification,
      ConstraintLayout clSettingUserBlock, TextView tvSettingCenter,
      TextView tvSettingConnectDevServer, TextView tvSettingLogout, TextView tvSettingNotice,
      TextView tvSettingPrivacy, TextView tvSettingSignout, TextView tvSettingTerms,
      TextView tvSettingVersion) {
    // The base is built first; each reference is then stored exactly as passed, with no null
    // check.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSetting = clSetting;
    this.clSettingNotification = clSettingNotification;
    this.clSettingUserBlock = clSettingUserBlock;
    this.tvSettingCenter = tvSettingCenter;
    this.tvSettingConnectDevServer = tvSettingConnectDevServer;
    this.tvSettingLogout = tvSettingLogout;
    this.tvSettingNotice = tvSettingNotice;
    this.tvSettingPrivacy = tvSettingPrivacy;
    this.tvSettingSignout = tvSettingSignout;
    this.tvSettingTerms = tvSettingTerms;
    this.tvSettingVersion = tvSettingVersion;
  }

  /**
   * Abstract, so each subclass decides whether setting a new model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  /**
   * Returns the last stored model, which is null before any setViewModel call.
   */
  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root must be added by the caller.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * view should be the root of an activity_setting inflation, since the lookup uses that layout
   * id.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
