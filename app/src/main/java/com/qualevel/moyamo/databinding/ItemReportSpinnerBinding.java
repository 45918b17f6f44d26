/*
 * Wraps a layout whose root is a single TextView, so the root and tvItemSpinner are the same view.
 * inflate loads the layout, and bind checks and casts that root into a new holder.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualevel.moyamo.R;

public final class ItemReportSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemSpinner;

  /**
   * When the holder is created through bind, both arguments are the same object, so either
   * reference can be used to set the text.
   */
  private ItemReportSpinnerBinding(@NonNull TextView rootView, @NonNull TextView tvItemSpinner) {
    this.rootView = rootView;
    this.tvItemSpinner = tvItemSpinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params are resolved against it. Attaching happens
    // below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the bound view itself is a TextView; any other root type throws
    // ClassCastException.
    TextView tvItemSpinner = (TextView) rootView;

    return new ItemReportSpinnerBinding((TextView) rootView, tvItemSpinner);
  }
}
