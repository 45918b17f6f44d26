/*
 * Holds the views of the dictionary search layout: a web view, a chip group, a loading indicator,
 * a title, and two linear layouts for the recommendation and no-data states. The static inflate
 * and bind methods resolve R.layout.fragment_search_dictionary through ViewDataBinding and return
 * this type. It declares no bound variables.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentSearchDictionaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dictSearchNoData;

  @NonNull
  public final WebView dictWebView;

  @NonNull
  public final ChipGroup searchChip;

  @NonNull
  public final ProgressBar searchDictLoading;

  @NonNull
  public final LinearLayout searchDictRecommendView;

  @NonNull
  public final TextView searchTitle;

  /**
   * Stores each view passed in by the subclass; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentSearchDictionaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dictSearchNoData, WebView dictWebView,
      ChipGroup searchChip, ProgressBar searchDictLoading, LinearLayout searchDictRecommendView,
      TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictSearchNoData = dictSearchNoData;
    this.dictWebView = dictWebView;
    this.searchChip = searchChip;
    this.searchDictLoading = searchDictLoading;
    this.searchDictRecommendView = searchDictRecommendView;
    this.searchTitle = searchTitle;
  }

  /**
   * Delegates with the default binding component. attachToRoot decides whether the inflated root
   * is added to root.
   */
  @NonNull
  public static FragmentSearchDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchDictionaryBinding>inflateInternal(inflater, R.layout.fragment_search_dictionary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchDictionaryBinding>inflateInternal(inflater, R.layout.fragment_search_dictionary, null, false, component);
  }

  @NonNull
  public static FragmentSearchDictionaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_search_dictionary.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchDictionaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchDictionaryBinding)bind(component, view, R.layout.fragment_search_dictionary);
  }
}
