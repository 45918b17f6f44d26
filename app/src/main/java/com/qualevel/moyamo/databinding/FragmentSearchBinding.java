/*
 * Typed holder for the search layout's views. Each public field is a view taken from the inflated
 * tree and handed in once through the constructor, and mViewModel holds the bound SearchViewModel.
 * The static inflate and bind methods all end in ViewDataBinding calls with
 * R.layout.fragment_search, so callers get a binding already tied to that layout.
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

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentSearchRecyclerview;

  @NonNull
  public final SwipeRefreshLayout fragmentSearchSwipe;

  @NonNull
  public final ImageButton ivListMagazineSpinnerImage;

  @NonNull
  public final LinearLayout llSearchSpinner;

  @NonNull
  public final LinearLayout llSearchSpinnerButton;

  @NonNull
  public final ChipGroup searchChip;

  @NonNull
  public final ProgressBar searchLoading;

  @NonNull
  public final LinearLayout searchNoData;

  @NonNull
  public final LinearLayout searchRecommendView;

  @NonNull
  public final LinearLayout searchRecyclerView;

  @NonNull
  public final AppCompatTextView searchSpinnerText;

  @NonNull
  public final TextView searchTitle;

  /**
   * Protected so the concrete subclass can store the bound model; callers read it back through
   * getViewModel.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * as given, so their order must match the subclass's casts.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentSearchRecyclerview, SwipeRefreshLayout fragmentSearchSwipe,
      ImageButton ivListMagazineSpinnerImage, LinearLayout llSearchSpinner,
      LinearLayout llSearchSpinnerButton, ChipGroup searchChip, ProgressBar searchLoading,
      LinearLayout searchNoData, LinearLayout searchRecommendView, LinearLayout searchRecyclerView,
      AppCompatTextView searchSpinnerText, TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSearchRecyclerview = fragmentSearchRecyclerview;
    this.fragmentSearchSwipe = fragmentSearchSwipe;
    this.ivListMagazineSpinnerImage = ivListMagazineSpinnerImage;
    this.llSearchSpinner = llSearchSpinner;
    this.llSearchSpinnerButton = llSearchSpinnerButton;
    this.searchChip = searchChip;
    this.searchLoading = searchLoading;
    this.searchNoData = searchNoData;
    this.searchRecommendView = searchRecommendView;
    this.searchRecyclerView = searchRecyclerView;
    this.searchSpinnerText = searchSpinnerText;
    this.searchTitle = searchTitle;
  }

  /**
   * FragmentSearchBindingImpl implements this by storing the model, setting a dirty bit and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the three-argument inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from fragment_search.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
