/*
 * Connects the popup_comment_dialog layout to typed fields: four rows named help, opinion, quick
 * and thank that are ConstraintLayouts, a check box and a text view for each of those names, and a
 * close ImageButton, under a LinearLayout root. Both inflate overloads inflate the layout and hand
 * its root to bind. bind can also be called on a view already inflated from this layout. bind
 * finds all thirteen child views before constructing, so a returned binding has every field set,
 * and a missing view throws instead.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

/**
 * Every field is final and assigned once, so one instance maps one view tree and never changes its
 * targets.
 */
public final class PopupCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPopupCommentHelp;

  @NonNull
  public final AppCompatCheckBox cbPopupCommentOpinion;

  @NonNull
  public final AppCompatCheckBox cbPopupCommentQuick;

  @NonNull
  public final AppCompatCheckBox cbPopupCommentThank;

  @NonNull
  public final ImageButton ibPopupCommentClose;

  @NonNull
  public final ConstraintLayout llPopupCommentHelp;

  @NonNull
  public final ConstraintLayout llPopupCommentOpinion;

  @NonNull
  public final ConstraintLayout llPopupCommentQuick;

  @NonNull
  public final ConstraintLayout llPopupCommentThank;

  @NonNull
  public final TextView tvPopupCommentHelp;

  @NonNull
  public final TextView tvPopupCommentOpinion;

  @NonNull
  public final TextView tvPopupCommentQuick;

  @NonNull
  public final TextView tvPopupCommentThank;

  /**
   * Reached only from bind, after all thirteen lookups have returned non-null views.
   */
  private PopupCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbPopupCommentHelp,
      @NonNull AppCompatCheckBox cbPopupCommentOpinion,
      @NonNull AppCompatCheckBox cbPopupCommentQuick,
      @NonNull AppCompatCheckBox cbPopupCommentThank,
      @NonNull ImageButton ibPopupCommentClose,
      @NonNull ConstraintLayout llPopupCommentHelp,
      @NonNull ConstraintLayout llPopupCommentOpinion,
      @NonNull ConstraintLayout llPopupCommentQuick,
      @NonNull ConstraintLayout llPopupCommentThank,
      @NonNull TextView tvPopupCommentHelp,
      @NonNull TextView tvPopupCommentOpinion,
      @NonNull TextView tvPopupCommentQuick,
      @NonNull TextView tvPopupCommentThank) {
    this.rootView = rootView;
    this.cbPopupCommentHelp = cbPopupCommentHelp;
    this.cbPopupCommentOpinion = cbPopupCommentOpinion;
    this.cbPopupCommentQuick = cbPopupCommentQuick;
    this.cbPopupCommentThank = cbPopupCommentThank;
    this.ibPopupCommentClose = ibPopupCommentClose;
    this.llPopupCommentHelp = llPopupCommentHelp;
    this.llPopupCommentOpinion = llPopupCommentOpinion;
    this.llPopupCommentQuick = llPopupCommentQuick;
    this.llPopupCommentThank = llPopupCommentThank;
    this.tvPopupCommentHelp = tvPopupCommentHelp;
    this.tvPopupCommentOpinion = tvPopupCommentOpinion;
    this.tvPopupCommentQuick = tvPopupCommentQuick;
    this.tvPopupCommentThank = tvPopupCommentThank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's own root; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.popup_comment_dialog, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break leaves the labelled block and reaches the throw; the return inside is the only normal
    // exit.
    missingId: {
      id = R.id.cb_popup_comment_help;
      AppCompatCheckBox cbPopupCommentHelp = ViewBindings.findChildViewById(rootView, id);
      if (cbPopupCommentHelp == null) {
        break missingId;
      }

      id = R.id.cb_popup_comment_opinion;
      AppCompatCheckBox cbPopupCommentOpinion = ViewBindings.findChildViewById(rootView, id);
      if (cbPopupCommentOpinion == null) {
        break missingId;
      }

      id = R.id.cb_popup_comment_quick;
      AppCompatCheckBox cbPopupCommentQuick = ViewBindings.findChildViewById(rootView, id);
      if (cbPopupCommentQuick == null) {
        break missingId;
      }

      id = R.id.cb_popup_comment_thank;
      AppCompatCheckBox cbPopupCommentThank = ViewBindings.findChildViewById(rootView, id);
      if (cbPopupCommentThank == null) {
        break missingId;
      }

      id = R.id.ib_popup_comment_close;
      ImageButton ibPopupCommentClose = ViewBindings.findChildViewById(rootView, id);
      if (ibPopupCommentClose == null) {
        break missingId;
      }

      id = R.id.ll_popup_comment_help;
      ConstraintLayout llPopupCommentHelp = ViewBindings.findChildViewById(rootView, id);
      if (llPopupCommentHelp == null) {
        break missingId;
      }

      id = R.id.ll_popup_comment_opinion;
      ConstraintLayout llPopupCommentOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llPopupCommentOpinion == null) {
        break missingId;
      }

      id = R.id.ll_popup_comment_quick;
      ConstraintLayout llPopupCommentQuick = ViewBindings.findChildViewById(rootView, id);
      if (llPopupCommentQuick == null) {
        break missingId;
      }

      id = R.id.ll_popup_comment_thank;
      ConstraintLayout llPopupCommentThank = ViewBindings.findChildViewById(rootView, id);
      if (llPopupCommentThank == null) {
        break missingId;
      }

      id = R.id.tv_popup_comment_help;
      TextView tvPopupCommentHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCommentHelp == null) {
        break missingId;
      }

      id = R.id.tv_popup_comment_opinion;
      TextView tvPopupCommentOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCommentOpinion == null) {
        break missingId;
      }

      id = R.id.tv_popup_comment_quick;
      TextView tvPopupCommentQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCommentQuick == null) {
        break missingId;
      }

      id = R.id.tv_popup_comment_thank;
      TextView tvPopupCommentThank = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCommentThank == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all thirteen
      // children were found.
      return new PopupCommentDialogBinding((LinearLayout) rootView, cbPopupCommentHelp,
          cbPopupCommentOpinion, cbPopupCommentQuick, cbPopupCommentThank, ibPopupCommentClose,
          llPopupCommentHelp, llPopupCommentOpinion, llPopupCommentQuick, llPopupCommentThank,
          tvPopupCommentHelp, tvPopupCommentOpinion, tvPopupCommentQuick, tvPopupCommentThank);
    }
    // Example: if only ll_popup_comment_quick is missing, the eighth lookup returns null, id holds
    // R.id.ll_popup_comment_quick, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
