/*
 * Declares the typed view fields and the FreeBoardViewModel variable for the fragment_free_board
 * layout, leaving setViewModel to a concrete subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by R.layout.fragment_free_board.
 * Those calls look up the binding for that layout, which passes the located views in through the
 * protected constructor. The non-deprecated overloads differ from the deprecated ones only by
 * supplying DataBindingUtil's default component.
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
import com.qualevel.moyamo.ui.home.list.freeboard.FreeBoardViewModel;

public abstract class FragmentFreeBoardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMagazineTemp;

  @NonNull
  public final RecyclerView freeBoardList;

  @NonNull
  public final ProgressBar freeLoading;

  @NonNull
  public final ImageView freeScrollUp;

  @NonNull
  public final ImageButton ivListFreeBoardSpinnerImage;

  @NonNull
  public final SwipeRefreshLayout swFreeboard;

  @NonNull
  public final AppCompatTextView tvFreeBoardSpinnerText;

  @NonNull
  public final TextView tvFreeBoardTitle;

  @Bindable
  protected FreeBoardViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The view arguments arrive
   * already located by the subclass.
   */
  protected FragmentFreeBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMagazineTemp, RecyclerView freeBoardList, ProgressBar freeLoading,
      ImageView freeScrollUp, ImageButton ivListFreeBoardSpinnerImage,
      SwipeRefreshLayout swFreeboard, AppCompatTextView tvFreeBoardSpinnerText,
      TextView tvFreeBoardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMagazineTemp = clMagazineTemp;
    this.freeBoardList = freeBoardList;
    this.freeLoading = freeLoading;
    this.freeScrollUp = freeScrollUp;
    this.ivListFreeBoardSpinnerImage = ivListFreeBoardSpinnerImage;
    this.swFreeboard = swFreeboard;
    this.tvFreeBoardSpinnerText = tvFreeBoardSpinnerText;
    this.tvFreeBoardTitle = tvFreeBoardTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable FreeBoardViewModel viewModel);

  @Nullable
  public FreeBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_free_board and binds the result, adding it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFreeBoardBinding>inflateInternal(inflater, R.layout.fragment_free_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeBoardBinding>inflateInternal(inflater, R.layout.fragment_free_board, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The view must come from fragment_free_board, because
   * the lookup is keyed by that layout id.
   */
  public static FragmentFreeBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning this layout's binding type.
    return (FragmentFreeBoardBinding)bind(component, view, R.layout.fragment_free_board);
  }
}
