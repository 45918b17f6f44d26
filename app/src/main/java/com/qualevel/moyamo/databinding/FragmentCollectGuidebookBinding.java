/*
 * Declares the fragment_collect_guidebook binding: four views captured by id, a GuideBookViewModel
 * variable, and inflate and bind factories that delegate to ViewDataBinding with this layout's id.
 * FragmentCollectGuidebookBindingImpl builds the instance. It maps four ids to slots 1 to 4 and
 * hands the views to this constructor as loading, recycler, more and title. The variable is kept
 * for callers only and no view reads it.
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
import com.qualevel.moyamo.ui.home.list.guidebook.GuideBookViewModel;

/**
 * Holds the views of fragment_collect_guidebook and uses the same GuideBookViewModel type as the
 * guidebook list binding.
 */
public abstract class FragmentCollectGuidebookBinding extends ViewDataBinding {
  /**
   * Filled from bindings[4], the collect_guidebook_loading view. The field order here differs from
   * the slot order the Impl assigns.
   */
  @NonNull
  public final ProgressBar collectGuidebookLoading;

  @NonNull
  public final RecyclerView collectGuidebookRecycler;

  @NonNull
  public final TextView tvCollectGuidebookMore;

  @NonNull
  public final TextView tvCollectGuidebookTitle;

  /**
   * Only the Impl's setViewModel assigns it, and that assignment schedules no rebind. getViewModel
   * returns null until then.
   */
  @Bindable
  protected GuideBookViewModel mViewModel;

  /**
   * The Impl passes slots 4, 3, 2 and 1 to these parameters. Changing the parameter order without
   * changing those casts would fail the casts or swap the two TextViews.
   */
  protected FragmentCollectGuidebookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar collectGuidebookLoading,
      RecyclerView collectGuidebookRecycler, TextView tvCollectGuidebookMore,
      TextView tvCollectGuidebookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectGuidebookLoading = collectGuidebookLoading;
    this.collectGuidebookRecycler = collectGuidebookRecycler;
    this.tvCollectGuidebookMore = tvCollectGuidebookMore;
    this.tvCollectGuidebookTitle = tvCollectGuidebookTitle;
  }

  public abstract void setViewModel(@Nullable GuideBookViewModel viewModel);

  @Nullable
  public GuideBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, the root only provides
   * layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentCollectGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectGuidebookBinding>inflateInternal(inflater, R.layout.fragment_collect_guidebook, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated view is returned unattached.
   */
  @NonNull
  public static FragmentCollectGuidebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectGuidebookBinding>inflateInternal(inflater, R.layout.fragment_collect_guidebook, null, false, component);
  }

  /**
   * Uses the default component. The layout id in the final bind call fixes which binding class is
   * produced.
   */
  @NonNull
  public static FragmentCollectGuidebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectGuidebookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectGuidebookBinding)bind(component, view, R.layout.fragment_collect_guidebook);
  }
}
