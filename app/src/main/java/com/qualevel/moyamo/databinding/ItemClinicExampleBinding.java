/*
 * Abstract binding for the item_clinic_example layout. It holds the two LinearLayouts that carry
 * ids and the bindable ClinicExampleEntity, and its static factories either inflate that layout or
 * wrap a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_clinic_example and casts the result to this type. Storing the entity and
 * marking it dirty is left to the subclass's setData.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.ClinicExampleEntity;

/**
 * 병원 예시 항목 데이터 바인딩
 **/
public abstract class ItemClinicExampleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Written only through the subclass's setData and returned as-is by getData, so it may be null
   * until a value is set.
   */
  @Bindable
  protected ClinicExampleEntity mData;

  protected ItemClinicExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout5, LinearLayout linearLayout6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
  }

  /**
   * The subclass stores the value, sets its data-changed bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable ClinicExampleEntity data);

  @Nullable
  public ClinicExampleEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemClinicExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; when attachToRoot is false the
    // root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClinicExampleBinding>inflateInternal(inflater, R.layout.item_clinic_example, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClinicExampleBinding>inflateInternal(inflater, R.layout.item_clinic_example, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ItemClinicExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_clinic_example.
    return (ItemClinicExampleBinding)bind(component, view, R.layout.item_clinic_example);
  }
}
