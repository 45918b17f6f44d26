/*
 * Holds final, typed references to the report screen's views and has no model variable, so the
 * binding only hands views to its caller. A concrete subclass, built by ViewDataBinding for
 * R.layout.activity_report, supplies the views through the protected constructor. Callers use
 * inflate to create the layout, or bind to attach to a view already inflated from it. Each short
 * overload adds DataBindingUtil's default component and defers to its deprecated form.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

/**
 * Holds the views of activity_report that have IDs: the report form (reportLayout) and the
 * withdrawal form (signoutLayout) share one action bar.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbar;

  @NonNull
  public final TextView btActionbarPostSend;

  @NonNull
  public final ConstraintLayout clActionbar;

  @NonNull
  public final EditText etSignoutEtc;

  @NonNull
  public final TextView reportContentText;

  @NonNull
  public final TextView reportContentTitle;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final TextView reportNameContent;

  @NonNull
  public final TextView reportNameTitle;

  @NonNull
  public final Spinner reportSpinner;

  @NonNull
  public final LinearLayout signoutLayout;

  @NonNull
  public final Spinner signoutSpinner;

  @NonNull
  public final TextView tvActionbarTitle;

  /**
   * Each view is assigned exactly once here. _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbar, TextView btActionbarPostSend, ConstraintLayout clActionbar,
      EditText etSignoutEtc, TextView reportContentText, TextView reportContentTitle,
      LinearLayout reportLayout, TextView reportNameContent, TextView reportNameTitle,
      Spinner reportSpinner, LinearLayout signoutLayout, Spinner signoutSpinner,
      TextView tvActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbar = btActionbar;
    this.btActionbarPostSend = btActionbarPostSend;
    this.clActionbar = clActionbar;
    this.etSignoutEtc = etSignoutEtc;
    this.reportContentText = reportContentText;
    this.reportContentTitle = reportContentTitle;
    this.reportLayout = reportLayout;
    this.reportNameContent = reportNameContent;
    this.reportNameTitle = reportNameTitle;
    this.reportSpinner = reportSpinner;
    this.signoutLayout = signoutLayout;
    this.signoutSpinner = signoutSpinner;
    this.tvActionbarTitle = tvActionbarTitle;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The binding returned is still
    // for the inflated layout, not root.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's layout_ attributes have no parent to build params
    // from, so they are dropped.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * view should be the root of a view inflated from activity_report.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The result matches this class only when view came from activity_report, whose layout id the
    // library uses to pick the binding.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
