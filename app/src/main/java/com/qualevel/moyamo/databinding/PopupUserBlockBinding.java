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

import com.qualevel.moyamo.R;

/**
 * Abstract base for popup_user_block. layoutUserBlock is the nested binding of an included layout,
 * not a View.
 */
public abstract class PopupUserBlockBinding extends ViewDataBinding {
  /**
   * Reach the included button views through this binding's own fields.
   */
  @NonNull
  public final PostUserBlockButtonBinding layoutUserBlock;

  @NonNull
  public final LinearLayout popupUserBlock;

  @NonNull
  public final TextView tvUserBlockContent;

  /**
   * PopupUserBlockBindingImpl passes 1 here, so the nested binding is observed as local field 0.
   */
  protected PopupUserBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostUserBlockButtonBinding layoutUserBlock, LinearLayout popupUserBlock,
      TextView tvUserBlockContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUserBlock = layoutUserBlock;
    this.popupUserBlock = popupUserBlock;
    this.tvUserBlockContent = tvUserBlockContent;
  }

  @NonNull
  public static PopupUserBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   * then call
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static PopupUserBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured as given. The returned binding wraps the layout root, not root.
    return ViewDataBinding.<PopupUserBlockBinding>inflateInternal(inflater, R.layout.popup_user_block, root, attachToRoot, component);
  }

  @NonNull
  public static PopupUserBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   * then call
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static PopupUserBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupUserBlockBinding>inflateInternal(inflater, R.layout.popup_user_block, null, false, component);
  }

  @NonNull
  public static PopupUserBlockBinding bind(@NonNull View view) {
    // view must be the root of a popup_user_block layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   * then call
   * {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static PopupUserBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (PopupUserBlockBinding)bind(component, view, R.layout.popup_user_block);
  }
}
