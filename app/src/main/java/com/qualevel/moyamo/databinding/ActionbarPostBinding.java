/*
 * Exposes the close button, send TextView and title TextView of the actionbar_post layout as
 * public final fields, plus the title last given to setTitle. Static inflate and bind methods
 * produce an instance from that layout or from an inflated view by casting the library result.
 * Overloads without a component argument forward with the default one. The concrete setTitle is
 * supplied by a subclass.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class ActionbarPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbarPostClose;

  @NonNull
  public final TextView btActionbarPostSend;

  @NonNull
  public final TextView tvActionbarPostCloseTitle;

  /**
   * Holds the latest title, null until set; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  protected ActionbarPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbarPostClose, TextView btActionbarPostSend,
      TextView tvActionbarPostCloseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbarPostClose = btActionbarPostClose;
    this.btActionbarPostSend = btActionbarPostSend;
    this.tvActionbarPostCloseTitle = tvActionbarPostCloseTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ActionbarPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActionbarPostBinding)inflateInternal(inflater, R.layout.actionbar_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached.
    return (ActionbarPostBinding)inflateInternal(inflater, R.layout.actionbar_post, null, false, component);
  }

  public static ActionbarPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from actionbar_post.
   */
  @Deprecated
  public static ActionbarPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionbarPostBinding)bind(component, view, R.layout.actionbar_post);
  }
}
