/*
 * Holds typed references to the container and thumbnail views of the item_collect_guidebook
 * layout, along with the bindable Commons helper and HomeCommonEntity row that feed them. Each
 * static inflate and bind factory routes to ViewDataBinding, inflating the layout through
 * inflateInternal or attaching to an existing view, and supplies the default component when none
 * is passed. A subclass provides the views through the protected constructor and implements the
 * abstract setters.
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
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

/**
 * Abstract; callers get instances from the static factories, and the subclass holds the update
 * logic.
 */
public abstract class ItemCollectGuidebookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollectGuidebookMain;

  @NonNull
  public final AppCompatImageView ivCollectGuidebookThumbnailImage;

  /**
   * Null until setCommon stores a value.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Null until setData stores a value.
   */
  @Bindable
  protected HomeCommonEntity mData;

  /**
   * Views are taken in field order, container first and thumbnail second, so a subclass must pass
   * its casts in that order.
   */
  protected ItemCollectGuidebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCollectGuidebookMain,
      AppCompatImageView ivCollectGuidebookThumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollectGuidebookMain = clCollectGuidebookMain;
    this.ivCollectGuidebookThumbnailImage = ivCollectGuidebookThumbnailImage;
  }

  /**
   * Abstract so the subclass records the change and schedules a rebind.
   */
  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable HomeCommonEntity Data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  /**
   * Inflates into root with the default component; with attachToRoot false, the result is not
   * added to root.
   */
  @NonNull
  public static ItemCollectGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCollectGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the layout id given to inflateInternal is item_collect_guidebook.
    return ViewDataBinding.<ItemCollectGuidebookBinding>inflateInternal(inflater, R.layout.item_collect_guidebook, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params apply.
   */
  @NonNull
  public static ItemCollectGuidebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCollectGuidebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectGuidebookBinding>inflateInternal(inflater, R.layout.item_collect_guidebook, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from item_collect_guidebook.
   */
  @NonNull
  public static ItemCollectGuidebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCollectGuidebookBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding from the layout id; a view from another layout will
    // not produce this type.
    return (ItemCollectGuidebookBinding)bind(component, view, R.layout.item_collect_guidebook);
  }
}
