/*
 * Declares the view fields and view model slot for the fragment_my_profile layout, plus static
 * inflate and bind helpers that return this type. A concrete subclass supplies setViewModel and
 * the binding logic. The helpers obtain instances through ViewDataBinding, using the default
 * DataBindingComponent unless a component is passed explicitly.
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
import com.qualevel.moyamo.ui.mypage.MyPageViewModel;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar myProfileLoading;

  @NonNull
  public final RecyclerView myprofileList;

  @NonNull
  public final SwipeRefreshLayout scrapSwipe;

  @NonNull
  public final TextView tvProfileNoItem;

  /**
   * Holds the view model last stored by the subclass; it is null until one is set.
   */
  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * Each view is stored once here and never reassigned. The local field count goes straight to
   * ViewDataBinding for the observables the subclass registers.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar myProfileLoading, RecyclerView myprofileList, SwipeRefreshLayout scrapSwipe,
      TextView tvProfileNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProfileLoading = myProfileLoading;
    this.myprofileList = myprofileList;
    this.scrapSwipe = scrapSwipe;
    this.tvProfileNoItem = tvProfileNoItem;
  }

  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated against fragment_my_profile; the cast relies on the
    // view coming from that layout.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
