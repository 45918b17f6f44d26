/*
 * Declares the binding for the item_ranking_best_post layout. It exposes three of that layout's
 * views, holds a Commons and a RankingItemEntity for a subclass to bind, and leaves the setters
 * abstract. The static inflate and bind methods all reach the layout through DataBindingUtil's
 * default component or a given component.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.RankingItemEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemRankingBestPostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvRankingPostThumbnailImage;

  @NonNull
  public final AppCompatImageView ivRankBestPost;

  @NonNull
  public final LinearLayout llRankBestPostRank;

  @Bindable
  protected Commons mCommon;

  @Bindable
  protected RankingItemEntity mData;

  /**
   * The subclass passes in views it has already located; the fields are final, so these references
   * stay fixed for the binding's lifetime.
   */
  protected ItemRankingBestPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvRankingPostThumbnailImage, AppCompatImageView ivRankBestPost,
      LinearLayout llRankBestPostRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRankingPostThumbnailImage = cvRankingPostThumbnailImage;
    this.ivRankBestPost = ivRankBestPost;
    this.llRankBestPostRank = llRankBestPostRank;
  }

  /**
   * The implementation decides whether setting common causes a rebind.
   */
  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * Implementations store the entity and decide which views refresh from it.
   */
  public abstract void setData(@Nullable RankingItemEntity data);

  @Nullable
  public RankingItemEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemRankingBestPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBestPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ranking_best_post and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ItemRankingBestPostBinding>inflateInternal(inflater, R.layout.item_ranking_best_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingBestPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBestPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached, and the
    // caller must add it.
    return ViewDataBinding.<ItemRankingBestPostBinding>inflateInternal(inflater, R.layout.item_ranking_best_post, null, false, component);
  }

  @NonNull
  public static ItemRankingBestPostBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBestPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from item_ranking_best_post; a view from a different layout
    // produces a different binding type and fails at the cast.
    return (ItemRankingBestPostBinding)bind(component, view, R.layout.item_ranking_best_post);
  }
}
