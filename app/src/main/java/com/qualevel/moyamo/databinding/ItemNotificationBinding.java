/*
 * Declares the binding type for item_notification: eight view fields filled once by the subclass
 * constructor and two @Bindable variables, mCommon and mData, whose abstract setters a subclass
 * implements. Callers get an instance in one of two ways. The inflate overloads route into
 * inflateInternal, with DataBindingUtil's default component unless one is given, while bind wraps
 * an already inflated view and casts the result to this type. The getters only return the stored
 * fields.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.NotificationEntity;
import com.qualevel.moyamo.ui.base.Commons;

/**
 * Abstract binding for the item_notification layout; it exposes eight views, the root among them,
 * and holds the "common" and "data" variables for the subclass to bind.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCollectNotificationThumbnailImage;

  @NonNull
  public final ConstraintLayout itemMagazineMain;

  @NonNull
  public final AppCompatImageView ivNotificationImage;

  @NonNull
  public final AppCompatImageView ivProfileAvatar;

  @NonNull
  public final LinearLayout llNotificationContent;

  @NonNull
  public final TextView tvNotificationNotification;

  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvNotificationTime;

  /**
   * Holds whatever the concrete setCommon stores; getCommon returns null until a value is set.
   */
  @Bindable
  protected Commons mCommon;

  @Bindable
  protected NotificationEntity mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; each view argument is stored once into
   * a final field and never reassigned.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCollectNotificationThumbnailImage, ConstraintLayout itemMagazineMain,
      AppCompatImageView ivNotificationImage, AppCompatImageView ivProfileAvatar,
      LinearLayout llNotificationContent, TextView tvNotificationNotification,
      TextView tvNotificationText, TextView tvNotificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCollectNotificationThumbnailImage = cvCollectNotificationThumbnailImage;
    this.itemMagazineMain = itemMagazineMain;
    this.ivNotificationImage = ivNotificationImage;
    this.ivProfileAvatar = ivProfileAvatar;
    this.llNotificationContent = llNotificationContent;
    this.tvNotificationNotification = tvNotificationNotification;
    this.tvNotificationText = tvNotificationText;
    this.tvNotificationTime = tvNotificationTime;
  }

  /**
   * Abstract: the concrete binding decides how a new value is stored and reaches the views.
   */
  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable NotificationEntity data);

  @Nullable
  public NotificationEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_notification and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
