/*
 * Binds the item_collect_question layout to a Commons helper and a HomeCommonEntity, and exposes
 * only the thumbnail image view as a public field. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overload that takes one. That overload
 * calls inflateInternal or bind with this layout id. The setters are abstract, so a subclass must
 * store values in mCommon and mData for the getters to return them.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemCollectQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCollectQuestionThumbnailImage;

  /**
   * Bindable fields start as null; getCommon and getData return null until the matching setter
   * runs.
   */
  @Bindable
  protected Commons mCommon;

  @Bindable
  protected HomeCommonEntity mData;

  /**
   * The thumbnail reference is final and is assigned only here, from a view the subclass has
   * already located.
   */
  protected ItemCollectQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCollectQuestionThumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectQuestionThumbnailImage = ivCollectQuestionThumbnailImage;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable HomeCommonEntity data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent; when it is false,
    // the parent only supplies layout params.
    return ViewDataBinding.<ItemCollectQuestionBinding>inflateInternal(inflater, R.layout.item_collect_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<ItemCollectQuestionBinding>inflateInternal(inflater, R.layout.item_collect_question, null, false, component);
  }

  @NonNull
  public static ItemCollectQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_collect_question; the cast depends on the base bind
    // returning this type for that layout.
    return (ItemCollectQuestionBinding)bind(component, view, R.layout.item_collect_question);
  }
}
