/*
 * Declares the binding for the badge popup layout and exposes eight views by name: a Lottie
 * animation view, a close button, the badge image, a container row and four TextViews. It holds no
 * bindable variables, so callers fill the views directly through these fields. Every inflate and
 * bind overload passes the popup_badge_dialog layout id to the data binding library. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qualevel.moyamo.R;

public abstract class PopupBadgeDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton ibPopupBadgeClose;

  @NonNull
  public final AppCompatImageView ivPopupBadge;

  @NonNull
  public final LinearLayout llPopupBadgeRepresent;

  @NonNull
  public final TextView tvPopupBadgeDesc;

  @NonNull
  public final TextView tvPopupBadgeDesc2;

  @NonNull
  public final TextView tvPopupBadgeRepresent;

  @NonNull
  public final TextView tvPopupBadgeTitle;

  /**
   * Fields are assigned from the arguments exactly as given, so a subclass must pass the views it
   * located in the inflated layout, each in its matching parameter position.
   */
  protected PopupBadgeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageButton ibPopupBadgeClose,
      AppCompatImageView ivPopupBadge, LinearLayout llPopupBadgeRepresent,
      TextView tvPopupBadgeDesc, TextView tvPopupBadgeDesc2, TextView tvPopupBadgeRepresent,
      TextView tvPopupBadgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ibPopupBadgeClose = ibPopupBadgeClose;
    this.ivPopupBadge = ivPopupBadge;
    this.llPopupBadgeRepresent = llPopupBadgeRepresent;
    this.tvPopupBadgeDesc = tvPopupBadgeDesc;
    this.tvPopupBadgeDesc2 = tvPopupBadgeDesc2;
    this.tvPopupBadgeRepresent = tvPopupBadgeRepresent;
    this.tvPopupBadgeTitle = tvPopupBadgeTitle;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, a non-null root only
   * supplies layout params.
   */
  @NonNull
  public static PopupBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBadgeDialogBinding>inflateInternal(inflater, R.layout.popup_badge_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller places getRoot() itself.
   */
  @NonNull
  public static PopupBadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBadgeDialogBinding>inflateInternal(inflater, R.layout.popup_badge_dialog, null, false, component);
  }

  public static PopupBadgeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBadgeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for view under the popup_badge_dialog id, so view must be the
    // root of that layout.
    return (PopupBadgeDialogBinding)bind(component, view, R.layout.popup_badge_dialog);
  }
}
