/*
 * Declares the typed view fields and the view-model property for the fragment_mypage_profile
 * layout, plus the static methods that build a binding for it. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_mypage_profile. bind wraps a view that
 * was already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The protected constructor receives
 * every view already looked up and stores each in a final field, and setViewModel is left
 * abstract, so what these methods return is a concrete subclass that supplies it.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView;
import com.qualevel.moyamo.ui.mypage.MyPageViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setViewModel has no body here; instances come only from inflate or bind.
 */
public abstract class FragmentMypageProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  public final ImageButton btProfileSetting;

  public final ConstraintLayout clMypageAdopts;

  public final ConstraintLayout clMypageBadges;

  public final ConstraintLayout clMypageComments;

  public final ConstraintLayout clMypagePhotoAlbums;

  public final ConstraintLayout clMypagePosts;

  public final ConstraintLayout clMypageRepresentPhotos;

  public final ConstraintLayout clMypageSelectedBadge;

  public final ConstraintLayout clProfileMain;

  public final ConstraintLayout clUserContent;

  public final LinearLayout clUserInfo;

  public final LinearLayout clUserPost;

  public final FragmentContainerView fragmentProfile;

  public final Guideline guideLineProfileVertical33;

  public final Guideline guideLineProfileVertical66;

  public final AppCompatImageView ivMypageAdopts;

  public final AppCompatImageView ivMypageBadges;

  public final AppCompatImageView ivMypageComments;

  public final AppCompatImageView ivMypagePhotoAlbums;

  public final AppCompatImageView ivMypagePosts;

  public final AppCompatImageView ivMypageSelectedBadge;

  public final AppCompatImageView ivProfileAvatar;

  public final ImageView ivProfileFavorite;

  public final ImageView ivProfileNotification;

  public final ImageView ivProfileScrap;

  public final AppCompatImageView ivProfileUserLevel;

  public final LinearLayout llProflieFavorite;

  public final LinearLayout llProflieNotification;

  public final LinearLayout llProflieScrap;

  public final DisallowInterceptRecyclerView mypageRepresentPhotosRecycler;

  public final TextView myprofileNewIcon;

  public final SwipeRefreshLayout scrapSwipe;

  public final TabItem tabItemProfileComment;

  public final TabItem tabItemProfilePost;

  public final TabLayout tabProfile;

  public final TextView tvMypageAdopts;

  public final TextView tvMypageBadges;

  public final TextView tvMypageComments;

  public final TextView tvMypagePhotoAlbums;

  public final TextView tvMypagePosts;

  public final TextView tvMypageSelectedBadgeDesc1;

  public final TextView tvMypageSelectedBadgeDesc2;

  public final TextView tvMypageSelectedBadgeTitle;

  public final TextView tvProfileFavorite;

  public final TextView tvProfileNotification;

  public final TextView tvProfileScrap;

  public final TextView tvProfileUserName;

  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * Every view arrives already resolved and cast by the caller; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected FragmentMypageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btProfileSetting, ConstraintLayout clMypageAdopts, ConstraintLayout clMypageBadges,
      ConstraintLayout clMypageComments, ConstraintLayout clMypagePhotoAlbums,
      ConstraintLayout clMypagePosts, ConstraintLayout clMypageRepresentPhotos,
      ConstraintLayout clMypageSelectedBadge, ConstraintLayout clProfileMain,
      ConstraintLayout clUserContent, LinearLayout clUserInfo, LinearLayout clUserPost,
      FragmentContainerView fragmentProfile, Guideline guideLineProfileVertical33,
      Guideline guideLineProfileVertical66, AppCompatImageView ivMypageAdopts,
      AppCompatImageView ivMypageBadges, AppCompatImageView ivMypageComments,
      AppCompatImageView ivMypagePhotoAlbums, AppCompatImageView ivMypagePosts,
      AppCompatImageView ivMypageSelectedBadge, AppCompatImageView ivProfileAvatar,
      ImageView ivProfileFavorite, ImageView ivProfileNotification, ImageView ivProfileScrap,
      AppCompatImageView ivProfileUserLevel, LinearLayout llProflieFavorite,
      LinearLayout llProflieNotification, LinearLayout llProflieScrap,
      DisallowInterceptRecyclerView mypageRepresentPhotosRecycler, TextView myprofileNewIcon,
      SwipeRefreshLayout scrapSwipe, TabItem tabItemProfileComment, TabItem tabItemProfilePost,
      TabLayout tabProfile, TextView tvMypageAdopts, TextView tvMypageBadges,
      TextView tvMypageComments, TextView tvMypagePhotoAlbums, TextView tvMypagePosts,
      TextView tvMypageSelectedBadgeDesc1, TextView tvMypageSelectedBadgeDesc2,
      TextView tvMypageSelectedBadgeTitle, TextView tvProfileFavorite,
      TextView tvProfileNotification, TextView tvProfileScrap, TextView tvProfileUserName) {
    // The base class gets the root and the slot count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btProfileSetting = btProfileSetting;
    this.clMypageAdopts = clMypageAdopts;
    this.clMypageBadges = clMypageBadges;
    this.clMypageComments = clMypageComments;
    this.clMypagePhotoAlbums = clMypagePhotoAlbums;
    this.clMypagePosts = clMypagePosts;
    this.clMypageRepresentPhotos = clMypageRepresentPhotos;
    this.clMypageSelectedBadge = clMypageSelectedBadge;
    this.clProfileMain = clProfileMain;
    this.clUserContent = clUserContent;
    this.clUserInfo = clUserInfo;
    this.clUserPost = clUserPost;
    this.fragmentProfile = fragmentProfile;
    this.guideLineProfileVertical33 = guideLineProfileVertical33;
    this.guideLineProfileVertical66 = guideLineProfileVertical66;
    this.ivMypageAdopts = ivMypageAdopts;
    this.ivMypageBadges = ivMypageBadges;
    this.ivMypageComments = ivMypageComments;
    this.ivMypagePhotoAlbums = ivMypagePhotoAlbums;
    this.ivMypagePosts = ivMypagePosts;
    this.ivMypageSelectedBadge = ivMypageSelectedBadge;
    this.ivProfileAvatar = ivProfileAvatar;
    this.ivProfileFavorite = ivProfileFavorite;
    this.ivProfileNotification = ivProfileNotification;
    this.ivProfileScrap = ivProfileScrap;
    this.ivProfileUserLevel = ivProfileUserLevel;
    this.llProflieFavorite = llProflieFavorite;
    this.llProflieNotification = llProflieNotification;
    this.llProflieScrap = llProflieScrap;
    this.mypageRepresentPhotosRecycler = mypageRepresentPhotosRecycler;
    this.myprofileNewIcon = myprofileNewIcon;
    this.scrapSwipe = scrapSwipe;
    this.tabItemProfileComment = tabItemProfileComment;
    this.tabItemProfilePost = tabItemProfilePost;
    this.tabProfile = tabProfile;
    this.tvMypageAdopts = tvMypageAdopts;
    this.tvMypageBadges = tvMypageBadges;
    this.tvMypageComments = tvMypageComments;
    this.tvMypagePhotoAlbums = tvMypagePhotoAlbums;
    this.tvMypagePosts = tvMypagePosts;
    this.tvMypageSelectedBadgeDesc1 = tvMypageSelectedBadgeDesc1;
    this.tvMypageSelectedBadgeDesc2 = tvMypageSelectedBadgeDesc2;
    this.tvMypageSelectedBadgeTitle = tvMypageSelectedBadgeTitle;
    this.tvProfileFavorite = tvProfileFavorite;
    this.tvProfileNotification = tvProfileNotification;
    this.tvProfileScrap = tvProfileScrap;
    this.tvProfileUserName = tvProfileUserName;
  }

  /**
   * Declared without a body; each concrete subclass decides how a new model is stored and applied.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is non-null its layout params are applied to the inflated root, and attachToRoot
   * decides whether the layout is also added to root.
   */
  @NonNull
  public static FragmentMypageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the layout id tells inflateInternal
   * which layout to inflate and which binding to create.
   */
  @Deprecated
  @NonNull
  public static FragmentMypageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMypageProfileBinding)ViewDataBinding.<FragmentMypageProfileBinding>inflateInternal(inflater, R.layout.fragment_mypage_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout parameters have no parent to be resolved
   * against and are not applied.
   */
  @NonNull
  public static FragmentMypageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMypageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot: the inflated view stays detached until the caller adds it
    // somewhere.
    return (FragmentMypageProfileBinding)ViewDataBinding.<FragmentMypageProfileBinding>inflateInternal(inflater, R.layout.fragment_mypage_profile, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static FragmentMypageProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypageProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for that layout; the cast assumes the view came from
    // fragment_mypage_profile.
    return (FragmentMypageProfileBinding)bind(component, view, R.layout.fragment_mypage_profile);
  }
}
