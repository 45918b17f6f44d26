/*
 * Returns a typed binding for R.layout.activity_search_from_hash_tag, either by inflating that
 * layout or by binding a view that was already inflated from it. Each plain overload supplies
 * DataBindingUtil's default component and calls its deprecated twin. The twin passes the layout id
 * to ViewDataBinding's inflateInternal or bind, and that machinery creates the concrete instance.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

/**
 * Binding for R.layout.activity_search_from_hash_tag: no views with ids and no variables.
 */
public abstract class ActivitySearchFromHashTagBinding extends ViewDataBinding {
  protected ActivitySearchFromHashTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static ActivitySearchFromHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFromHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFromHashTagBinding>inflateInternal(inflater, R.layout.activity_search_from_hash_tag, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static ActivitySearchFromHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFromHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFromHashTagBinding>inflateInternal(inflater, R.layout.activity_search_from_hash_tag, null, false, component);
  }

  /**
   * view should be the root of this layout, since the lookup uses the
   * activity_search_from_hash_tag id.
   */
  public static ActivitySearchFromHashTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFromHashTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast down to this type.
    return (ActivitySearchFromHashTagBinding)bind(component, view, R.layout.activity_search_from_hash_tag);
  }
}
