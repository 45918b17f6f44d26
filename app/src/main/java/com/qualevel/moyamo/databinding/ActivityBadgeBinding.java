/*
 * Offers typed fields for the badge screen's list, loading indicator, back button, two
 * ConstraintLayouts, swipe-refresh container and title, and holds the BadgeViewModel bound to it.
 * Static inflate and bind methods create an instance from activity_badge or from an existing view
 * and cast the library result to this type. Overloads lacking a component pass the default one.
 * The subclass implements setViewModel, which stores the model and schedules a rebind that passes
 * the value of the model's refreshing LiveData along with swBadge.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.mypage.profile.badge.BadgeViewModel;

public abstract class ActivityBadgeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView badgeList;

  @NonNull
  public final ProgressBar badgeLoading;

  @NonNull
  public final ImageButton btActionbarBadgeBack;

  @NonNull
  public final ConstraintLayout clBadge;

  @NonNull
  public final ConstraintLayout clBadgeTemp;

  /**
   * Its refreshing state is the only view property bound from the view model.
   */
  @NonNull
  public final SwipeRefreshLayout swBadge;

  @NonNull
  public final TextView tvBadgeTitle;

  /**
   * May be null; the subclass then passes false with swBadge to isRefreshing.
   */
  @Bindable
  protected BadgeViewModel mViewModel;

  protected ActivityBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView badgeList, ProgressBar badgeLoading, ImageButton btActionbarBadgeBack,
      ConstraintLayout clBadge, ConstraintLayout clBadgeTemp, SwipeRefreshLayout swBadge,
      TextView tvBadgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeList = badgeList;
    this.badgeLoading = badgeLoading;
    this.btActionbarBadgeBack = btActionbarBadgeBack;
    this.clBadge = clBadge;
    this.clBadgeTemp = clBadgeTemp;
    this.swBadge = swBadge;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  public abstract void setViewModel(@Nullable BadgeViewModel viewModel);

  @Nullable
  public BadgeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBadgeBinding)inflateInternal(inflater, R.layout.activity_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return (ActivityBadgeBinding)inflateInternal(inflater, R.layout.activity_badge, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_badge.
   */
  public static ActivityBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBadgeBinding)bind(component, view, R.layout.activity_badge);
  }
}
