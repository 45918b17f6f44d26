/*
 * Holds typed references to the input popup layout's WebView and its ProgressBar under a
 * RelativeLayout root. inflate builds the view and passes it to bind. bind resolves both children
 * by id and throws a NullPointerException naming the first missing id, so a returned binding
 * always holds both views.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class InputPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView commentWebView;

  @NonNull
  public final ProgressBar commentWebViewProgress;

  private InputPopupBinding(@NonNull RelativeLayout rootView, @NonNull WebView commentWebView,
      @NonNull ProgressBar commentWebViewProgress) {
    this.rootView = rootView;
    this.commentWebView = commentWebView;
    this.commentWebViewProgress = commentWebViewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added manually. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.input_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id set to the missing view's id.
    // Success returns from within it.
    missingId: {
      id = R.id.comment_webView;
      WebView commentWebView = ViewBindings.findChildViewById(rootView, id);
      if (commentWebView == null) {
        break missingId;
      }

      id = R.id.comment_web_view_progress;
      ProgressBar commentWebViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (commentWebViewProgress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for a layout with a
      // different root type.
      return new InputPopupBinding((RelativeLayout) rootView, commentWebView,
          commentWebViewProgress);
    }
    // Reached only after a break; gives the message the readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
