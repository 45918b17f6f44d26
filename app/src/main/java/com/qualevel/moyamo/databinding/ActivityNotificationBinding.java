/*
 * Declares final, typed references to the notification screen's views and a NotificationViewModel
 * slot, which a concrete subclass fills through setViewModel. Instances come from the static
 * inflate and bind factories. The short overloads supply DataBindingUtil's default component, and
 * the deprecated ones pass R.layout.activity_notification to ViewDataBinding, which chooses the
 * concrete class for that layout. Views are assigned once in the constructor and never replaced.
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
import com.qualevel.moyamo.ui.mypage.profile.notification.NotificationViewModel;

/**
 * Holds the views of R.layout.activity_notification. swNotification is also the target of the
 * refresh binding in the implementation, which reads mViewModel.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbarNotificationBack;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final ProgressBar notificationLoading;

  @NonNull
  public final SwipeRefreshLayout swNotification;

  @NonNull
  public final TextView tvActionbarTextReadAll;

  @NonNull
  public final TextView tvActionbarTitle;

  /**
   * Null until a model is set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the views it found. Each view is kept for the life of the
   * binding.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbarNotificationBack, ConstraintLayout clNotification,
      RecyclerView notificationList, ProgressBar notificationLoading,
      SwipeRefreshLayout swNotification, TextView tvActionbarTextReadAll,
      TextView tvActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbarNotificationBack = btActionbarNotificationBack;
    this.clNotification = clNotification;
    this.notificationList = notificationList;
    this.notificationLoading = notificationLoading;
    this.swNotification = swNotification;
    this.tvActionbarTextReadAll = tvActionbarTextReadAll;
    this.tvActionbarTitle = tvActionbarTitle;
  }

  /**
   * Implemented by the subclass, which stores the model and decides what, if anything, to rebind.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent and, when attachToRoot is true, adds it there.
    // Either way the binding is for the inflated layout.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from activity_notification, since the library builds the
    // binding that matches the layout id passed here.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
