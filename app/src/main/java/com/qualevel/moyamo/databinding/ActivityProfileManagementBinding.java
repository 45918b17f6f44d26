/*
 * Holds a typed handle to the activity_profile_management layout: one final field for each view
 * with an id, plus the bindable MyPageViewModel. The static inflate and bind methods all pass that
 * layout resource to ViewDataBinding, using DataBindingUtil's default component unless the caller
 * gives one. The protected constructor only stores the views it is given. Setting the view model,
 * and filling the fields, is left to the subclass that the ViewDataBinding lookup returns.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.mypage.MyPageViewModel;

public abstract class ActivityProfileManagementBinding extends ViewDataBinding {
  /**
   * Together with clActionbar and tvActionbarTitle, this is an action-bar view. The binding code
   * looks these up by id but never writes values to them.
   */
  @NonNull
  public final ImageButton btActionbar;

  @NonNull
  public final ImageButton btProfileManagementSetting;

  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final ConstraintLayout clProfileManagementMain;

  /**
   * The only image the binding fills. It receives the profile photo URL and id through
   * imageProfileAdapter.
   */
  @NonNull
  public final AppCompatImageView ivProfileManagementAvatar;

  @NonNull
  public final AppCompatImageView ivProfileManagementChangePassword;

  @NonNull
  public final AppCompatImageView ivProfileManagementEditNickname;

  @NonNull
  public final AppCompatImageView ivProfileManagementEditPhonenumber;

  @NonNull
  public final AppCompatImageView ivProfileManagementLlProfileSnsChange;

  @NonNull
  public final AppCompatImageView ivProfileManagementPrivacyInfoEmailButton;

  @NonNull
  public final LinearLayout llProfileManagerMain;

  @NonNull
  public final LinearLayout llProfileManagerPassword;

  @NonNull
  public final LinearLayout llProfileSnsChange;

  /**
   * Only looked up by id. Showing and hiding it is left to code that holds this binding.
   */
  @NonNull
  public final ProgressBar profileManageLoading;

  @NonNull
  public final ScrollView svManageProfile;

  @NonNull
  public final TextView tvActionbarTitle;

  /**
   * Receives the profile nickname as text each time the bindings run.
   */
  @NonNull
  public final TextView tvManagementProfileNickname;

  @NonNull
  public final TextView tvProfileManagementBasicInfoNicknameText;

  @NonNull
  public final TextView tvProfileManagementChangePassword;

  /**
   * The spelling of the field follows the view id tv_profile_management_complate and has to stay
   * that way for the id lookup to match.
   */
  @NonNull
  public final TextView tvProfileManagementComplate;

  @NonNull
  public final TextView tvProfileManagementLlProfileSnsChange;

  @NonNull
  public final TextView tvProfileManagementPrivacyInfoEmailButton;

  @NonNull
  public final TextView tvProfileManagementPrivacyInfoEmailText;

  /**
   * Receives the text the view model builds from the profile phone number. The email button next
   * to it receives the text built from the email.
   */
  @NonNull
  public final TextView tvProfileManagementPrivacyInfoPhoneButton;

  @NonNull
  public final TextView tvProfileManagementPrivacyInfoPhoneText;

  /**
   * Written by the subclass's setViewModel and read back by executeBindings. It stays null until a
   * model is set.
   */
  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Views are passed by
   * position, so this parameter order must match the order in which the subclass casts its binding
   * slots.
   */
  protected ActivityProfileManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btActionbar, ImageButton btProfileManagementSetting,
      ConstraintLayout clActionbar, ConstraintLayout clProfileManagementMain,
      AppCompatImageView ivProfileManagementAvatar, AppCompatImageView ivProfileManagementChangePassword,
      AppCompatImageView ivProfileManagementEditNickname,
      AppCompatImageView ivProfileManagementEditPhonenumber,
      AppCompatImageView ivProfileManagementLlProfileSnsChange,
      AppCompatImageView ivProfileManagementPrivacyInfoEmailButton,
      LinearLayout llProfileManagerMain, LinearLayout llProfileManagerPassword,
      LinearLayout llProfileSnsChange, ProgressBar profileManageLoading, ScrollView svManageProfile,
      TextView tvActionbarTitle, TextView tvManagementProfileNickname,
      TextView tvProfileManagementBasicInfoNicknameText,
      TextView tvProfileManagementChangePassword, TextView tvProfileManagementComplate,
      TextView tvProfileManagementLlProfileSnsChange,
      TextView tvProfileManagementPrivacyInfoEmailButton,
      TextView tvProfileManagementPrivacyInfoEmailText,
      TextView tvProfileManagementPrivacyInfoPhoneButton,
      TextView tvProfileManagementPrivacyInfoPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbar = btActionbar;
    this.btProfileManagementSetting = btProfileManagementSetting;
    this.clActionbar = clActionbar;
    this.clProfileManagementMain = clProfileManagementMain;
    this.ivProfileManagementAvatar = ivProfileManagementAvatar;
    this.ivProfileManagementChangePassword = ivProfileManagementChangePassword;
    this.ivProfileManagementEditNickname = ivProfileManagementEditNickname;
    this.ivProfileManagementEditPhonenumber = ivProfileManagementEditPhonenumber;
    this.ivProfileManagementLlProfileSnsChange = ivProfileManagementLlProfileSnsChange;
    this.ivProfileManagementPrivacyInfoEmailButton = ivProfileManagementPrivacyInfoEmailButton;
    this.llProfileManagerMain = llProfileManagerMain;
    this.llProfileManagerPassword = llProfileManagerPassword;
    this.llProfileSnsChange = llProfileSnsChange;
    this.profileManageLoading = profileManageLoading;
    this.svManageProfile = svManageProfile;
    this.tvActionbarTitle = tvActionbarTitle;
    this.tvManagementProfileNickname = tvManagementProfileNickname;
    this.tvProfileManagementBasicInfoNicknameText = tvProfileManagementBasicInfoNicknameText;
    this.tvProfileManagementChangePassword = tvProfileManagementChangePassword;
    this.tvProfileManagementComplate = tvProfileManagementComplate;
    this.tvProfileManagementLlProfileSnsChange = tvProfileManagementLlProfileSnsChange;
    this.tvProfileManagementPrivacyInfoEmailButton = tvProfileManagementPrivacyInfoEmailButton;
    this.tvProfileManagementPrivacyInfoEmailText = tvProfileManagementPrivacyInfoEmailText;
    this.tvProfileManagementPrivacyInfoPhoneButton = tvProfileManagementPrivacyInfoPhoneButton;
    this.tvProfileManagementPrivacyInfoPhoneText = tvProfileManagementPrivacyInfoPhoneText;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. A null model makes every
   * bound view get null or default values.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is also
   * added to root.
   */
  @NonNull
  public static ActivityProfileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_profile_management and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileManagementBinding>inflateInternal(inflater, R.layout.activity_profile_management, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false. Layout params from a parent
   * are therefore not applied.
   */
  @NonNull
  public static ActivityProfileManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileManagementBinding>inflateInternal(inflater, R.layout.activity_profile_management, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static ActivityProfileManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_profile_management.
    return (ActivityProfileManagementBinding)bind(component, view, R.layout.activity_profile_management);
  }
}
