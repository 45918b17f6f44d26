/*
 * Binds the item_badge layout: it holds typed references to its root ConstraintLayout and two
 * image views, plus two bindable variables, common and data, whose setters subclasses implement.
 * The static inflate and bind methods route to ViewDataBinding, which builds the concrete binding
 * and returns it cast to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.BadgeEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemMagazineMain;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivBadgeActive;

  @Bindable
  protected Commons mCommon;

  @Bindable
  protected BadgeEntity mData;

  /**
   * Assigns the view references once, from views the caller already located in the inflated
   * hierarchy; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemMagazineMain, AppCompatImageView ivBadge,
      AppCompatImageView ivBadgeActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMagazineMain = itemMagazineMain;
    this.ivBadge = ivBadge;
    this.ivBadgeActive = ivBadgeActive;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * The getters below return whatever these setters last stored, and null before the first call.
   */
  public abstract void setData(@Nullable BadgeEntity data);

  @Nullable
  public BadgeEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeBinding>inflateInternal(inflater, R.layout.item_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself, and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeBinding>inflateInternal(inflater, R.layout.item_badge, null, false, component);
  }

  public static ItemBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_badge; the result of ViewDataBinding.bind is cast to this
    // type.
    return (ItemBadgeBinding)bind(component, view, R.layout.item_badge);
  }
}
