/*
 * Gives typed access to the views of the activity_user_block layout and creates bindings for it
 * through inflate or bind. The included actionbar_default layout is exposed as its own binding
 * rather than as a view. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in ViewDataBinding.bind, always with R.layout.activity_user_block. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The constructor only
 * stores what a subclass finds and passes in.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;

/**
 * Instances come only from inflate or bind, which resolve the concrete subclass for this layout.
 */
public abstract class ActivityUserBlockBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar blockusersLoading;

  @NonNull
  public final ConstraintLayout clBlacklistRecycler;

  /**
   * A nested binding for an included layout, not a View; reach its views through its own fields
   * and its root through getRoot().
   */
  @NonNull
  public final ActionbarDefaultBinding clSetting;

  @NonNull
  public final ConstraintLayout clSettingTemp;

  @NonNull
  public final TextView tvUserBlockTitle;

  @NonNull
  public final RecyclerView userBlacklistRecyclerview;

  /**
   * The view arguments are assigned by position, so a subclass must pass them in exactly this
   * order.
   */
  protected ActivityUserBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar blockusersLoading, ConstraintLayout clBlacklistRecycler,
      ActionbarDefaultBinding clSetting, ConstraintLayout clSettingTemp,
      TextView tvUserBlockTitle, RecyclerView userBlacklistRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockusersLoading = blockusersLoading;
    this.clBlacklistRecycler = clBlacklistRecycler;
    this.clSetting = clSetting;
    this.clSettingTemp = clSettingTemp;
    this.tvUserBlockTitle = tvUserBlockTitle;
    this.userBlacklistRecyclerview = userBlacklistRecyclerview;
  }

  @NonNull
  public static ActivityUserBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the layout gets no parent layout parameters and is not attached anywhere.
    return ViewDataBinding.<ActivityUserBlockBinding>inflateInternal(inflater, R.layout.activity_user_block, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityUserBlockBinding>inflateInternal(inflater, R.layout.activity_user_block, null, false, component);
  }

  public static ActivityUserBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user_block.
    return (ActivityUserBlockBinding)bind(component, view, R.layout.activity_user_block);
  }
}
