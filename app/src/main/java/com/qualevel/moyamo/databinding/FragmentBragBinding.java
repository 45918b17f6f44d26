/*
 * Holds typed references to the eight views of the R.layout.fragment_brag layout and to an
 * optional BragViewModel. A static inflate or bind call creates a concrete subclass through
 * ViewDataBinding, and that subclass locates the views and passes them to the protected
 * constructor, where each final field is set once. The view model is stored through the abstract
 * setViewModel and read back through getViewModel.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.home.list.brag.BragViewModel;

public abstract class FragmentBragBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bragLoading;

  @NonNull
  public final RecyclerView bragRecycler;

  @NonNull
  public final ImageView bragScrollUp;

  @NonNull
  public final ConstraintLayout clMagazineTemp;

  @NonNull
  public final ImageButton ivListBragSpinnerImage;

  @NonNull
  public final SwipeRefreshLayout swBrag;

  @NonNull
  public final AppCompatTextView tvBragSpinnerText;

  @NonNull
  public final TextView tvBragTitle;

  /**
   * Stays null until setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected BragViewModel mViewModel;

  /**
   * Each view argument is assigned to the field of the same name, so a subclass must pass the
   * views in this exact order.
   */
  protected FragmentBragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bragLoading, RecyclerView bragRecycler, ImageView bragScrollUp,
      ConstraintLayout clMagazineTemp, ImageButton ivListBragSpinnerImage,
      SwipeRefreshLayout swBrag, AppCompatTextView tvBragSpinnerText, TextView tvBragTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bragLoading = bragLoading;
    this.bragRecycler = bragRecycler;
    this.bragScrollUp = bragScrollUp;
    this.clMagazineTemp = clMagazineTemp;
    this.ivListBragSpinnerImage = ivListBragSpinnerImage;
    this.swBrag = swBrag;
    this.tvBragSpinnerText = tvBragSpinnerText;
    this.tvBragTitle = tvBragTitle;
  }

  public abstract void setViewModel(@Nullable BragViewModel viewModel);

  @Nullable
  public BragViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBragBinding>inflateInternal(inflater, R.layout.fragment_brag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the result anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentBragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBragBinding>inflateInternal(inflater, R.layout.fragment_brag, null, false, component);
  }

  public static FragmentBragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given view must be the root of a fragment_brag tree, because the lookup is keyed on that
   * layout id.
   */
  @Deprecated
  public static FragmentBragBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBragBinding)bind(component, view, R.layout.fragment_brag);
  }
}
