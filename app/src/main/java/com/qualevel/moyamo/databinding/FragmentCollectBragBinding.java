/*
 * Holds the views of the fragment_collect_brag layout and a BragViewModel slot, and creates
 * instances by inflating that layout or binding an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. A subclass passes in the found views
 * and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.home.list.brag.BragViewModel;

public abstract class FragmentCollectBragBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ProgressBar collectBragLoading;

  @NonNull
  public final RecyclerView collectBragRecycler;

  @NonNull
  public final TextView tvCollectBragMore;

  @NonNull
  public final TextView tvCollectBragTitle;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until then.
   */
  @Bindable
  protected BragViewModel mViewModel;

  /**
   * The five views are stored once and never reassigned.
   */
  protected FragmentCollectBragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTemp, ProgressBar collectBragLoading, RecyclerView collectBragRecycler,
      TextView tvCollectBragMore, TextView tvCollectBragTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemp = clTemp;
    this.collectBragLoading = collectBragLoading;
    this.collectBragRecycler = collectBragRecycler;
    this.tvCollectBragMore = tvCollectBragMore;
    this.tvCollectBragTitle = tvCollectBragTitle;
  }

  public abstract void setViewModel(@Nullable BragViewModel viewModel);

  @Nullable
  public BragViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectBragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters, but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBragBinding>inflateInternal(inflater, R.layout.fragment_collect_brag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the result has no parent layout parameters.
    return ViewDataBinding.<FragmentCollectBragBinding>inflateInternal(inflater, R.layout.fragment_collect_brag, null, false, component);
  }

  @NonNull
  public static FragmentCollectBragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_collect_brag.
    return (FragmentCollectBragBinding)bind(component, view, R.layout.fragment_collect_brag);
  }
}
