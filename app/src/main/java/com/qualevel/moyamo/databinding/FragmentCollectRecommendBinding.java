/*
 * Provides the typed holder for the fragment_collect_recommend layout. It exposes a loading bar, a
 * DisallowInterceptRecyclerView and two text views as final fields, and keeps a bindable
 * ShopViewModel that a subclass sets. The inflate overloads create the layout, optionally under a
 * parent, and the bind overloads wrap an existing view. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that calls into
 * ViewDataBinding.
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

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView;
import com.qualevel.moyamo.ui.shop.ShopViewModel;

public abstract class FragmentCollectRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar collectRecommendLoading;

  @NonNull
  public final DisallowInterceptRecyclerView collectRecommendRecycler;

  @NonNull
  public final TextView tvCollectRecommendMore;

  @NonNull
  public final TextView tvCollectRecommendTitle;

  /**
   * Read by getViewModel and written only through the abstract setViewModel that a subclass
   * implements; it is null until set.
   */
  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * Views arrive already resolved and in a fixed order: loading bar, recycler, more label, title.
   * They are stored in final fields.
   */
  protected FragmentCollectRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar collectRecommendLoading,
      DisallowInterceptRecyclerView collectRecommendRecycler, TextView tvCollectRecommendMore,
      TextView tvCollectRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectRecommendLoading = collectRecommendLoading;
    this.collectRecommendRecycler = collectRecommendRecycler;
    this.tvCollectRecommendMore = tvCollectRecommendMore;
    this.tvCollectRecommendTitle = tvCollectRecommendTitle;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, so a fragment can pass its container with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_collect_recommend and returns the binding that the library
    // created for it.
    return ViewDataBinding.<FragmentCollectRecommendBinding>inflateInternal(inflater, R.layout.fragment_collect_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<FragmentCollectRecommendBinding>inflateInternal(inflater, R.layout.fragment_collect_recommend, null, false, component);
  }

  public static FragmentCollectRecommendBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_collect_recommend; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Forwards component, view and layout id to ViewDataBinding.bind and casts the result to this
    // binding type.
    return (FragmentCollectRecommendBinding)bind(component, view, R.layout.fragment_collect_recommend);
  }
}
