/*
 * Holds typed references to the notification settings layout's views and a bindable
 * MyPageViewModel, and offers static factories for that layout. The subclass constructor supplies
 * every reference from the inflated tree, and the abstract setViewModel leaves it to the subclass
 * how a new model reaches the views. inflate builds a new hierarchy from
 * R.layout.activity_notification_setting, while bind attaches to an existing one. The overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.mypage.MyPageViewModel;
import com.suke.widget.SwitchButton;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding clSetting;

  @NonNull
  public final ConstraintLayout clSettingNotification;

  @NonNull
  public final ConstraintLayout clSettingTemp;

  @NonNull
  public final LinearLayout llNotifyAllToggleLayout;

  /**
   * Twelve switch fields of the com.suke.widget SwitchButton class; each is final and set once by
   * the constructor, so it stays the same object for the binding's life.
   */
  @NonNull
  public final SwitchButton sbNotifyAdopt;

  @NonNull
  public final SwitchButton sbNotifyAll;

  @NonNull
  public final SwitchButton sbNotifyBadge;

  @NonNull
  public final SwitchButton sbNotifyComment;

  /**
   * A second comment switch, separate from sbNotifyComment; the subclass fills it from its own id.
   */
  @NonNull
  public final SwitchButton sbNotifyComment2;

  @NonNull
  public final SwitchButton sbNotifyEvent;

  @NonNull
  public final SwitchButton sbNotifyFavorite;

  @NonNull
  public final SwitchButton sbNotifyJoinComment;

  @NonNull
  public final SwitchButton sbNotifyMention;

  @NonNull
  public final SwitchButton sbNotifyOrder;

  @NonNull
  public final SwitchButton sbNotifyRecommend;

  @NonNull
  public final SwitchButton sbNotifySoundAndVib;

  /**
   * Label names don't pair one to one with the switches: there is no Event or JoinComment label,
   * and the Marketing label has no switch of that name.
   */
  @NonNull
  public final TextView tvNotificationSettingAdopt;

  @NonNull
  public final TextView tvNotificationSettingAll;

  @NonNull
  public final TextView tvNotificationSettingBadge;

  @NonNull
  public final TextView tvNotificationSettingComment;

  @NonNull
  public final TextView tvNotificationSettingFavorite;

  @NonNull
  public final TextView tvNotificationSettingMarketing;

  @NonNull
  public final TextView tvNotificationSettingMention;

  @NonNull
  public final TextView tvNotificationSettingOrder;

  @NonNull
  public final TextView tvNotificationSettingRecommendTitle;

  @NonNull
  public final TextView tvNotificationSettingReply;

  @NonNull
  public final TextView tvNotificationSettingSoundAndVib;

  @NonNull
  public final TextView tvServiceTitle;

  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve; the rest arrive in
   * field-name order and are stored as given, with no null checks here.
   */
  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding clSetting, ConstraintLayout clSettingNotification,
      ConstraintLayout clSettingTemp, LinearLayout llNotifyAllToggleLayout,
      SwitchButton sbNotifyAdopt, SwitchButton sbNotifyAll, SwitchButton sbNotifyBadge,
      SwitchButton sbNotifyComment, SwitchButton sbNotifyComment2, SwitchButton sbNotifyEvent,
      SwitchButton sbNotifyFavorite, SwitchButton sbNotifyJoinComment, SwitchButton sbNotifyMention,
      SwitchButton sbNotifyOrder, SwitchButton sbNotifyRecommend, SwitchButton sbNotifySoundAndVib,
      TextView tvNotificationSettingAdopt, TextView tvNotificationSettingAll,
      TextView tvNotificationSettingBadge, TextView tvNotificationSettingComment,
      TextView tvNotificationSettingFavorite, TextView tvNotificationSettingMarketing,
      TextView tvNotificationSettingMention, TextView tvNotificationSettingOrder,
      TextView tvNotificationSettingRecommendTitle, TextView tvNotificationSettingReply,
      TextView tvNotificationSettingSoundAndVib, TextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSetting = clSetting;
    this.clSettingNotification = clSettingNotification;
    this.clSettingTemp = clSettingTemp;
    this.llNotifyAllToggleLayout = llNotifyAllToggleLayout;
    this.sbNotifyAdopt = sbNotifyAdopt;
    this.sbNotifyAll = sbNotifyAll;
    this.sbNotifyBadge = sbNotifyBadge;
    this.sbNotifyComment = sbNotifyComment;
    this.sbNotifyComment2 = sbNotifyComment2;
    this.sbNotifyEvent = sbNotifyEvent;
    this.sbNotifyFavorite = sbNotifyFavorite;
    this.sbNotifyJoinComment = sbNotifyJoinComment;
    this.sbNotifyMention = sbNotifyMention;
    this.sbNotifyOrder = sbNotifyOrder;
    this.sbNotifyRecommend = sbNotifyRecommend;
    this.sbNotifySoundAndVib = sbNotifySoundAndVib;
    this.tvNotificationSettingAdopt = tvNotificationSettingAdopt;
    this.tvNotificationSettingAll = tvNotificationSettingAll;
    this.tvNotificationSettingBadge = tvNotificationSettingBadge;
    this.tvNotificationSettingComment = tvNotificationSettingComment;
    this.tvNotificationSettingFavorite = tvNotificationSettingFavorite;
    this.tvNotificationSettingMarketing = tvNotificationSettingMarketing;
    this.tvNotificationSettingMention = tvNotificationSettingMention;
    this.tvNotificationSettingOrder = tvNotificationSettingOrder;
    this.tvNotificationSettingRecommendTitle = tvNotificationSettingRecommendTitle;
    this.tvNotificationSettingReply = tvNotificationSettingReply;
    this.tvNotificationSettingSoundAndVib = tvNotificationSettingSoundAndVib;
    this.tvServiceTitle = tvServiceTitle;
  }

  /**
   * The subclass decides whether a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast relies on this layout id mapping to this binding type.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets layout parameters only once it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the matching binding class is chosen; the cast holds only for
    // views inflated from activity_notification_setting.
    return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
  }
}
