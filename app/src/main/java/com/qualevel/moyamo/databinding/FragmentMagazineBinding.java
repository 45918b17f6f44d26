/*
 * Declares typed references to the views of fragment_magazine, among them a SwipeRefreshLayout,
 * the list RecyclerView and a ProgressBar. It also holds a MagazineViewModel variable whose setter
 * a concrete subclass supplies. All static factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.fragment_magazine, which returns the binding for that
 * layout; that binding passes the located views to the protected constructor. Overloads without a
 * component argument supply DataBindingUtil's default one.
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
import com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel;

public abstract class FragmentMagazineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMagazineTemp;

  @NonNull
  public final ImageButton ivListMagazineSpinnerImage;

  @NonNull
  public final RecyclerView magazineList;

  @NonNull
  public final ProgressBar magazineLoading;

  @NonNull
  public final ImageView magazineScrollUp;

  @NonNull
  public final SwipeRefreshLayout swMagazine;

  @NonNull
  public final AppCompatTextView tvMagazineSpinnerText;

  @NonNull
  public final TextView tvMagazineTitle;

  @Bindable
  protected MagazineViewModel mViewModel;

  /**
   * Stores the views given by the subclass and forwards _localFieldCount so the base class can
   * size its observer slots.
   */
  protected FragmentMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMagazineTemp, ImageButton ivListMagazineSpinnerImage,
      RecyclerView magazineList, ProgressBar magazineLoading, ImageView magazineScrollUp,
      SwipeRefreshLayout swMagazine, AppCompatTextView tvMagazineSpinnerText,
      TextView tvMagazineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMagazineTemp = clMagazineTemp;
    this.ivListMagazineSpinnerImage = ivListMagazineSpinnerImage;
    this.magazineList = magazineList;
    this.magazineLoading = magazineLoading;
    this.magazineScrollUp = magazineScrollUp;
    this.swMagazine = swMagazine;
    this.tvMagazineSpinnerText = tvMagazineSpinnerText;
    this.tvMagazineTitle = tvMagazineTitle;
  }

  /**
   * Whether setting a model rebinds the views is up to the implementation.
   */
  public abstract void setViewModel(@Nullable MagazineViewModel viewModel);

  @Nullable
  public MagazineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as default, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_magazine under root, attaching only when attachToRoot is
    // true, and binds the result.
    return ViewDataBinding.<FragmentMagazineBinding>inflateInternal(inflater, R.layout.fragment_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, layout parameters on the XML root are not resolved against a
    // parent, and the view is returned detached.
    return ViewDataBinding.<FragmentMagazineBinding>inflateInternal(inflater, R.layout.fragment_magazine, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_magazine.
   */
  public static FragmentMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_magazine, because the lookup is keyed by
    // that layout.
    return (FragmentMagazineBinding)bind(component, view, R.layout.fragment_magazine);
  }
}
