/*
 * Gives direct, final references to the views of the event popup dialog, so callers need no manual
 * view lookups. inflate builds the view tree and passes it to bind. bind looks up each of eleven
 * required children by id in a fixed order. If any lookup fails it throws a NullPointerException
 * naming the first missing id; otherwise it builds the holder. The layout's top view is cast to
 * ConstraintLayout without a check.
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

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot.
 */
public final class PopupEventDialogBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutPopupEventPopupSubmit;

  @NonNull
  public final LinearLayout llPopupEvent;

  @NonNull
  public final LinearLayout llPopupEventWebview;

  @NonNull
  public final TextView popupEventDialogTitle;

  /**
   * Declared as a plain View, so either divider may be any widget class in the layout.
   */
  @NonNull
  public final View popupEventDiverChild1;

  @NonNull
  public final View popupEventDiverChild2;

  @NonNull
  public final ScrollView svPopupEvent;

  @NonNull
  public final TextView tvPopupEventClose;

  @NonNull
  public final TextView tvPopupEventSubmit;

  @NonNull
  public final TextView tvPopupEventToday;

  @NonNull
  public final WebView wvPopupEvent;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private PopupEventDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutPopupEventPopupSubmit, @NonNull LinearLayout llPopupEvent,
      @NonNull LinearLayout llPopupEventWebview, @NonNull TextView popupEventDialogTitle,
      @NonNull View popupEventDiverChild1, @NonNull View popupEventDiverChild2,
      @NonNull ScrollView svPopupEvent, @NonNull TextView tvPopupEventClose,
      @NonNull TextView tvPopupEventSubmit, @NonNull TextView tvPopupEventToday,
      @NonNull WebView wvPopupEvent) {
    this.rootView = rootView;
    this.layoutPopupEventPopupSubmit = layoutPopupEventPopupSubmit;
    this.llPopupEvent = llPopupEvent;
    this.llPopupEventWebview = llPopupEventWebview;
    this.popupEventDialogTitle = popupEventDialogTitle;
    this.popupEventDiverChild1 = popupEventDiverChild1;
    this.popupEventDiverChild2 = popupEventDiverChild2;
    this.svPopupEvent = svPopupEvent;
    this.tvPopupEventClose = tvPopupEventClose;
    this.tvPopupEventSubmit = tvPopupEventSubmit;
    this.tvPopupEventToday = tvPopupEventToday;
    this.wvPopupEvent = wvPopupEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so root is the inflated view and not the
    // parent, which is what the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.popup_event_dialog, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: every break jumps past the return to the error path at the end.
    missingId: {
      id = R.id.layout_popup_event_popup_submit;
      // Returns null when no descendant of rootView has this id; the checks run in a fixed order,
      // so the first missing view is the one reported.
      RelativeLayout layoutPopupEventPopupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupEventPopupSubmit == null) {
        break missingId;
      }

      id = R.id.ll_popup_event;
      LinearLayout llPopupEvent = ViewBindings.findChildViewById(rootView, id);
      if (llPopupEvent == null) {
        break missingId;
      }

      id = R.id.ll_popup_event_webview;
      LinearLayout llPopupEventWebview = ViewBindings.findChildViewById(rootView, id);
      if (llPopupEventWebview == null) {
        break missingId;
      }

      id = R.id.popup_event_dialog_title;
      TextView popupEventDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupEventDialogTitle == null) {
        break missingId;
      }

      id = R.id.popup_event_diver_child1;
      View popupEventDiverChild1 = ViewBindings.findChildViewById(rootView, id);
      if (popupEventDiverChild1 == null) {
        break missingId;
      }

      id = R.id.popup_event_diver_child2;
      View popupEventDiverChild2 = ViewBindings.findChildViewById(rootView, id);
      if (popupEventDiverChild2 == null) {
        break missingId;
      }

      id = R.id.sv_popup_event;
      ScrollView svPopupEvent = ViewBindings.findChildViewById(rootView, id);
      if (svPopupEvent == null) {
        break missingId;
      }

      id = R.id.tv_popup_event_close;
      TextView tvPopupEventClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupEventClose == null) {
        break missingId;
      }

      id = R.id.tv_popup_event_submit;
      TextView tvPopupEventSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupEventSubmit == null) {
        break missingId;
      }

      id = R.id.tv_popup_event_today;
      TextView tvPopupEventToday = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupEventToday == null) {
        break missingId;
      }

      id = R.id.wv_popup_event;
      WebView wvPopupEvent = ViewBindings.findChildViewById(rootView, id);
      if (wvPopupEvent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new PopupEventDialogBinding((ConstraintLayout) rootView,
          layoutPopupEventPopupSubmit, llPopupEvent, llPopupEventWebview, popupEventDialogTitle,
          popupEventDiverChild1, popupEventDiverChild2, svPopupEvent, tvPopupEventClose,
          tvPopupEventSubmit, tvPopupEventToday, wvPopupEvent);
    }
    // The resource name has the form package:type/entry, e.g. com.qualevel.moyamo:id/wv_popup_event.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
