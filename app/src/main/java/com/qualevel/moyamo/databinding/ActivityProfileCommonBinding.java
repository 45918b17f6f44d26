/*
 * Groups six included-layout bindings for the profile layout, a BottomSheetCommonBinding, an
 * ActionbarDefaultBinding and four ProfileCommon bindings, together with a MyPageViewModel. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_profile_common. The data binding library supplies
 * the concrete subclass, which passes the include bindings to the protected constructor. Callers
 * supply the view model afterwards through setViewModel and read it back with getViewModel.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.mypage.MyPageViewModel;

public abstract class ActivityProfileCommonBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetCommonBinding iBottomSheetCommon;

  @NonNull
  public final ActionbarDefaultBinding profileCommonActionbar;

  @NonNull
  public final ProfileCommonEmailCertBinding profileCommonEmail;

  @NonNull
  public final ProfileCommonNicknameCertBinding profileCommonNickname;

  @NonNull
  public final ProfileCommonPasswordChangeBinding profileCommonPassword;

  @NonNull
  public final ProfileCommonPhoneCertBinding profileCommonPhone;

  /**
   * Bindable layout variable; it stays null until setViewModel is called.
   */
  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; each include argument is stored
   * unchanged in the field of the same name.
   */
  protected ActivityProfileCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetCommonBinding iBottomSheetCommon, ActionbarDefaultBinding profileCommonActionbar,
      ProfileCommonEmailCertBinding profileCommonEmail,
      ProfileCommonNicknameCertBinding profileCommonNickname,
      ProfileCommonPasswordChangeBinding profileCommonPassword,
      ProfileCommonPhoneCertBinding profileCommonPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iBottomSheetCommon = iBottomSheetCommon;
    this.profileCommonActionbar = profileCommonActionbar;
    this.profileCommonEmail = profileCommonEmail;
    this.profileCommonNickname = profileCommonNickname;
    this.profileCommonPassword = profileCommonPassword;
    this.profileCommonPhone = profileCommonPhone;
  }

  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the layout is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityProfileCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileCommonBinding>inflateInternal(inflater, R.layout.activity_profile_common, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityProfileCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileCommonBinding>inflateInternal(inflater, R.layout.activity_profile_common, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_profile_common layout, or the cast to this
   * type does not hold.
   */
  public static ActivityProfileCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileCommonBinding)bind(component, view, R.layout.activity_profile_common);
  }
}
