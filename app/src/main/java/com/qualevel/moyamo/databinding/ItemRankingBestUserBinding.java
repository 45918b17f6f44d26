/*
 * Declares the binding for the item_ranking_best_user layout. It exposes eight of that layout's
 * views, including a rank text, a user name and a group of fluctuation views with mark, text and
 * "new" variants. It also holds a Commons and a RankingItemEntity, whose setters an implementing
 * class provides. The static inflate and bind methods return a binding for this layout, using
 * DataBindingUtil's default component or a given one.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.RankingItemEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemRankingBestUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRankKeywordFluctuation;

  @NonNull
  public final AppCompatImageView ivRankBestUser;

  @NonNull
  public final LinearLayout llRankBestUserRank;

  @NonNull
  public final TextView tvRankingKeywordFluctuationMark;

  @NonNull
  public final TextView tvRankingKeywordFluctuationText;

  @NonNull
  public final TextView tvRankingKeywordFluctuationTextNew;

  @NonNull
  public final TextView tvRankingKeywordRank;

  @NonNull
  public final TextView tvRankingUserName;

  @Bindable
  protected Commons mCommon;

  @Bindable
  protected RankingItemEntity mData;

  /**
   * Receives the eight located views from the implementing class and keeps them in final fields;
   * the order of the parameters must match the order in which that class passes its views.
   */
  protected ItemRankingBestUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRankKeywordFluctuation, AppCompatImageView ivRankBestUser,
      LinearLayout llRankBestUserRank, TextView tvRankingKeywordFluctuationMark,
      TextView tvRankingKeywordFluctuationText, TextView tvRankingKeywordFluctuationTextNew,
      TextView tvRankingKeywordRank, TextView tvRankingUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankKeywordFluctuation = clRankKeywordFluctuation;
    this.ivRankBestUser = ivRankBestUser;
    this.llRankBestUserRank = llRankBestUserRank;
    this.tvRankingKeywordFluctuationMark = tvRankingKeywordFluctuationMark;
    this.tvRankingKeywordFluctuationText = tvRankingKeywordFluctuationText;
    this.tvRankingKeywordFluctuationTextNew = tvRankingKeywordFluctuationTextNew;
    this.tvRankingKeywordRank = tvRankingKeywordRank;
    this.tvRankingUserName = tvRankingUserName;
  }

  /**
   * Whether setting common leads to a rebind depends on the implementing class.
   */
  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * The implementing class stores the entity and chooses which of the views above it refreshes.
   */
  public abstract void setData(@Nullable RankingItemEntity data);

  @Nullable
  public RankingItemEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemRankingBestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ranking_best_user and returns its binding; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemRankingBestUserBinding>inflateInternal(inflater, R.layout.item_ranking_best_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingBestUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemRankingBestUserBinding>inflateInternal(inflater, R.layout.item_ranking_best_user, null, false, component);
  }

  @NonNull
  public static ItemRankingBestUserBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBestUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_ranking_best_user; a view from another
    // layout yields a different binding type and throws a ClassCastException.
    return (ItemRankingBestUserBinding)bind(component, view, R.layout.item_ranking_best_user);
  }
}
