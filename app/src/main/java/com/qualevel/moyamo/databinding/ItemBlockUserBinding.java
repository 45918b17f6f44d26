/*
 * Binds the item_block_user layout: it exposes a ConstraintLayout, the avatar and arrow images, a
 * content LinearLayout and the user-name TextView. It also holds two bindable variables, common
 * and a UserBlockEntity data, whose setters subclasses implement. The static inflate and bind
 * methods delegate to ViewDataBinding with R.layout.item_block_user and cast the result. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.qualevel.moyamo.data.model.entities.UserBlockEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemMagazineMain;

  @NonNull
  public final AppCompatImageView ivProfileAvatar;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final LinearLayout llUserContent;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected Commons mCommon;

  @Bindable
  protected UserBlockEntity mData;

  /**
   * Receives each view already found in the inflated hierarchy and assigns it once; the fields are
   * final, so these references never change for the life of the binding.
   */
  protected ItemBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemMagazineMain, AppCompatImageView ivProfileAvatar,
      AppCompatImageView ivRightArrow, LinearLayout llUserContent, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMagazineMain = itemMagazineMain;
    this.ivProfileAvatar = ivProfileAvatar;
    this.ivRightArrow = ivRightArrow;
    this.llUserContent = llUserContent;
    this.tvUserName = tvUserName;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * The getters return whatever the setters last stored, and null before any call.
   */
  public abstract void setData(@Nullable UserBlockEntity data);

  @Nullable
  public UserBlockEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless it was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockUserBinding>inflateInternal(inflater, R.layout.item_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false, so the caller must add the
    // returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlockUserBinding>inflateInternal(inflater, R.layout.item_block_user, null, false, component);
  }

  public static ItemBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_block_user inflation; the result of the base bind is cast to
    // this type.
    return (ItemBlockUserBinding)bind(component, view, R.layout.item_block_user);
  }
}
