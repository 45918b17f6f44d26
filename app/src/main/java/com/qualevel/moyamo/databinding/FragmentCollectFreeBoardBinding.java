/*
 * Declares the view fields, the viewModel variable and the static factories for the
 * fragment_collect_free_board binding. FragmentCollectFreeBoardBindingImpl supplies the concrete
 * instance. Every inflate and bind overload ends in a ViewDataBinding call keyed by the layout id,
 * which yields the Impl. The Impl's constructor maps view ids to array slots and passes the views
 * back up through this class's constructor. The viewModel is stored here but drives no view.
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
import com.qualevel.moyamo.ui.home.list.freeboard.FreeBoardViewModel;

/**
 * Holds the views of fragment_collect_free_board and uses the same FreeBoardViewModel type as the
 * free board list binding.
 */
public abstract class FragmentCollectFreeBoardBinding extends ViewDataBinding {
  /**
   * Filled from bindings[3], the slot the Impl assigns to collect_free_board_recycler.
   */
  @NonNull
  public final RecyclerView collectFreeBoardRecycler;

  @NonNull
  public final ProgressBar collectFreeLoading;

  @NonNull
  public final TextView tvCollectFreeBoardMore;

  @NonNull
  public final TextView tvCollectFreeBoardTitle;

  /**
   * Written only by the Impl's setViewModel and read back by getViewModel, so it stays null until
   * a caller sets it.
   */
  @Bindable
  protected FreeBoardViewModel mViewModel;

  /**
   * The Impl passes 0 for _localFieldCount, so no observable fields are tracked. It passes the
   * views from slots 3, 4, 2 and 1 in that order to line up with these parameters.
   */
  protected FragmentCollectFreeBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView collectFreeBoardRecycler, ProgressBar collectFreeLoading,
      TextView tvCollectFreeBoardMore, TextView tvCollectFreeBoardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectFreeBoardRecycler = collectFreeBoardRecycler;
    this.collectFreeLoading = collectFreeLoading;
    this.tvCollectFreeBoardMore = tvCollectFreeBoardMore;
    this.tvCollectFreeBoardTitle = tvCollectFreeBoardTitle;
  }

  public abstract void setViewModel(@Nullable FreeBoardViewModel viewModel);

  @Nullable
  public FreeBoardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The root only supplies layout params unless attachToRoot is true,
   * in which case the new view is also added to the root.
   */
  @NonNull
  public static FragmentCollectFreeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectFreeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectFreeBoardBinding>inflateInternal(inflater, R.layout.fragment_collect_free_board, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentCollectFreeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectFreeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectFreeBoardBinding>inflateInternal(inflater, R.layout.fragment_collect_free_board, null, false, component);
  }

  /**
   * The layout id passed to ViewDataBinding.bind ties the result to fragment_collect_free_board,
   * and the returned binding is cast to this type.
   */
  @NonNull
  public static FragmentCollectFreeBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectFreeBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectFreeBoardBinding)bind(component, view, R.layout.fragment_collect_free_board);
  }
}
