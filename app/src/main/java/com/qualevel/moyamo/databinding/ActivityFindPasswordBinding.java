/*
 * Declares the view fields of the find-password layout and the static ways to obtain its data
 * binding. The three-argument inflate and the one-argument bind take
 * DataBindingUtil.getDefaultComponent() and pass it on to their deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_find_password and cast the result. A subclass constructor supplies every view
 * once, and the fields are final, so none can be reassigned after construction.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.util.ClearEditText;

@SuppressWarnings("unchecked")
public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbar;

  @NonNull
  public final ConstraintLayout clFindPasswordAppbar;

  /**
   * clFindPasswordContent and clFindPasswordContent2 share a type and differ only by their suffix,
   * so a subclass that passes them in the wrong order swaps them with no compile error.
   */
  @NonNull
  public final ConstraintLayout clFindPasswordContent;

  @NonNull
  public final ConstraintLayout clFindPasswordContent2;

  /**
   * A ClearEditText, this app's own field type, rather than a platform EditText.
   */
  @NonNull
  public final ClearEditText etFindPasswordEmailAddress;

  @NonNull
  public final RelativeLayout layoutFindPasswordSubmit;

  @NonNull
  public final TextView tvFindPasswordContent;

  @NonNull
  public final TextView tvFindPasswordContent2;

  @NonNull
  public final TextView tvFindPasswordEmailAddress;

  @NonNull
  public final TextView tvFindPasswordResendEmailCode;

  @NonNull
  public final TextView tvFindPasswordSubmit;

  /**
   * The parameters are in alphabetical order of field name, not layout order, and a subclass must
   * match them exactly because several share a type.
   */
  protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbar, ConstraintLayout clFindPasswordAppbar,
      ConstraintLayout clFindPasswordContent, ConstraintLayout clFindPasswordContent2,
      ClearEditText etFindPasswordEmailAddress, RelativeLayout layoutFindPasswordSubmit,
      TextView tvFindPasswordContent, TextView tvFindPasswordContent2,
      TextView tvFindPasswordEmailAddress, TextView tvFindPasswordResendEmailCode,
      TextView tvFindPasswordSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbar = btActionbar;
    this.clFindPasswordAppbar = clFindPasswordAppbar;
    this.clFindPasswordContent = clFindPasswordContent;
    this.clFindPasswordContent2 = clFindPasswordContent2;
    this.etFindPasswordEmailAddress = etFindPasswordEmailAddress;
    this.layoutFindPasswordSubmit = layoutFindPasswordSubmit;
    this.tvFindPasswordContent = tvFindPasswordContent;
    this.tvFindPasswordContent2 = tvFindPasswordContent2;
    this.tvFindPasswordEmailAddress = tvFindPasswordEmailAddress;
    this.tvFindPasswordResendEmailCode = tvFindPasswordResendEmailCode;
    this.tvFindPasswordSubmit = tvFindPasswordSubmit;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a parent and the caller
    // must add it.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for view belongs to another layout type.
    return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
  }
}
