/*
 * Base binding for the like item layout: one public image view plus two bindable values, a Commons
 * and a CommonMyEntity, whose setters are abstract and whose getters just return the stored
 * fields. The static inflate and bind factories all end in ViewDataBinding with the item_like
 * layout, which returns the matching concrete binding.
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
import com.qualevel.moyamo.data.model.entities.CommonMyEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemLikeBinding extends ViewDataBinding {
  public final AppCompatImageView ivQuestionImage;

  /**
   * Set through setCommon or setVariable; null until then.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Entity the item shows; the subclass reads it both when rebinding and when the row is clicked.
   */
  @Bindable
  protected CommonMyEntity mData;

  /**
   * Only the image view is exposed here; the root and the two text views stay private to the
   * subclass.
   */
  protected ItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQuestionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestionImage = ivQuestionImage;
  }

  public abstract void setCommon(@Nullable Commons common);

  public abstract void setData(@Nullable CommonMyEntity data);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  @Nullable
  public CommonMyEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikeBinding>inflateInternal(inflater, R.layout.item_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ItemLikeBinding>inflateInternal(inflater, R.layout.item_like, null, false, component);
  }

  public static ItemLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from item_like; the cast assumes that layout.
    return (ItemLikeBinding)bind(component, view, R.layout.item_like);
  }
}
