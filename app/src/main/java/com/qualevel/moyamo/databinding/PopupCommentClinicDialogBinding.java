/*
 * Connects the views of the popup_comment_clinic_dialog layout to typed fields: five rows that are
 * ConstraintLayouts, five check boxes, five text views and a close ImageButton, all under a
 * LinearLayout root. Callers get an instance from an inflate overload, which inflates the layout
 * and passes its root to bind, or they call bind directly on a view already inflated from that
 * layout. bind looks up every required view before the private constructor runs, so a returned
 * object never has a null field. A missing view ends the call with an exception instead.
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
 * Holds no state besides the final view references set once in the constructor, so one instance
 * stays tied to one inflated view tree.
 */
public final class PopupCommentClinicDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPopupClinic1;

  @NonNull
  public final AppCompatCheckBox cbPopupClinic2;

  @NonNull
  public final AppCompatCheckBox cbPopupClinic3;

  @NonNull
  public final AppCompatCheckBox cbPopupClinic4;

  @NonNull
  public final AppCompatCheckBox cbPopupClinic5;

  @NonNull
  public final ImageButton ibPopupClinicClose;

  @NonNull
  public final ConstraintLayout llPopupClinic1;

  @NonNull
  public final ConstraintLayout llPopupClinic2;

  @NonNull
  public final ConstraintLayout llPopupClinic3;

  @NonNull
  public final ConstraintLayout llPopupClinic4;

  @NonNull
  public final ConstraintLayout llPopupClinic5;

  @NonNull
  public final TextView tvPopupClinic1;

  @NonNull
  public final TextView tvPopupClinic2;

  @NonNull
  public final TextView tvPopupClinic3;

  @NonNull
  public final TextView tvPopupClinic4;

  @NonNull
  public final TextView tvPopupClinic5;

  private PopupCommentClinicDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbPopupClinic1, @NonNull AppCompatCheckBox cbPopupClinic2,
      @NonNull AppCompatCheckBox cbPopupClinic3, @NonNull AppCompatCheckBox cbPopupClinic4,
      @NonNull AppCompatCheckBox cbPopupClinic5, @NonNull ImageButton ibPopupClinicClose,
      @NonNull ConstraintLayout llPopupClinic1, @NonNull ConstraintLayout llPopupClinic2,
      @NonNull ConstraintLayout llPopupClinic3, @NonNull ConstraintLayout llPopupClinic4,
      @NonNull ConstraintLayout llPopupClinic5, @NonNull TextView tvPopupClinic1,
      @NonNull TextView tvPopupClinic2, @NonNull TextView tvPopupClinic3,
      @NonNull TextView tvPopupClinic4, @NonNull TextView tvPopupClinic5) {
    this.rootView = rootView;
    this.cbPopupClinic1 = cbPopupClinic1;
    this.cbPopupClinic2 = cbPopupClinic2;
    this.cbPopupClinic3 = cbPopupClinic3;
    this.cbPopupClinic4 = cbPopupClinic4;
    this.cbPopupClinic5 = cbPopupClinic5;
    this.ibPopupClinicClose = ibPopupClinicClose;
    this.llPopupClinic1 = llPopupClinic1;
    this.llPopupClinic2 = llPopupClinic2;
    this.llPopupClinic3 = llPopupClinic3;
    this.llPopupClinic4 = llPopupClinic4;
    this.llPopupClinic5 = llPopupClinic5;
    this.tvPopupClinic1 = tvPopupClinic1;
    this.tvPopupClinic2 = tvPopupClinic2;
    this.tvPopupClinic3 = tvPopupClinic3;
    this.tvPopupClinic4 = tvPopupClinic4;
    this.tvPopupClinic5 = tvPopupClinic5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentClinicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentClinicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view afterwards, so the returned view is the layout's own root and
    // not parent. The parent is still passed so LayoutInflater builds layout params suited to it.
    View root = inflater.inflate(R.layout.popup_comment_clinic_dialog, parent, false);
    // attachToParent true needs a non-null parent, because the view is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentClinicDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block with break skips the return and falls through to the exception below;
    // finishing it returns the new binding.
    missingId: {
      id = R.id.cb_popup_clinic_1;
      AppCompatCheckBox cbPopupClinic1 = ViewBindings.findChildViewById(rootView, id);
      if (cbPopupClinic1 == null) {
        break missingId;
      }

      id = R.id.cb_popup_clinic_2;
      AppCompatCheckBox cbPopupClinic2 = ViewBindings.findChildViewById(rootView, id);
      if (cbPopupClinic2 == null) {
        break missingId;
      }

      id = R.id.cb_popup_clinic_3;
      AppCompatCheckBox cbPopupClinic3 = ViewBindings.findChildViewById(rootView, id);
      if (cbPopupClinic3 == null) {
        break missingId;
      }

      id = R.id.cb_popup_clinic_4;
      AppCompatCheckBox cbPopupClinic4 = ViewBindings.findChildViewById(rootView, id);
      if (cbPopupClinic4 == null) {
        break missingId;
      }

      id = R.id.cb_popup_clinic_5;
      AppCompatCheckBox cbPopupClinic5 = ViewBindings.findChildViewById(rootView, id);
      if (cbPopupClinic5 == null) {
        break missingId;
      }

      id = R.id.ib_popup_clinic_close;
      ImageButton ibPopupClinicClose = ViewBindings.findChildViewById(rootView, id);
      if (ibPopupClinicClose == null) {
        break missingId;
      }

      id = R.id.ll_popup_clinic_1;
      ConstraintLayout llPopupClinic1 = ViewBindings.findChildViewById(rootView, id);
      if (llPopupClinic1 == null) {
        break missingId;
      }

      id = R.id.ll_popup_clinic_2;
      ConstraintLayout llPopupClinic2 = ViewBindings.findChildViewById(rootView, id);
      if (llPopupClinic2 == null) {
        break missingId;
      }

      id = R.id.ll_popup_clinic_3;
      ConstraintLayout llPopupClinic3 = ViewBindings.findChildViewById(rootView, id);
      if (llPopupClinic3 == null) {
        break missingId;
      }

      id = R.id.ll_popup_clinic_4;
      ConstraintLayout llPopupClinic4 = ViewBindings.findChildViewById(rootView, id);
      if (llPopupClinic4 == null) {
        break missingId;
      }

      id = R.id.ll_popup_clinic_5;
      ConstraintLayout llPopupClinic5 = ViewBindings.findChildViewById(rootView, id);
      if (llPopupClinic5 == null) {
        break missingId;
      }

      id = R.id.tv_popup_clinic_1;
      TextView tvPopupClinic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupClinic1 == null) {
        break missingId;
      }

      id = R.id.tv_popup_clinic_2;
      TextView tvPopupClinic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupClinic2 == null) {
        break missingId;
      }

      id = R.id.tv_popup_clinic_3;
      TextView tvPopupClinic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupClinic3 == null) {
        break missingId;
      }

      id = R.id.tv_popup_clinic_4;
      TextView tvPopupClinic4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupClinic4 == null) {
        break missingId;
      }

      id = R.id.tv_popup_clinic_5;
      TextView tvPopupClinic5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupClinic5 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException even when every child was found.
      return new PopupCommentClinicDialogBinding((LinearLayout) rootView, cbPopupClinic1,
          cbPopupClinic2, cbPopupClinic3, cbPopupClinic4, cbPopupClinic5, ibPopupClinicClose,
          llPopupClinic1, llPopupClinic2, llPopupClinic3, llPopupClinic4, llPopupClinic5,
          tvPopupClinic1, tvPopupClinic2, tvPopupClinic3, tvPopupClinic4, tvPopupClinic5);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if only
    // tv_popup_clinic_3 is missing, the fourteenth lookup returns null, id still holds
    // R.id.tv_popup_clinic_3, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so no throws clause appears on bind or inflate, yet
    // either can end with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
