/*
 * Binds the item_collect_recommend layout to a Commons helper and a GoodsEntity. It exposes the
 * main ConstraintLayout, the thumbnail, and three text views for the title, price and percent.
 * Each inflate and bind overload without a component supplies DataBindingUtil's default component
 * and delegates to the overload that takes one. That overload calls inflateInternal or bind with
 * this layout id. setCommon and setData are abstract, and a subclass stores values in the bindable
 * fields that the getters read back.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.GoodsEntity;
import com.qualevel.moyamo.ui.base.Commons;

/**
 * Five view fields are exposed, more than in the other item bindings, so callers can reach the
 * main layout and each text view directly.
 */
public abstract class ItemCollectRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemCollectRecommendMain;

  @NonNull
  public final AppCompatImageView ivCollectRecommendThumbnailImage;

  @NonNull
  public final TextView tvCollectRecommendPercent;

  @NonNull
  public final TextView tvCollectRecommendPrice;

  @NonNull
  public final TextView tvCollectRecommendTitle;

  /**
   * Null until a setter runs, so code reading getCommon or getData must allow for null.
   */
  @Bindable
  protected Commons mCommon;

  @Bindable
  protected GoodsEntity mData;

  /**
   * The views are stored in parameter order: main layout, thumbnail, percent, price, title. Three
   * of them are TextViews, so swapping their arguments would still type-check but would bind the
   * wrong text views.
   */
  protected ItemCollectRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemCollectRecommendMain,
      AppCompatImageView ivCollectRecommendThumbnailImage,
      TextView tvCollectRecommendPercent, TextView tvCollectRecommendPrice,
      TextView tvCollectRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCollectRecommendMain = itemCollectRecommendMain;
    this.ivCollectRecommendThumbnailImage = ivCollectRecommendThumbnailImage;
    this.tvCollectRecommendPercent = tvCollectRecommendPercent;
    this.tvCollectRecommendPrice = tvCollectRecommendPrice;
    this.tvCollectRecommendTitle = tvCollectRecommendTitle;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable GoodsEntity data);

  @Nullable
  public GoodsEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemCollectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If no default component is set, null is passed on and inflation works without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent; false uses the parent only for layout params.
    return ViewDataBinding.<ItemCollectRecommendBinding>inflateInternal(inflater, R.layout.item_collect_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ItemCollectRecommendBinding>inflateInternal(inflater, R.layout.item_collect_recommend, null, false, component);
  }

  @NonNull
  public static ItemCollectRecommendBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_collect_recommend.
    return (ItemCollectRecommendBinding)bind(component, view, R.layout.item_collect_recommend);
  }
}
