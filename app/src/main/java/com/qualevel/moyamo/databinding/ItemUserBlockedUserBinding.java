/*
 * Defines the typed view holder for the item_user_blocked_user row. Its public fields expose seven
 * of the row's views, and two bindable slots hold a Commons helper and a UserBlockItemEntity.
 * Callers get an instance from an inflate or bind overload, all of which resolve to that layout
 * id. They then supply state through setCommon and setData, which ItemUserBlockedUserBindingImpl
 * implements to schedule view updates.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.UserBlockItemEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemUserBlockedUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserBlockedUserFluctuation;

  @NonNull
  public final AppCompatImageView ivUserBlockedUser;

  @NonNull
  public final LinearLayout llUserBlockedUser;

  @NonNull
  public final TextView tvUserBlockedUserFluctuationMark;

  @NonNull
  public final TextView tvUserBlockedUserFluctuationText;

  @NonNull
  public final TextView tvUserBlockedUserFluctuationTextUnblock;

  @NonNull
  public final TextView tvUserBlockedUserName;

  /**
   * Written only by setCommon in ItemUserBlockedUserBindingImpl, which also marks it dirty;
   * getCommon just returns the stored reference.
   */
  @Bindable
  protected Commons mCommon;

  @Bindable
  protected UserBlockItemEntity mData;

  /**
   * Stores views the subclass has already located and cast; _localFieldCount goes straight to
   * ViewDataBinding, and the Impl passes 0 for it.
   */
  protected ItemUserBlockedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserBlockedUserFluctuation, AppCompatImageView ivUserBlockedUser,
      LinearLayout llUserBlockedUser, TextView tvUserBlockedUserFluctuationMark,
      TextView tvUserBlockedUserFluctuationText,
      TextView tvUserBlockedUserFluctuationTextUnblock, TextView tvUserBlockedUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserBlockedUserFluctuation = clUserBlockedUserFluctuation;
    this.ivUserBlockedUser = ivUserBlockedUser;
    this.llUserBlockedUser = llUserBlockedUser;
    this.tvUserBlockedUserFluctuationMark = tvUserBlockedUserFluctuationMark;
    this.tvUserBlockedUserFluctuationText = tvUserBlockedUserFluctuationText;
    this.tvUserBlockedUserFluctuationTextUnblock = tvUserBlockedUserFluctuationTextUnblock;
    this.tvUserBlockedUserName = tvUserBlockedUserName;
  }

  //[START] setter & getter
  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon(){
    return mCommon;
  }

  /**
   * The Impl stores the entity, sets its dirty bit and requests a rebind, whereas getData only
   * returns the reference and touches no view.
   */
  public abstract void setData(@Nullable UserBlockItemEntity Data);

  @Nullable
  public UserBlockItemEntity getData(){
    return mData;
  }
  //[END]

  @NonNull
  public static ItemUserBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, so adapters installed through
    // DataBindingUtil.setDefaultComponent apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and false, root only
    // supplies layout params and the row is not added to it.
    return ViewDataBinding.<ItemUserBlockedUserBinding>inflateInternal(inflater, R.layout.item_user_blocked_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout_* attributes have no container to build
    // LayoutParams from until the row is added somewhere.
    return ViewDataBinding.<ItemUserBlockedUserBinding>inflateInternal(inflater, R.layout.item_user_blocked_user, null, false, component);
  }

  @NonNull
  public static ItemUserBlockedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBlockedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view; the cast assumes that view came from item_user_blocked_user.
    return (ItemUserBlockedUserBinding)bind(component, view, R.layout.item_user_blocked_user);
  }
}
