/*
 * Abstract data-binding base for the item_search_user row: it holds the common and data values and
 * offers static factories that inflate that layout or attach to a view already built from it. Each
 * factory without a component passes DataBindingUtil's default component to the overload that
 * takes one. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.item_search_user, and the concrete subclass it returns supplies setCommon and setData.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.HomeCommonOwner;
import com.qualevel.moyamo.ui.base.Commons;

/**
 * Binding for item_search_user. No view has an id, so there are no view fields; the bound views
 * live in the subclass. It holds the "common" and "data" variables.
 */
public abstract class ItemSearchUserBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store the value that getCommon and getData read back; the
   * getters never trigger a rebind.
   */
  @Bindable
  protected Commons mCommon;

  @Bindable
  protected HomeCommonOwner mData;

  /**
   * The count is passed unchanged to ViewDataBinding, which uses it for the observable values the
   * subclass tracks.
   */
  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable HomeCommonOwner data);

  @Nullable
  public HomeCommonOwner getData() {
    return mData;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params to the inflated
   * row, as LayoutInflater does.
   */
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row's root gets no parent layout params.
   */
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  /**
   * Use on a view inflated from item_search_user; bind looks up the binding by that layout id.
   */
  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.item_search_user.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
