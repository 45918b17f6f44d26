/*
 * Declares the views and the one bindable SearchEntity of a recent-search row, and supplies static
 * factories that inflate or bind R.layout.item_current_search. The concrete subclass fills the
 * view fields through the constructor and implements setData, and getData returns what it stored.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.SearchEntity;

public abstract class ItemCurrentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton appCompatImageButton;

  @NonNull
  public final ConstraintLayout clItemCurrentSearch;

  /**
   * Written by the subclass's setData and read back by getData; null until a SearchEntity is set.
   */
  @Bindable
  protected SearchEntity mData;

  /**
   * The views arrive already found and cast by the subclass constructor, and _localFieldCount is
   * passed straight on to ViewDataBinding.
   */
  protected ItemCurrentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton appCompatImageButton, ConstraintLayout clItemCurrentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageButton = appCompatImageButton;
    this.clItemCurrentSearch = clItemCurrentSearch;
  }

  public abstract void setData(@Nullable SearchEntity data);

  @Nullable
  public SearchEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemCurrentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrentSearchBinding>inflateInternal(inflater, R.layout.item_current_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached and without layout
    // params taken from a parent.
    return ViewDataBinding.<ItemCurrentSearchBinding>inflateInternal(inflater, R.layout.item_current_search, null, false, component);
  }

  public static ItemCurrentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout, and the result is then cast
    // to this type.
    return (ItemCurrentSearchBinding)bind(component, view, R.layout.item_current_search);
  }
}
