/*
 * Declares the fragment_home binding: four views captured by id, a HomeViewModel variable, and
 * static inflate and bind factories. FragmentHomeBindingImpl maps tab_home, viewpager2,
 * cl_register and iv_register_close to slots 1 to 4. It hands them to this constructor reordered
 * as cl_register, iv_register_close, tab_home, viewpager2. The root LinearLayout is kept privately
 * in the Impl, so it has no field here and callers reach it through getRoot.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.home.HomeViewModel;

/**
 * Holds the tab strip, the page container and the register bar of fragment_home. Its only bindable
 * variable is mViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Filled from bindings[3]. ivRegisterClose below comes from bindings[4].
   */
  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final AppCompatImageView ivRegisterClose;

  /**
   * Filled from bindings[1]. The tabs and viewpager2 are separate fields, so nothing in this
   * binding links tabs to pages.
   */
  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Stays null until the concrete subclass stores a value in setViewModel. Callers of getViewModel
   * must handle null.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The Impl passes 0 local fields, so the base registers no observable-field listeners for this
   * layout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRegister, AppCompatImageView ivRegisterClose, TabLayout tabHome,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRegister = clRegister;
    this.ivRegisterClose = ivRegisterClose;
    this.tabHome = tabHome;
    this.viewpager2 = viewpager2;
  }

  /**
   * Only the Impl's override writes mViewModel, and it requests no rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The root gives layout params, and the view is added to the root
   * only if attachToRoot is true.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component. The fragment_home layout id selects the binding, and the
   * result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
