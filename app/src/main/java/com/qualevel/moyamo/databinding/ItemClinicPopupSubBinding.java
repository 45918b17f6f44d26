/*
 * Abstract binding for the item_clinic_popup_sub layout. It exposes an AppCompatImageView, a
 * LinearLayout and a TextView, and declares no bindable variables, so callers set the content of
 * those views directly. The factories either inflate the layout or wrap an existing view.
 * Overloads without a component fall back to DataBindingUtil's default component, and every path
 * uses R.layout.item_clinic_popup_sub.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

/**
 * 병원 팝업 하위 항목 데이터 바인딩
 **/
public abstract class ItemClinicPopupSubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClinicPopupSub;

  @NonNull
  public final LinearLayout llClinicPopupSub;

  @NonNull
  public final TextView tvClinicPopupSubTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The three views arrive already
   * resolved from the layout and are final from here on.
   */
  protected ItemClinicPopupSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClinicPopupSub, LinearLayout llClinicPopupSub,
      TextView tvClinicPopupSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClinicPopupSub = ivClinicPopupSub;
    this.llClinicPopupSub = llClinicPopupSub;
    this.tvClinicPopupSubTitle = tvClinicPopupSubTitle;
  }

  @NonNull
  public static ItemClinicPopupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicPopupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClinicPopupSubBinding>inflateInternal(inflater, R.layout.item_clinic_popup_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicPopupSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicPopupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root without parent layout params.
    return ViewDataBinding.<ItemClinicPopupSubBinding>inflateInternal(inflater, R.layout.item_clinic_popup_sub, null, false, component);
  }

  public static ItemClinicPopupSubBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicPopupSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_clinic_popup_sub.
    return (ItemClinicPopupSubBinding)bind(component, view, R.layout.item_clinic_popup_sub);
  }
}
