/*
 * Holds typed references to the four views of the fragment_other_user_profile layout (a list, a
 * loading bar, a swipe-refresh container and an empty-list text) plus the bindable view model, and
 * offers static factories that inflate that layout or bind an existing view tree. Each inflate or
 * bind overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which delegates to ViewDataBinding with this layout's resource id; the concrete subclass
 * supplies setViewModel and the binding logic.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.otherUser.OtherUserViewModel;

public abstract class FragmentOtherUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView otherUserProfileList;

  @NonNull
  public final ProgressBar otherUserProfileLoading;

  @NonNull
  public final SwipeRefreshLayout scrapSwipe;

  @NonNull
  public final TextView tvOtherUserProfileNoItem;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected OtherUserViewModel mViewModel;

  /**
   * Views arrive as already-resolved arguments and are stored once; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks, which is 1 in the shown
   * subclass.
   */
  protected FragmentOtherUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView otherUserProfileList, ProgressBar otherUserProfileLoading,
      SwipeRefreshLayout scrapSwipe, TextView tvOtherUserProfileNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherUserProfileList = otherUserProfileList;
    this.otherUserProfileLoading = otherUserProfileLoading;
    this.scrapSwipe = scrapSwipe;
    this.tvOtherUserProfileNoItem = tvOtherUserProfileNoItem;
  }

  public abstract void setViewModel(@Nullable OtherUserViewModel viewModel);

  @Nullable
  public OtherUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserProfileBinding>inflateInternal(inflater, R.layout.fragment_other_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentOtherUserProfileBinding>inflateInternal(inflater, R.layout.fragment_other_user_profile, null, false, component);
  }

  public static FragmentOtherUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_other_user_profile; the layout id
    // tells ViewDataBinding which binding to build for it.
    return (FragmentOtherUserProfileBinding)bind(component, view, R.layout.fragment_other_user_profile);
  }
}
