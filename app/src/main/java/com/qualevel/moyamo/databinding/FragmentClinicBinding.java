/*
 * Declares the typed views and the view-model slot for the fragment_clinic layout, with static
 * factories that inflate that layout or bind an existing view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind, called with R.layout.fragment_clinic. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the found
 * views through the constructor and implements setViewModel.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.home.list.clinic.ClinicViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.suke.widget.SwitchButton;

public abstract class FragmentClinicBinding extends ViewDataBinding {
  /**
   * Eleven final, non-null view fields, each set once in the constructor.
   */
  @NonNull
  public final AppBarLayout appbarOldQuestion;

  @NonNull
  public final ConstraintLayout clMagazineTemp;

  @NonNull
  public final RecyclerView clinicList;

  @NonNull
  public final ProgressBar clinicLoading;

  @NonNull
  public final ImageView clinicScrollUp;

  @NonNull
  public final FragmentContainerView frOldClinic;

  @NonNull
  public final LinearLayout llSwitchButton;

  @NonNull
  public final SwipeRefreshLayout swClinic;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvClinicNoItem;

  @NonNull
  public final TextView tvClinicTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected ClinicViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected FragmentClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarOldQuestion, ConstraintLayout clMagazineTemp, RecyclerView clinicList,
      ProgressBar clinicLoading, ImageView clinicScrollUp, FragmentContainerView frOldClinic,
      LinearLayout llSwitchButton, SwipeRefreshLayout swClinic, SwitchButton switchButton,
      TextView tvClinicNoItem, TextView tvClinicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarOldQuestion = appbarOldQuestion;
    this.clMagazineTemp = clMagazineTemp;
    this.clinicList = clinicList;
    this.clinicLoading = clinicLoading;
    this.clinicScrollUp = clinicScrollUp;
    this.frOldClinic = frOldClinic;
    this.llSwitchButton = llSwitchButton;
    this.swClinic = swClinic;
    this.switchButton = switchButton;
    this.tvClinicNoItem = tvClinicNoItem;
    this.tvClinicTitle = tvClinicTitle;
  }

  /**
   * The implementation stores the model in mViewModel and decides whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable ClinicViewModel viewModel);

  @Nullable
  public ClinicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClinicBinding>inflateInternal(inflater, R.layout.fragment_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent inflates the layout detached and without parent layout parameters.
    return ViewDataBinding.<FragmentClinicBinding>inflateInternal(inflater, R.layout.fragment_clinic, null, false, component);
  }

  @NonNull
  public static FragmentClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds the fragment_clinic layout.
    return (FragmentClinicBinding)bind(component, view, R.layout.fragment_clinic);
  }
}
