/*
 * Holds typed references to every view in the fragment_rank layout, plus two nullable variables: a
 * Commons instance and a RankViewModel. Instances are obtained through the static inflate and bind
 * factories. All of them resolve, through ViewDataBinding, to R.layout.fragment_rank with either a
 * supplied or the default binding component. The constructor assigns every view field exactly
 * once. The abstract setters are left to the concrete subclass, which decides how the two
 * variables reach the views, while the getters here only return the stored fields.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.Commons;
import com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView;
import com.qualevel.moyamo.ui.home.list.rank.RankViewModel;

/**
 * Abstract because setCommon, setViewModel and the binding logic belong to the concrete subclass
 * that the factories return.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {
  /**
   * Read by getCommon; null until a value is stored through the subclass setter.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Read by getViewModel; this class never assigns it.
   */
  @Bindable
  protected RankViewModel mViewModel;

  /**
   * The ConstraintLayout containers come first in constructor order; their field order and
   * parameter order match.
   */
  @NonNull
  public final ConstraintLayout clBestUserTab;

  @NonNull
  public final ConstraintLayout clClinicRecycler;

  @NonNull
  public final ConstraintLayout clPostRecycler;

  @NonNull
  public final ConstraintLayout clQuestionRecycler;

  @NonNull
  public final ConstraintLayout clRankParent;

  @NonNull
  public final ConstraintLayout clTabRecycler;

  /**
   * Three ImageView "more" icons, each paired by name with a LinearLayout and a TextView declared
   * further down.
   */
  @NonNull
  public final ImageView ibRankBestPostMore;

  @NonNull
  public final ImageView ibRankBestUserClinicMore;

  @NonNull
  public final ImageView ibRankBestUserQuestionMore;

  /**
   * The two info controls are ImageButton rather than ImageView, so callers get button behaviour
   * from the field type.
   */
  @NonNull
  public final ImageButton ibRankingPostInfo;

  @NonNull
  public final ImageButton ibRankingUserInfo;

  /**
   * LinearLayout rows; the constructor receives them in the same alphabetical order as the fields.
   */
  @NonNull
  public final LinearLayout llRankBestPost;

  @NonNull
  public final LinearLayout llRankBestPostMore;

  @NonNull
  public final LinearLayout llRankBestUser;

  @NonNull
  public final LinearLayout llRankBestUserClinicMore;

  @NonNull
  public final LinearLayout llRankBestUserQuestionMore;

  @NonNull
  public final LinearLayout llRankBottom;

  @NonNull
  public final LinearLayout llRankKeywordQuestion;

  @NonNull
  public final LinearLayout llRankParent;

  @NonNull
  public final LinearLayout llRankPopularGoods;

  /**
   * Typed as ConstraintLayout, so casts in callers must use that type.
   */
  @NonNull
  public final ConstraintLayout llTabClinic;

  @NonNull
  public final ConstraintLayout llTabQuestion;

  /**
   * Single NestedScrollView that wraps the scrolling content of the layout.
   */
  @NonNull
  public final NestedScrollView nsvAll;

  /**
   * Plain RecyclerView fields; each needs its own adapter and layout manager set by the caller
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rankBestPostRecyclerview;

  @NonNull
  public final RecyclerView rankBestUserClinicRecyclerview;

  @NonNull
  public final RecyclerView rankBestUserQuestionRecyclerview;

  /**
   * The only list typed as DisallowInterceptRecyclerView, so code that needs that subclass can use
   * the field without a cast.
   */
  @NonNull
  public final DisallowInterceptRecyclerView rankGoodsRecyclerview;

  /**
   * Loading indicator; its visibility is left to the code that owns this binding.
   */
  @NonNull
  public final ProgressBar rankLoading;

  @NonNull
  public final RecyclerView rankQuestionRecyclerview;

  @NonNull
  public final RecyclerView rankQuestionRecyclerview1;

  @NonNull
  public final RecyclerView rankQuestionRecyclerview2;

  /**
   * Two Guideline fields used only as layout anchors inside ConstraintLayout parents.
   */
  @NonNull
  public final Guideline rankingGuideline;

  @NonNull
  public final Guideline rankingGuidelineTab;

  /**
   * The layout's single SwipeRefreshLayout; refresh listeners are attached through this field.
   */
  @NonNull
  public final SwipeRefreshLayout swRank;

  /**
   * Sixteen TextView fields follow. Because they share one type, their positions in the
   * constructor are the only thing keeping each field on the right view.
   */
  @NonNull
  public final TextView tvBestUserClinicNoData;

  @NonNull
  public final TextView tvRankBestPostMore;

  @NonNull
  public final TextView tvRankBestUserClinicMore;

  @NonNull
  public final TextView tvRankBestUserQuestionMore;

  @NonNull
  public final TextView tvRankingDate;

  @NonNull
  public final TextView tvRankingGoodsTitle;

  @NonNull
  public final TextView tvRankingPostInfo;

  @NonNull
  public final TextView tvRankingPostTitle;

  @NonNull
  public final TextView tvRankingQuestionTitle;

  @NonNull
  public final TextView tvRankingTitle1;

  @NonNull
  public final TextView tvRankingTitle2;

  @NonNull
  public final TextView tvRankingUserInfo;

  @NonNull
  public final TextView tvRankingUserTitle;

  @NonNull
  public final TextView tvTabClinic;

  @NonNull
  public final TextView tvTabQuestion;

  /**
   * Four divider fields typed as plain View, since no narrower type is needed.
   */
  @NonNull
  public final View viewRankDivider1;

  @NonNull
  public final View viewRankDivider2;

  @NonNull
  public final View viewRankDivider3;

  @NonNull
  public final View viewRankDivider4;

  /**
   * Takes fifty-three views by position after the three ViewDataBinding arguments. Many
   * neighbouring parameters share a type, such as the TextView run and the four View dividers. A
   * reordered argument in the subclass would therefore compile and still bind the wrong view.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBestUserTab, ConstraintLayout clClinicRecycler,
      ConstraintLayout clPostRecycler, ConstraintLayout clQuestionRecycler,
      ConstraintLayout clRankParent, ConstraintLayout clTabRecycler,
      ImageView ibRankBestPostMore, ImageView ibRankBestUserClinicMore,
      ImageView ibRankBestUserQuestionMore, ImageButton ibRankingPostInfo,
      ImageButton ibRankingUserInfo, LinearLayout llRankBestPost, LinearLayout llRankBestPostMore,
      LinearLayout llRankBestUser, LinearLayout llRankBestUserClinicMore,
      LinearLayout llRankBestUserQuestionMore, LinearLayout llRankBottom,
      LinearLayout llRankKeywordQuestion, LinearLayout llRankParent,
      LinearLayout llRankPopularGoods, ConstraintLayout llTabClinic,
      ConstraintLayout llTabQuestion, NestedScrollView nsvAll,
      RecyclerView rankBestPostRecyclerview, RecyclerView rankBestUserClinicRecyclerview,
      RecyclerView rankBestUserQuestionRecyclerview,
      DisallowInterceptRecyclerView rankGoodsRecyclerview, ProgressBar rankLoading,
      RecyclerView rankQuestionRecyclerview, RecyclerView rankQuestionRecyclerview1,
      RecyclerView rankQuestionRecyclerview2, Guideline rankingGuideline,
      Guideline rankingGuidelineTab, SwipeRefreshLayout swRank, TextView tvBestUserClinicNoData,
      TextView tvRankBestPostMore, TextView tvRankBestUserClinicMore,
      TextView tvRankBestUserQuestionMore, TextView tvRankingDate, TextView tvRankingGoodsTitle,
      TextView tvRankingPostInfo, TextView tvRankingPostTitle, TextView tvRankingQuestionTitle,
      TextView tvRankingTitle1, TextView tvRankingTitle2, TextView tvRankingUserInfo,
      TextView tvRankingUserTitle, TextView tvTabClinic, TextView tvTabQuestion,
      View viewRankDivider1, View viewRankDivider2, View viewRankDivider3, View viewRankDivider4) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observation slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBestUserTab = clBestUserTab;
    this.clClinicRecycler = clClinicRecycler;
    this.clPostRecycler = clPostRecycler;
    this.clQuestionRecycler = clQuestionRecycler;
    this.clRankParent = clRankParent;
    this.clTabRecycler = clTabRecycler;
    this.ibRankBestPostMore = ibRankBestPostMore;
    this.ibRankBestUserClinicMore = ibRankBestUserClinicMore;
    this.ibRankBestUserQuestionMore = ibRankBestUserQuestionMore;
    this.ibRankingPostInfo = ibRankingPostInfo;
    this.ibRankingUserInfo = ibRankingUserInfo;
    this.llRankBestPost = llRankBestPost;
    this.llRankBestPostMore = llRankBestPostMore;
    this.llRankBestUser = llRankBestUser;
    this.llRankBestUserClinicMore = llRankBestUserClinicMore;
    this.llRankBestUserQuestionMore = llRankBestUserQuestionMore;
    this.llRankBottom = llRankBottom;
    this.llRankKeywordQuestion = llRankKeywordQuestion;
    this.llRankParent = llRankParent;
    this.llRankPopularGoods = llRankPopularGoods;
    this.llTabClinic = llTabClinic;
    this.llTabQuestion = llTabQuestion;
    this.nsvAll = nsvAll;
    this.rankBestPostRecyclerview = rankBestPostRecyclerview;
    this.rankBestUserClinicRecyclerview = rankBestUserClinicRecyclerview;
    this.rankBestUserQuestionRecyclerview = rankBestUserQuestionRecyclerview;
    this.rankGoodsRecyclerview = rankGoodsRecyclerview;
    this.rankLoading = rankLoading;
    this.rankQuestionRecyclerview = rankQuestionRecyclerview;
    this.rankQuestionRecyclerview1 = rankQuestionRecyclerview1;
    this.rankQuestionRecyclerview2 = rankQuestionRecyclerview2;
    this.rankingGuideline = rankingGuideline;
    this.rankingGuidelineTab = rankingGuidelineTab;
    this.swRank = swRank;
    this.tvBestUserClinicNoData = tvBestUserClinicNoData;
    this.tvRankBestPostMore = tvRankBestPostMore;
    this.tvRankBestUserClinicMore = tvRankBestUserClinicMore;
    this.tvRankBestUserQuestionMore = tvRankBestUserQuestionMore;
    this.tvRankingDate = tvRankingDate;
    this.tvRankingGoodsTitle = tvRankingGoodsTitle;
    this.tvRankingPostInfo = tvRankingPostInfo;
    this.tvRankingPostTitle = tvRankingPostTitle;
    this.tvRankingQuestionTitle = tvRankingQuestionTitle;
    this.tvRankingTitle1 = tvRankingTitle1;
    this.tvRankingTitle2 = tvRankingTitle2;
    this.tvRankingUserInfo = tvRankingUserInfo;
    this.tvRankingUserTitle = tvRankingUserTitle;
    this.tvTabClinic = tvTabClinic;
    this.tvTabQuestion = tvTabQuestion;
    this.viewRankDivider1 = viewRankDivider1;
    this.viewRankDivider2 = viewRankDivider2;
    this.viewRankDivider3 = viewRankDivider3;
    this.viewRankDivider4 = viewRankDivider4;
  }

  /**
   * Implemented by the concrete subclass; accepts null.
   */
  public abstract void setCommon(@Nullable Commons common);

  /**
   * Returns mCommon as last stored, or null if nothing has been stored.
   */
  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * Implemented by the concrete subclass; accepts null.
   */
  public abstract void setViewModel(@Nullable RankViewModel viewModel);

  /**
   * Returns mViewModel as last stored, or null if nothing has been stored.
   */
  @Nullable
  public RankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; the parent is required, but attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shares the layout id fragment_rank with the parentless variant, so both build the same view
   * tree.
   */
  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  /**
   * Parentless form: the root view is inflated detached, with no parent layout parameters applied.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  /**
   * For the cast below to succeed, the view must be the root of an inflated fragment_rank layout.
   */
  @NonNull
  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the generic binding by layout id, then narrows the result to FragmentRankBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
