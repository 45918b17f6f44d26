/*
 * Gives access to the single ivQuestionImage view of the item_question_emtpy layout, with no
 * bindable variables. It also provides static factories to inflate that layout or attach to an
 * existing view. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_question_emtpy, and the overloads without a component use the default one.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;

public abstract class ItemQuestionEmtpyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQuestionImage;

  /**
   * Receives the view already located from the inflated tree; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemQuestionEmtpyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQuestionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestionImage = ivQuestionImage;
  }

  @NonNull
  public static ItemQuestionEmtpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionEmtpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionEmtpyBinding>inflateInternal(inflater, R.layout.item_question_emtpy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params apply only once the caller
   * adds the root view to a parent.
   */
  @NonNull
  public static ItemQuestionEmtpyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionEmtpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionEmtpyBinding>inflateInternal(inflater, R.layout.item_question_emtpy, null, false, component);
  }

  /**
   * The layout id is passed along with the view, so the view should come from item_question_emtpy.
   */
  @NonNull
  public static ItemQuestionEmtpyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionEmtpyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionEmtpyBinding)bind(component, view, R.layout.item_question_emtpy);
  }
}
