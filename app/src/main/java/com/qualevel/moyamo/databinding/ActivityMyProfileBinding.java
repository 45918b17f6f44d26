/*
 * Gives typed, final references to the my-profile layout's views and carries a MyPageViewModel for
 * a concrete subclass to fill in. Callers get an instance from one of the inflate or bind
 * factories. Each short overload forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins hand the layout id to ViewDataBinding, which builds the concrete class
 * for that layout. The model is written only through the abstract setViewModel and read back
 * through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.mypage.MyPageViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the action bar, search input, tabs and pager of R.layout.activity_my_profile,
 * plus the view model variable.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMySearchInput;

  @NonNull
  public final ImageButton ibActionbarMyProfileBack;

  @NonNull
  public final ImageButton ibActionbarSearch;

  @NonNull
  public final TabLayout tabMyprofile;

  @NonNull
  public final TextView tvActionbarTitle2;

  @NonNull
  public final ViewPager2 viewpager2Myprofile;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * Called only by the subclass once it has found the views. _localFieldCount is the number of
   * observable fields the subclass watches, and each view is stored once in a final field.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMySearchInput, ImageButton ibActionbarMyProfileBack, ImageButton ibActionbarSearch,
      TabLayout tabMyprofile, TextView tvActionbarTitle2, ViewPager2 viewpager2Myprofile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMySearchInput = etMySearchInput;
    this.ibActionbarMyProfileBack = ibActionbarMyProfileBack;
    this.ibActionbarSearch = ibActionbarSearch;
    this.tabMyprofile = tabMyprofile;
    this.tvActionbarTitle2 = tvActionbarTitle2;
    this.viewpager2Myprofile = viewpager2Myprofile;
  }

  /**
   * Left to the subclass, which decides whether a new model marks anything for rebinding.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the binding returned is for
    // the inflated layout, not root.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is this class only when view came from activity_my_profile, because the library
    // picks the binding from the layout id given here.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
