/*
 * Declares the binding type for the dictionary screen layout. Final fields hold its action bar
 * buttons, title, loading bar and WebView, and a bindable Commons variable is read back through
 * getCommon. Static inflate and bind methods produce instances for R.layout.activity_dictionary.
 * Subclasses supply setCommon and pass the views in through the constructor.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ActivityDictionaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbarDictionaryBack;

  @NonNull
  public final ImageButton btDictionaryMenu;

  @NonNull
  public final ConstraintLayout clDictionaryActionbar;

  @NonNull
  public final ProgressBar dictionaryLoading;

  @NonNull
  public final TextView tvDetailActionbarTitle;

  @NonNull
  public final WebView webViewDictionary;

  /**
   * Returned by getCommon; it stays null until a subclass assigns it.
   */
  @Bindable
  protected Commons mCommon;

  protected ActivityDictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbarDictionaryBack, ImageButton btDictionaryMenu,
      ConstraintLayout clDictionaryActionbar, ProgressBar dictionaryLoading,
      TextView tvDetailActionbarTitle, WebView webViewDictionary) {
    // The local field count tells the base class how many observable objects the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbarDictionaryBack = btActionbarDictionaryBack;
    this.btDictionaryMenu = btDictionaryMenu;
    this.clDictionaryActionbar = clDictionaryActionbar;
    this.dictionaryLoading = dictionaryLoading;
    this.tvDetailActionbarTitle = tvDetailActionbarTitle;
    this.webViewDictionary = webViewDictionary;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDictionaryBinding>inflateInternal(inflater, R.layout.activity_dictionary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityDictionaryBinding>inflateInternal(inflater, R.layout.activity_dictionary, null, false, component);
  }

  public static ActivityDictionaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDictionaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created, and the cast holds only when the view is the
    // root of activity_dictionary.
    return (ActivityDictionaryBinding)bind(component, view, R.layout.activity_dictionary);
  }
}
