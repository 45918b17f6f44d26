/*
 * Gives typed access to the views of the popup_notice_dialog layout. Either inflate overload loads
 * the layout and passes its root to bind. bind finds eight child views by id and stores them, with
 * the root, in final fields of a new binding. Nothing is observed or refreshed afterwards, so
 * callers read and change the views directly through the fields. bind stops with a
 * NullPointerException naming the first id it cannot find, and it needs the root to be a
 * ConstraintLayout.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class PopupNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutPopupNoticePopupSubmit;

  @NonNull
  public final LinearLayout llPopupNotice;

  @NonNull
  public final TextView popupNoticeDialogDate;

  @NonNull
  public final TextView popupNoticeDialogTitle;

  @NonNull
  public final View popupNoticeDiverChild1;

  @NonNull
  public final View popupNoticeDiverChild2;

  @NonNull
  public final ScrollView svPopupNotice;

  @NonNull
  public final WebView wvPopupNotice;

  private PopupNoticeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutPopupNoticePopupSubmit, @NonNull LinearLayout llPopupNotice,
      @NonNull TextView popupNoticeDialogDate, @NonNull TextView popupNoticeDialogTitle,
      @NonNull View popupNoticeDiverChild1, @NonNull View popupNoticeDiverChild2,
      @NonNull ScrollView svPopupNotice, @NonNull WebView wvPopupNotice) {
    // The constructor only stores references. It is private, so instances come from bind, which
    // has already checked that each view is present.
    this.rootView = rootView;
    this.layoutPopupNoticePopupSubmit = layoutPopupNoticePopupSubmit;
    this.llPopupNotice = llPopupNotice;
    this.popupNoticeDialogDate = popupNoticeDialogDate;
    this.popupNoticeDialogTitle = popupNoticeDialogTitle;
    this.popupNoticeDiverChild1 = popupNoticeDiverChild1;
    this.popupNoticeDiverChild2 = popupNoticeDiverChild2;
    this.svPopupNotice = svPopupNotice;
    this.wvPopupNotice = wvPopupNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated on its own and left unattached, so the caller must
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root pointing at the
    // layout's own top view. Otherwise LayoutInflater would return the parent, and bind would
    // search and cast the wrong view. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.popup_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoticeDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A successful run returns from inside this labelled block. The code after the block therefore
    // runs only after a break, with id holding the lookup that failed.
    missingId: {
      id = R.id.layout_popup_notice_popup_submit;
      // Lookups run in declaration order, so the first absent id stops the rest from being tried.
      RelativeLayout layoutPopupNoticePopupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupNoticePopupSubmit == null) {
        break missingId;
      }

      id = R.id.ll_popup_notice;
      LinearLayout llPopupNotice = ViewBindings.findChildViewById(rootView, id);
      if (llPopupNotice == null) {
        break missingId;
      }

      id = R.id.popup_notice_dialog_date;
      TextView popupNoticeDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (popupNoticeDialogDate == null) {
        break missingId;
      }

      id = R.id.popup_notice_dialog_title;
      TextView popupNoticeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupNoticeDialogTitle == null) {
        break missingId;
      }

      id = R.id.popup_notice_diver_child1;
      View popupNoticeDiverChild1 = ViewBindings.findChildViewById(rootView, id);
      if (popupNoticeDiverChild1 == null) {
        break missingId;
      }

      id = R.id.popup_notice_diver_child2;
      View popupNoticeDiverChild2 = ViewBindings.findChildViewById(rootView, id);
      if (popupNoticeDiverChild2 == null) {
        break missingId;
      }

      id = R.id.sv_popup_notice;
      ScrollView svPopupNotice = ViewBindings.findChildViewById(rootView, id);
      if (svPopupNotice == null) {
        break missingId;
      }

      id = R.id.wv_popup_notice;
      WebView wvPopupNotice = ViewBindings.findChildViewById(rootView, id);
      if (wvPopupNotice == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PopupNoticeDialogBinding((ConstraintLayout) rootView, layoutPopupNoticePopupSubmit,
          llPopupNotice, popupNoticeDialogDate, popupNoticeDialogTitle, popupNoticeDiverChild1,
          popupNoticeDiverChild2, svPopupNotice, wvPopupNotice);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "com.qualevel.moyamo:id/ll_popup_notice", so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means every @NonNull field on a returned binding holds a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
