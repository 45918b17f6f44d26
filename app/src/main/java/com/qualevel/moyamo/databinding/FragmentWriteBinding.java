/*
 * Abstract data-binding class for the fragment_write layout; it exposes that layout's single
 * TextView. Its static inflate and bind overloads delegate to ViewDataBinding. They pass either
 * DataBindingUtil's default component or one supplied by the caller.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class FragmentWriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDashboard;

  protected FragmentWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDashboard) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.textDashboard = textDashboard;
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of concrete binding happen inside ViewDataBinding, keyed by the
    // layout id.
    return ViewDataBinding.<FragmentWriteBinding>inflateInternal(inflater, R.layout.fragment_write, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is unattached and inflated without parent layout parameters.
    return ViewDataBinding.<FragmentWriteBinding>inflateInternal(inflater, R.layout.fragment_write, null, false, component);
  }

  public static FragmentWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding bind the view as a fragment_write layout before the cast
    // to this type.
    return (FragmentWriteBinding)bind(component, view, R.layout.fragment_write);
  }
}
