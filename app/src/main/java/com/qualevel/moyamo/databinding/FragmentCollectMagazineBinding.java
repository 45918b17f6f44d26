/*
 * Declares the fragment_collect_magazine binding. It exposes the list, the loading indicator and
 * the "more" TextView, plus a MagazineViewModel variable. The static factories pass
 * R.layout.fragment_collect_magazine to ViewDataBinding, which creates
 * FragmentCollectMagazineBindingImpl. That class's constructor maps the three ids to slots 1 to 3
 * and feeds them back through this constructor. Unlike the other collect bindings, this one has no
 * title TextView field.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel;

/**
 * Holds the views of fragment_collect_magazine and uses the same MagazineViewModel type as the
 * magazine list binding.
 */
public abstract class FragmentCollectMagazineBinding extends ViewDataBinding {
  /**
   * Taken from bindings[2], the slot the Impl maps to collect_magazine_list.
   */
  @NonNull
  public final RecyclerView collectMagazineList;

  @NonNull
  public final ProgressBar collectMagazineLoading;

  @NonNull
  public final TextView tvCollectMagazineMore;

  /**
   * Only stored. The subclass never reads it back into any view.
   */
  @Bindable
  protected MagazineViewModel mViewModel;

  /**
   * Parameter order matches the casts in FragmentCollectMagazineBindingImpl. Keep both in step, or
   * views land in the wrong fields.
   */
  protected FragmentCollectMagazineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView collectMagazineList, ProgressBar collectMagazineLoading,
      TextView tvCollectMagazineMore) {
    // The Impl passes 0 here, so the base creates no observer slots, and the Impl's onFieldChange
    // just returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectMagazineList = collectMagazineList;
    this.collectMagazineLoading = collectMagazineLoading;
    this.tvCollectMagazineMore = tvCollectMagazineMore;
  }

  /**
   * The Impl's override assigns mViewModel directly without marking anything dirty, so setting it
   * causes no binding pass.
   */
  public abstract void setViewModel(@Nullable MagazineViewModel viewModel);

  @Nullable
  public MagazineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. The inflated view joins the root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentCollectMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectMagazineBinding>inflateInternal(inflater, R.layout.fragment_collect_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned view has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectMagazineBinding>inflateInternal(inflater, R.layout.fragment_collect_magazine, null, false, component);
  }

  @NonNull
  public static FragmentCollectMagazineBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from fragment_collect_magazine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default. The result of ViewDataBinding.bind for
   * this layout id is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectMagazineBinding)bind(component, view, R.layout.fragment_collect_magazine);
  }
}
