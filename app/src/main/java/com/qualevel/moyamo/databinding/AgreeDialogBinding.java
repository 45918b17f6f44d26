/*
 * Binds the agree_dialog layout by looking up its three required children by id and keeping them,
 * together with the root, in final fields. The inflate overloads inflate the layout and pass the
 * root to bind, which checks the children in a fixed order and throws on the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

/**
 * Holds typed references to the views of agree_dialog: the two texts and the submit button.
 */
public final class AgreeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeDialogContent;

  @NonNull
  public final TextView agreeDialogContentDate;

  @NonNull
  public final RelativeLayout layoutAgreePopupSubmit;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private AgreeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeDialogContent,
      @NonNull TextView agreeDialogContentDate, @NonNull RelativeLayout layoutAgreePopupSubmit) {
    this.rootView = rootView;
    this.agreeDialogContent = agreeDialogContent;
    this.agreeDialogContentDate = agreeDialogContentDate;
    this.layoutAgreePopupSubmit = layoutAgreePopupSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot is false so that addView below
    // does the attaching, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.agree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block before the constructor runs. At that point id
    // still holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.agree_dialog_content;
      TextView agreeDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (agreeDialogContent == null) {
        break missingId;
      }

      id = R.id.agree_dialog_content_date;
      TextView agreeDialogContentDate = ViewBindings.findChildViewById(rootView, id);
      if (agreeDialogContentDate == null) {
        break missingId;
      }

      id = R.id.layout_agree_popup_submit;
      RelativeLayout layoutAgreePopupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreePopupSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AgreeDialogBinding((LinearLayout) rootView, agreeDialogContent,
          agreeDialogContentDate, layoutAgreePopupSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without agree_dialog_content_date fails with that id's full resource name
    // in the message, and layout_agree_popup_submit is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
