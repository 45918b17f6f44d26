/*
 * Holds typed references to the six views of R.layout.fragment_search_user and offers static
 * factories that inflate that layout or attach to an existing root view. The layout declares no
 * binding variables, so this class has no view model accessor. A subclass supplies the views
 * through the protected constructor. Each overload without a component forwards to the one using
 * DataBindingUtil's default component, which passes the layout id to ViewDataBinding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;

public abstract class FragmentSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentSearchUserRecyclerview;

  @NonNull
  public final SwipeRefreshLayout fragmentSearchUserSwipe;

  @NonNull
  public final LinearLayout llSearchUserRecyclerview;

  @NonNull
  public final TextView searchUserCount;

  @NonNull
  public final ProgressBar searchUserLoading;

  @NonNull
  public final TextView searchUserNoData;

  /**
   * The subclass must pass views in this order. Two parameters are TextViews, so swapping them
   * would compile but bind searchUserCount and searchUserNoData to each other's views.
   */
  protected FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentSearchUserRecyclerview, SwipeRefreshLayout fragmentSearchUserSwipe,
      LinearLayout llSearchUserRecyclerview, TextView searchUserCount,
      ProgressBar searchUserLoading, TextView searchUserNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSearchUserRecyclerview = fragmentSearchUserRecyclerview;
    this.fragmentSearchUserSwipe = fragmentSearchUserSwipe;
    this.llSearchUserRecyclerview = llSearchUserRecyclerview;
    this.searchUserCount = searchUserCount;
    this.searchUserLoading = searchUserLoading;
    this.searchUserNoData = searchUserNoData;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for its root, cast to
    // this type.
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, null, false, component);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View view) {
    // The view must be the root of a view inflated from fragment_search_user.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup create or return the binding matching the existing view.
    return (FragmentSearchUserBinding)bind(component, view, R.layout.fragment_search_user);
  }
}
