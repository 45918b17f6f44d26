/*
 * Declares a data-binding class for the recommend_link layout that exposes three views and two
 * bindable string values, thumbnail and name. The getters read protected fields, while the setters
 * are abstract, so a concrete subclass decides how storing a value updates the views. Every static
 * factory ends in the ViewDataBinding machinery with R.layout.recommend_link, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class RecommendLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final AppCompatImageView ivRecommendLink;

  @NonNull
  public final AppCompatImageView ivRecommendThumbnail;

  @Bindable
  protected String mThumbnail;

  @Bindable
  protected String mName;

  protected RecommendLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecommend, AppCompatImageView ivRecommendLink,
      AppCompatImageView ivRecommendThumbnail) {
    // The superclass receives the component and the root view; the three view fields are then
    // fixed and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecommend = clRecommend;
    this.ivRecommendLink = ivRecommendLink;
    this.ivRecommendThumbnail = ivRecommendThumbnail;
  }

  public abstract void setThumbnail(@Nullable String thumbnail);

  @Nullable
  public String getThumbnail() {
    return mThumbnail;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static RecommendLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the recommend_link layout and returns its binding, attaching the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<RecommendLinkBinding>inflateInternal(inflater, R.layout.recommend_link, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendLinkBinding>inflateInternal(inflater, R.layout.recommend_link, null, false, component);
  }

  @NonNull
  public static RecommendLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this class.
    // The view passed in must come from the recommend_link layout.
    return (RecommendLinkBinding)bind(component, view, R.layout.recommend_link);
  }
}
