/*
 * Abstract binding for the item_clinic_popup_main layout. It exposes five views (two
 * LinearLayouts, a RecyclerView and two TextViews) and declares no bindable variables, so callers
 * fill these views directly. The inflate factories use LayoutInflater semantics, bind wraps an
 * existing view, and every path goes through ViewDataBinding with R.layout.item_clinic_popup_main.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;

/**
 * 병원 팝업 메인 항목 데이터 바인딩
 **/
public abstract class ItemClinicPopupMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClinicShadeInfoPopup;

  /**
   * The subclass fills this field from slot 0, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final RecyclerView rvClinicPopupRecycler;

  @NonNull
  public final TextView tvClinicPopupMainTitle;

  @NonNull
  public final TextView tvClinicShade;

  /**
   * Every field is final and set only here, so the view references stay the same for the binding's
   * whole life.
   */
  protected ItemClinicPopupMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClinicShadeInfoPopup, LinearLayout llToday, RecyclerView rvClinicPopupRecycler,
      TextView tvClinicPopupMainTitle, TextView tvClinicShade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClinicShadeInfoPopup = llClinicShadeInfoPopup;
    this.llToday = llToday;
    this.rvClinicPopupRecycler = rvClinicPopupRecycler;
    this.tvClinicPopupMainTitle = tvClinicPopupMainTitle;
    this.tvClinicShade = tvClinicShade;
  }

  @NonNull
  public static ItemClinicPopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicPopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate; the default-component
    // overload above delegates here.
    return ViewDataBinding.<ItemClinicPopupMainBinding>inflateInternal(inflater, R.layout.item_clinic_popup_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicPopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicPopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root without parent layout params.
    return ViewDataBinding.<ItemClinicPopupMainBinding>inflateInternal(inflater, R.layout.item_clinic_popup_main, null, false, component);
  }

  public static ItemClinicPopupMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicPopupMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_clinic_popup_main.
    return (ItemClinicPopupMainBinding)bind(component, view, R.layout.item_clinic_popup_main);
  }
}
