/*
 * Holds typed references to the views of the activity_other_user_common layout and provides static
 * factories that inflate or bind that layout into this binding type. It declares no bindable
 * variables, so it only exposes views. Every inflate and bind overload ends in inflateInternal or
 * the superclass bind with R.layout.activity_other_user_common, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualevel.moyamo.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOtherUserCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOtherUserProfile;

  @NonNull
  public final EditText etOtherSearchInput;

  @NonNull
  public final ImageButton ibActionbarOtherSearch;

  @NonNull
  public final ImageButton ibOtherUserCommonActionbarBack;

  @NonNull
  public final TabLayout tabOtherUserProfile;

  @NonNull
  public final TextView tvActionbarOtherUserProfileTitle;

  @NonNull
  public final ViewPager2 viewpager2OtherUserProfile;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount goes to
   * ViewDataBinding for observable-field tracking.
   */
  protected ActivityOtherUserCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOtherUserProfile, EditText etOtherSearchInput,
      ImageButton ibActionbarOtherSearch, ImageButton ibOtherUserCommonActionbarBack,
      TabLayout tabOtherUserProfile, TextView tvActionbarOtherUserProfileTitle,
      ViewPager2 viewpager2OtherUserProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtherUserProfile = clOtherUserProfile;
    this.etOtherSearchInput = etOtherSearchInput;
    this.ibActionbarOtherSearch = ibActionbarOtherSearch;
    this.ibOtherUserCommonActionbarBack = ibOtherUserCommonActionbarBack;
    this.tabOtherUserProfile = tabOtherUserProfile;
    this.tvActionbarOtherUserProfileTitle = tvActionbarOtherUserProfileTitle;
    this.viewpager2OtherUserProfile = viewpager2OtherUserProfile;
  }

  @NonNull
  public static ActivityOtherUserCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherUserCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherUserCommonBinding>inflateInternal(inflater, R.layout.activity_other_user_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherUserCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherUserCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without layout params from a
    // parent.
    return ViewDataBinding.<ActivityOtherUserCommonBinding>inflateInternal(inflater, R.layout.activity_other_user_common, null, false, component);
  }

  public static ActivityOtherUserCommonBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherUserCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (ActivityOtherUserCommonBinding)bind(component, view, R.layout.activity_other_user_common);
  }
}
