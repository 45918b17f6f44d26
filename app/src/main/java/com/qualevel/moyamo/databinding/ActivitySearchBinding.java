/*
 * Declares the search screen's views as final, typed fields together with a SearchViewModel slot.
 * Its static factories return the concrete binding that ViewDataBinding creates for
 * R.layout.activity_search. The short overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which do the inflating or binding. The subclass stores the model
 * through setViewModel, and getViewModel reads it back.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.search.SearchViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the search input, the tab and pager, and the recent-search and auto-complete lists of
 * R.layout.activity_search, plus the view model variable.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchAutoCompleteRecyclerview;

  @NonNull
  public final LinearLayout searchAutoCompleteView;

  @NonNull
  public final TextView searchCancelButton;

  @NonNull
  public final RecyclerView searchCurrentRecyclerview;

  @NonNull
  public final LinearLayout searchCurrentView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ViewPager2 searchViewpager;

  @NonNull
  public final TabLayout tabSearch;

  @NonNull
  public final TextView tvSearchDeleteAllCurrentitem;

  /**
   * Written by the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Called by the concrete subclass with the views it found by id. Every field is final, so none
   * is replaced afterwards.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchAutoCompleteRecyclerview, LinearLayout searchAutoCompleteView,
      TextView searchCancelButton, RecyclerView searchCurrentRecyclerview,
      LinearLayout searchCurrentView, EditText searchInput, ViewPager2 searchViewpager,
      TabLayout tabSearch, TextView tvSearchDeleteAllCurrentitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchAutoCompleteRecyclerview = searchAutoCompleteRecyclerview;
    this.searchAutoCompleteView = searchAutoCompleteView;
    this.searchCancelButton = searchCancelButton;
    this.searchCurrentRecyclerview = searchCurrentRecyclerview;
    this.searchCurrentView = searchCurrentView;
    this.searchInput = searchInput;
    this.searchViewpager = searchViewpager;
    this.tabSearch = tabSearch;
    this.tvSearchDeleteAllCurrentitem = tvSearchDeleteAllCurrentitem;
  }

  /**
   * Left abstract so that the subclass chooses whether setting a model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, receives the inflated
    // layout.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_search, because that layout id
    // decides which binding the library creates.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
