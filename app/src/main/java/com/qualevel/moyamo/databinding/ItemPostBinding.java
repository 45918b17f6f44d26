/*
 * Holds the two views of the item_post layout, an image used as a delete button and a question
 * image, and offers static factories to inflate or bind them. No bindable variables are exposed,
 * so callers set listeners and images on the views directly.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibQuestionButtonDelete;

  @NonNull
  public final AppCompatImageView ivQuestionImage;

  /**
   * Stores view references only; there is no variable state to bind.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ibQuestionButtonDelete, AppCompatImageView ivQuestionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibQuestionButtonDelete = ibQuestionButtonDelete;
    this.ivQuestionImage = ivQuestionImage;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is added to it.
   */
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned view is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  /**
   * The view must be the root of item_post, because the result is cast to this type.
   */
  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
