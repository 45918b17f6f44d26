/*
 * Holds the views of the fragment_collect_clinic layout and a ClinicViewModel slot, and creates
 * instances by inflating that layout or binding an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_collect_clinic. A subclass
 * supplies the views and implements setViewModel.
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
import com.qualevel.moyamo.ui.home.list.clinic.ClinicViewModel;

public abstract class FragmentCollectClinicBinding extends ViewDataBinding {
  /**
   * The five view fields are final and non-null, set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ProgressBar collectClinicLoading;

  @NonNull
  public final RecyclerView collectClinicRecycler;

  @NonNull
  public final TextView tvCollectClinicMore;

  @NonNull
  public final TextView tvCollectClinicTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected ClinicViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks for this binding.
   */
  protected FragmentCollectClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTemp, ProgressBar collectClinicLoading, RecyclerView collectClinicRecycler,
      TextView tvCollectClinicMore, TextView tvCollectClinicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemp = clTemp;
    this.collectClinicLoading = collectClinicLoading;
    this.collectClinicRecycler = collectClinicRecycler;
    this.tvCollectClinicMore = tvCollectClinicMore;
    this.tvCollectClinicTitle = tvCollectClinicTitle;
  }

  public abstract void setViewModel(@Nullable ClinicViewModel viewModel);

  @Nullable
  public ClinicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectClinicBinding>inflateInternal(inflater, R.layout.fragment_collect_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout gets no parent layout parameters.
    return ViewDataBinding.<FragmentCollectClinicBinding>inflateInternal(inflater, R.layout.fragment_collect_clinic, null, false, component);
  }

  @NonNull
  public static FragmentCollectClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds the fragment_collect_clinic layout.
    return (FragmentCollectClinicBinding)bind(component, view, R.layout.fragment_collect_clinic);
  }
}
