/*
 * Declares typed references to the views of R.layout.fragment_tv and the TvViewModel variable it
 * binds. Static factories inflate that layout or attach to an existing root. Overloads without a
 * component forward to the ones using DataBindingUtil's default component, which hand the layout
 * id to ViewDataBinding. The concrete subclass fills the eleven view fields through the protected
 * constructor and implements setViewModel, while getViewModel reads the shared mViewModel field.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.qualevel.moyamo.ui.home.list.tv.TvViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentTvBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMoyamoTv;

  @NonNull
  public final ConstraintLayout clMoyamotvTemp;

  @NonNull
  public final ImageButton ivListMoyamotvSpinnerImage;

  @NonNull
  public final ChipGroup moyamotvChip;

  @NonNull
  public final RecyclerView moyamotvList;

  @NonNull
  public final ProgressBar moyamotvLoading;

  @NonNull
  public final LinearLayout moyamotvRecommendView;

  @NonNull
  public final ImageView moyamotvScrollUp;

  @NonNull
  public final SwipeRefreshLayout swMoyamotv;

  @NonNull
  public final AppCompatTextView tvMoyamotvSpinnerText;

  @NonNull
  public final TextView tvMoyamotvTitle;

  @Bindable
  protected TvViewModel mViewModel;

  /**
   * Parameters are ordered by field name, and the subclass must pass its slots in the same order.
   * No two parameters share a type, so a mismatched order shows up as a wrong cast rather than a
   * silent swap.
   */
  protected FragmentTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarMoyamoTv, ConstraintLayout clMoyamotvTemp,
      ImageButton ivListMoyamotvSpinnerImage, ChipGroup moyamotvChip, RecyclerView moyamotvList,
      ProgressBar moyamotvLoading, LinearLayout moyamotvRecommendView, ImageView moyamotvScrollUp,
      SwipeRefreshLayout swMoyamotv, AppCompatTextView tvMoyamotvSpinnerText,
      TextView tvMoyamotvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMoyamoTv = appbarMoyamoTv;
    this.clMoyamotvTemp = clMoyamotvTemp;
    this.ivListMoyamotvSpinnerImage = ivListMoyamotvSpinnerImage;
    this.moyamotvChip = moyamotvChip;
    this.moyamotvList = moyamotvList;
    this.moyamotvLoading = moyamotvLoading;
    this.moyamotvRecommendView = moyamotvRecommendView;
    this.moyamotvScrollUp = moyamotvScrollUp;
    this.swMoyamotv = swMoyamotv;
    this.tvMoyamotvSpinnerText = tvMoyamotvSpinnerText;
    this.tvMoyamotvTitle = tvMoyamotvTitle;
  }

  /**
   * The subclass stores the model in mViewModel and is responsible for triggering any rebind that
   * depends on it.
   */
  public abstract void setViewModel(@Nullable TvViewModel viewModel);

  @Nullable
  public TvViewModel getViewModel() {
    // Returns the last model set, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for its root, cast
    // to this type.
    return ViewDataBinding.<FragmentTvBinding>inflateInternal(inflater, R.layout.fragment_tv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the root detached, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentTvBinding>inflateInternal(inflater, R.layout.fragment_tv, null, false, component);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View view) {
    // The view must be the root of a view inflated from fragment_tv.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding class to create for, or find on, the existing view.
    return (FragmentTvBinding)bind(component, view, R.layout.fragment_tv);
  }
}
