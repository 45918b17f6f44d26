/*
 * Binds the change_popup_notice_dialog layout. inflate expands it and passes the root to bind.
 * bind finds the title TextView, the submit RelativeLayout and a LinearLayout container by id,
 * then wraps them with the ConstraintLayout root. If any of these ids is absent, bind throws an
 * exception that names the missing id.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class ChangePopupNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePopupNoticeDialogTitle;

  @NonNull
  public final RelativeLayout layoutChangePopupNoticePopupSubmit;

  @NonNull
  public final LinearLayout llChangePopupNotice;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private ChangePopupNoticeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePopupNoticeDialogTitle,
      @NonNull RelativeLayout layoutChangePopupNoticePopupSubmit,
      @NonNull LinearLayout llChangePopupNotice) {
    this.rootView = rootView;
    this.changePopupNoticeDialogTitle = changePopupNoticeDialogTitle;
    this.layoutChangePopupNoticePopupSubmit = layoutChangePopupNoticePopupSubmit;
    this.llChangePopupNotice = llChangePopupNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePopupNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePopupNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.change_popup_notice_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePopupNoticeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The root is not cast before the lookups, unlike bindings that also store it in a named
    // field. A root of the wrong type is detected only after all three ids are found.
    missingId: {
      id = R.id.change_popup_notice_dialog_title;
      TextView changePopupNoticeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePopupNoticeDialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_change_popup_notice_popup_submit;
      RelativeLayout layoutChangePopupNoticePopupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePopupNoticePopupSubmit == null) {
        break missingId;
      }

      id = R.id.ll_change_popup_notice;
      LinearLayout llChangePopupNotice = ViewBindings.findChildViewById(rootView, id);
      if (llChangePopupNotice == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new ChangePopupNoticeDialogBinding((ConstraintLayout) rootView,
          changePopupNoticeDialogTitle, layoutChangePopupNoticePopupSubmit, llChangePopupNotice);
    }
    // Converts the failed numeric id into its package:type/entry name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
