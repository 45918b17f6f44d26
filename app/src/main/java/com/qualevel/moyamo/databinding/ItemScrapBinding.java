/*
 * Declares the typed holder for the scrap list-item layout. It exposes the image view and keeps
 * the Commons and CommonMyEntity variables that the layout reads, while a subclass supplies the
 * setters that react to changes. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_scrap layout id. When no component is
 * given, each one falls back to DataBindingUtil.getDefaultComponent().
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.CommonMyEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemScrapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQuestionImage;

  /**
   * Held for the layout's expressions. getCommon returns whatever the subclass setter last stored,
   * and returns null until then.
   */
  @Bindable
  protected Commons mCommon;

  @Bindable
  protected CommonMyEntity mData;

  protected ItemScrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQuestionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestionImage = ivQuestionImage;
  }

  /**
   * Abstract so the concrete holder decides whether a new value marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * Abstract, like setCommon. getData returns the last value this setter stored in mData.
   */
  public abstract void setData(@Nullable CommonMyEntity Data);

  @Nullable
  public CommonMyEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the holder for a freshly inflated item_scrap view, using the app-wide default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScrapBinding>inflateInternal(inflater, R.layout.item_scrap, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new view is left unattached and takes no
    // layout params from a parent.
    return ViewDataBinding.<ItemScrapBinding>inflateInternal(inflater, R.layout.item_scrap, null, false, component);
  }

  public static ItemScrapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemScrapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_scrap, whose holder type is
    // ItemScrapBinding.
    return (ItemScrapBinding)bind(component, view, R.layout.item_scrap);
  }
}
