/*
 * Wraps the phone notice screen's layout in typed fields. Both inflate overloads load the layout
 * and pass its root to bind, which looks up seven child views by id and hands them, with the root,
 * to the private constructor. A layout that lacks any required id therefore fails when the binding
 * is created, not later when a field is used.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

/**
 * Instances come only from bind, since the constructor is private, and every field refers to a
 * view inside the same root.
 */
public final class ActivityPhoneNotiBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, which casts it to ConstraintLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPhoneNoti;

  @NonNull
  public final RelativeLayout layoutPhoneNotiVerifyEmail;

  @NonNull
  public final TextView tvActionbarTitle;

  @NonNull
  public final TextView tvPhoneNotiContent;

  @NonNull
  public final TextView tvPhoneNotiContentTitle;

  @NonNull
  public final TextView tvPhoneNotiVerfiyEmail;

  @NonNull
  public final TextView tvPhoneSkip;

  private ActivityPhoneNotiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPhoneNoti,
      @NonNull RelativeLayout layoutPhoneNotiVerifyEmail, @NonNull TextView tvActionbarTitle,
      @NonNull TextView tvPhoneNotiContent, @NonNull TextView tvPhoneNotiContentTitle,
      @NonNull TextView tvPhoneNotiVerfiyEmail, @NonNull TextView tvPhoneSkip) {
    this.rootView = rootView;
    this.constraintLayoutPhoneNoti = constraintLayoutPhoneNoti;
    this.layoutPhoneNotiVerifyEmail = layoutPhoneNotiVerifyEmail;
    this.tvActionbarTitle = tvActionbarTitle;
    this.tvPhoneNotiContent = tvPhoneNotiContent;
    this.tvPhoneNotiContentTitle = tvPhoneNotiContentTitle;
    this.tvPhoneNotiVerfiyEmail = tvPhoneNotiVerfiyEmail;
    this.tvPhoneSkip = tvPhoneSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_phone_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing id throws even though root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNotiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that comes back null breaks out of this labelled block, skipping every
    // later lookup and the constructor, with id still holding the failed id.
    missingId: {
      id = R.id.constraintLayout_phone_noti;
      ConstraintLayout constraintLayoutPhoneNoti = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPhoneNoti == null) {
        break missingId;
      }

      id = R.id.layout_phone_noti_verify_email;
      RelativeLayout layoutPhoneNotiVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNotiVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_noti_content;
      TextView tvPhoneNotiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNotiContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_noti_content_title;
      TextView tvPhoneNotiContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNotiContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_noti_verfiy_email;
      TextView tvPhoneNotiVerfiyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNotiVerfiyEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone_skip;
      TextView tvPhoneSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSkip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPhoneNotiBinding((ConstraintLayout) rootView, constraintLayoutPhoneNoti,
          layoutPhoneNotiVerifyEmail, tvActionbarTitle, tvPhoneNotiContent,
          tvPhoneNotiContentTitle, tvPhoneNotiVerfiyEmail, tvPhoneSkip);
    }
    // getResourceName gives the readable package:id/name form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
