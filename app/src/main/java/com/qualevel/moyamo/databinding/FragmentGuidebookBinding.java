/*
 * Declares typed view fields and a GuideBookViewModel variable for the fragment_guidebook layout,
 * with setViewModel left to a concrete subclass. Every inflate and bind factory leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by R.layout.fragment_guidebook;
 * the shorter overloads add DataBindingUtil's default component. The concrete binding passes the
 * located views to the protected constructor, which only stores them.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView;
import com.qualevel.moyamo.ui.home.list.guidebook.GuideBookViewModel;

public abstract class FragmentGuidebookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuidebookTemp;

  /**
   * Typed as DisallowInterceptRecyclerView, so the layout must declare that class for this id.
   */
  @NonNull
  public final DisallowInterceptRecyclerView guidebookList;

  @NonNull
  public final ProgressBar guidebookLoading;

  @NonNull
  public final TextView tvGuideBookTitleTitle;

  @Bindable
  protected GuideBookViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep. The views arrive
   * already located.
   */
  protected FragmentGuidebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuidebookTemp, DisallowInterceptRecyclerView guidebookList,
      ProgressBar guidebookLoading, TextView tvGuideBookTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuidebookTemp = clGuidebookTemp;
    this.guidebookList = guidebookList;
    this.guidebookLoading = guidebookLoading;
    this.tvGuideBookTitleTitle = tvGuideBookTitleTitle;
  }

  /**
   * Implemented by the subclass, which decides whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable GuideBookViewModel viewModel);

  @Nullable
  public GuideBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root but attachToRoot false, root only supplies layout parameters, and the
    // view is returned unattached.
    return ViewDataBinding.<FragmentGuidebookBinding>inflateInternal(inflater, R.layout.fragment_guidebook, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidebookBinding>inflateInternal(inflater, R.layout.fragment_guidebook, null, false, component);
  }

  /**
   * For a view already inflated from fragment_guidebook; the lookup is keyed by that layout id.
   */
  public static FragmentGuidebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidebookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the lookup returns the binding for fragment_guidebook.
    return (FragmentGuidebookBinding)bind(component, view, R.layout.fragment_guidebook);
  }
}
