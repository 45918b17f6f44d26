/*
 * Abstract data-binding class for one auto-complete list row, bound to a SearchWordEntity. It
 * exposes the row's container and two text views, and it holds the bound entity in mData. setData
 * is left to the concrete subclass, which stores the value and schedules a rebind. The static
 * inflate and bind overloads delegate to ViewDataBinding with either the default component or one
 * supplied by the caller.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.SearchWordEntity;

public abstract class ItemAutoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clItemAutoComplete;

  @NonNull
  public final TextView tvAutoColor;

  @NonNull
  public final TextView tvAutoDefault;

  @Bindable
  protected SearchWordEntity mData;

  protected ItemAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clItemAutoComplete, TextView tvAutoColor, TextView tvAutoDefault) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemAutoComplete = clItemAutoComplete;
    this.tvAutoColor = tvAutoColor;
    this.tvAutoDefault = tvAutoDefault;
  }

  /**
   * Implementations must store the value in mData and request a rebind; getData simply returns
   * that field.
   */
  public abstract void setData(@Nullable SearchWordEntity data);

  @Nullable
  public SearchWordEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen inside ViewDataBinding, keyed by the item_auto_complete layout
    // id.
    return ViewDataBinding.<ItemAutoCompleteBinding>inflateInternal(inflater, R.layout.item_auto_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is unattached and inflated without parent layout parameters.
    return ViewDataBinding.<ItemAutoCompleteBinding>inflateInternal(inflater, R.layout.item_auto_complete, null, false, component);
  }

  public static ItemAutoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding bind the view as an item_auto_complete row before the
    // cast to this type.
    return (ItemAutoCompleteBinding)bind(component, view, R.layout.item_auto_complete);
  }
}
