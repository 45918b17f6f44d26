/*
 * Declares typed references to the search shop layout's views and to the SearchViewModel it binds.
 * Static factories either inflate R.layout.fragment_search_shop or attach to a view already
 * inflated from it. Each overload without a component forwards to the one taking DataBindingUtil's
 * default component, and that one hands the layout id to ViewDataBinding. The concrete subclass
 * fills the fields through the protected constructor and implements setViewModel, which keeps
 * mViewModel in step with the rebinding logic.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.search.SearchViewModel;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentSearchShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentSearchShopRecyclerview;

  @NonNull
  public final SwipeRefreshLayout fragmentSearchShopSwipe;

  @NonNull
  public final ImageButton ivListMagazineSpinnerImage;

  @NonNull
  public final LinearLayout llSearchShopSpinnerButton;

  @NonNull
  public final LinearLayout llSearchSpinner;

  @NonNull
  public final ChipGroup searchShopChip;

  @NonNull
  public final ProgressBar searchShopLoading;

  @NonNull
  public final LinearLayout searchShopNoData;

  @NonNull
  public final LinearLayout searchShopRecommendView;

  /**
   * This is a LinearLayout container, separate from the RecyclerView held in
   * fragmentSearchShopRecyclerview.
   */
  @NonNull
  public final LinearLayout searchShopRecyclerView;

  @NonNull
  public final AppCompatTextView searchShopSpinnerText;

  @NonNull
  public final TextView searchTitle;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Arguments are ordered by field name, and the subclass must pass its slots in exactly this
   * order. Five of them are LinearLayouts, so swapping two would still compile but wire the wrong
   * views.
   */
  protected FragmentSearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentSearchShopRecyclerview, SwipeRefreshLayout fragmentSearchShopSwipe,
      ImageButton ivListMagazineSpinnerImage, LinearLayout llSearchShopSpinnerButton,
      LinearLayout llSearchSpinner, ChipGroup searchShopChip, ProgressBar searchShopLoading,
      LinearLayout searchShopNoData, LinearLayout searchShopRecommendView,
      LinearLayout searchShopRecyclerView, AppCompatTextView searchShopSpinnerText,
      TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSearchShopRecyclerview = fragmentSearchShopRecyclerview;
    this.fragmentSearchShopSwipe = fragmentSearchShopSwipe;
    this.ivListMagazineSpinnerImage = ivListMagazineSpinnerImage;
    this.llSearchShopSpinnerButton = llSearchShopSpinnerButton;
    this.llSearchSpinner = llSearchSpinner;
    this.searchShopChip = searchShopChip;
    this.searchShopLoading = searchShopLoading;
    this.searchShopNoData = searchShopNoData;
    this.searchShopRecommendView = searchShopRecommendView;
    this.searchShopRecyclerView = searchShopRecyclerView;
    this.searchShopSpinnerText = searchShopSpinnerText;
    this.searchTitle = searchTitle;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for its root, cast to
    // this type.
    return ViewDataBinding.<FragmentSearchShopBinding>inflateInternal(inflater, R.layout.fragment_search_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchShopBinding>inflateInternal(inflater, R.layout.fragment_search_shop, null, false, component);
  }

  @NonNull
  public static FragmentSearchShopBinding bind(@NonNull View view) {
    // The view must be the root of a view inflated from fragment_search_shop.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for, or return from, the
    // existing view.
    return (FragmentSearchShopBinding)bind(component, view, R.layout.fragment_search_shop);
  }
}
