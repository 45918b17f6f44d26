/*
 * Declares the typed binding for bottom_sheet_common, with its one text view, the bindable text
 * value and static factories. inflate goes through ViewDataBinding.inflateInternal with the layout
 * id, bind goes through ViewDataBinding's bind with the same id, and overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The text reaches the view only through the
 * subclass's setTextString, which schedules a pass that copies mTextString into
 * tvBottomSheetCommon.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

/**
 * Binding for R.layout.bottom_sheet_common, included by activity_profile_common. The including
 * binding pushes its title into mTextString.
 */
public abstract class BottomSheetCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottomSheetCommon;

  @Bindable
  protected String mTextString;

  protected BottomSheetCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottomSheetCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomSheetCommon = tvBottomSheetCommon;
  }

  /**
   * The implementation also marks the text dirty and requests a rebind; assigning mTextString
   * directly would skip both.
   */
  public abstract void setTextString(@Nullable String textString);

  @Nullable
  public String getTextString() {
    return mTextString;
  }

  @NonNull
  public static BottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCommonBinding>inflateInternal(inflater, R.layout.bottom_sheet_common, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCommonBinding>inflateInternal(inflater, R.layout.bottom_sheet_common, null, false, component);
  }

  public static BottomSheetCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of bottom_sheet_common.
    return (BottomSheetCommonBinding)bind(component, view, R.layout.bottom_sheet_common);
  }
}
