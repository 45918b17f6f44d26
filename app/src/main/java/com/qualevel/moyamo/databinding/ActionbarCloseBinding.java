/*
 * Holds direct references to the close button and title text of the actionbar_close layout, plus
 * the title value last set on it. Static inflate and bind methods create an instance from that
 * layout or from an already-inflated view, and each casts the library result to this type. The
 * concrete setTitle that pushes the text into the view lives in a subclass. Overloads without a
 * component argument forward to the ones with one, passing the default component.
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

public abstract class ActionbarCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbarClose;

  @NonNull
  public final TextView tvActionbarCloseTitle;

  /**
   * Latest value passed to setTitle, possibly null; getTitle returns it as is.
   */
  @Bindable
  protected String mTitle;

  protected ActionbarCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbarClose, TextView tvActionbarCloseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbarClose = btActionbarClose;
    this.tvActionbarCloseTitle = tvActionbarCloseTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActionbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActionbarCloseBinding)inflateInternal(inflater, R.layout.actionbar_close, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActionbarCloseBinding)inflateInternal(inflater, R.layout.actionbar_close, null, false, component);
  }

  /**
   * Wraps a view already inflated from actionbar_close instead of inflating a new one.
   */
  public static ActionbarCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionbarCloseBinding)bind(component, view, R.layout.actionbar_close);
  }
}
