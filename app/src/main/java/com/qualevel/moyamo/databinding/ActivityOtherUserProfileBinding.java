/*
 * Holds typed references to the views of the activity_other_user_profile layout, including the
 * nested ActionbarDefaultBinding for its included header, plus the OtherUserViewModel the layout
 * binds against. The constructor only stores the views. A concrete subclass must implement
 * setViewModel, and getViewModel returns whatever that subclass placed in mViewModel. The static
 * inflate and bind overloads all target R.layout.activity_other_user_profile, with the shorter
 * forms supplying DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView;
import com.qualevel.moyamo.ui.otherUser.OtherUserViewModel;

public abstract class ActivityOtherUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOtherAdopts;

  @NonNull
  public final ConstraintLayout clOtherBadges;

  @NonNull
  public final ConstraintLayout clOtherPhotoAlbums;

  @NonNull
  public final ConstraintLayout clOtherRepresentPhotos;

  @NonNull
  public final ConstraintLayout clOtherSelectedBadge;

  @NonNull
  public final ConstraintLayout clOtherUserComments;

  @NonNull
  public final LinearLayout clOtherUserInfo;

  @NonNull
  public final LinearLayout clOtherUserPost;

  @NonNull
  public final ConstraintLayout clOtherUserPosts;

  /**
   * header is a binding object for an included layout rather than a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final ActionbarDefaultBinding header;

  @NonNull
  public final AppCompatImageView ivOtherAdopts;

  @NonNull
  public final AppCompatImageView ivOtherBadges;

  @NonNull
  public final AppCompatImageView ivOtherPhotoAlbums;

  @NonNull
  public final AppCompatImageView ivOtherSelectedBadge;

  @NonNull
  public final AppCompatImageView ivOtherUserComments;

  @NonNull
  public final AppCompatImageView ivOtherUserPosts;

  @NonNull
  public final AppCompatImageView ivOtherUserProfileAvatar;

  @NonNull
  public final AppCompatImageView ivProfileOtherUserLevel;

  /**
   * Typed as the project's DisallowInterceptRecyclerView, so callers get that subclass without a
   * cast.
   */
  @NonNull
  public final DisallowInterceptRecyclerView otherRepresentPhotosRecycler;

  @NonNull
  public final SwipeRefreshLayout scrapSwipe;

  @NonNull
  public final TextView tvOtherAdopts;

  @NonNull
  public final TextView tvOtherBadges;

  @NonNull
  public final TextView tvOtherPhotoAlbums;

  @NonNull
  public final TextView tvOtherSelectedBadgeDesc1;

  @NonNull
  public final TextView tvOtherSelectedBadgeDesc2;

  @NonNull
  public final TextView tvOtherSelectedBadgeTitle;

  @NonNull
  public final TextView tvOtherUserComments;

  @NonNull
  public final TextView tvOtherUserPosts;

  @NonNull
  public final TextView tvProfileOtherUserName;

  @Bindable
  protected OtherUserViewModel mViewModel;

  /**
   * Stores each argument directly in its matching final field, without checks or copies.
   * _localFieldCount is passed to ViewDataBinding for observable-field tracking.
   */
  protected ActivityOtherUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOtherAdopts, ConstraintLayout clOtherBadges,
      ConstraintLayout clOtherPhotoAlbums, ConstraintLayout clOtherRepresentPhotos,
      ConstraintLayout clOtherSelectedBadge, ConstraintLayout clOtherUserComments,
      LinearLayout clOtherUserInfo, LinearLayout clOtherUserPost,
      ConstraintLayout clOtherUserPosts, ActionbarDefaultBinding header,
      AppCompatImageView ivOtherAdopts, AppCompatImageView ivOtherBadges,
      AppCompatImageView ivOtherPhotoAlbums, AppCompatImageView ivOtherSelectedBadge,
      AppCompatImageView ivOtherUserComments, AppCompatImageView ivOtherUserPosts,
      AppCompatImageView ivOtherUserProfileAvatar, AppCompatImageView ivProfileOtherUserLevel,
      DisallowInterceptRecyclerView otherRepresentPhotosRecycler, SwipeRefreshLayout scrapSwipe,
      TextView tvOtherAdopts, TextView tvOtherBadges, TextView tvOtherPhotoAlbums,
      TextView tvOtherSelectedBadgeDesc1, TextView tvOtherSelectedBadgeDesc2,
      TextView tvOtherSelectedBadgeTitle, TextView tvOtherUserComments, TextView tvOtherUserPosts,
      TextView tvProfileOtherUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtherAdopts = clOtherAdopts;
    this.clOtherBadges = clOtherBadges;
    this.clOtherPhotoAlbums = clOtherPhotoAlbums;
    this.clOtherRepresentPhotos = clOtherRepresentPhotos;
    this.clOtherSelectedBadge = clOtherSelectedBadge;
    this.clOtherUserComments = clOtherUserComments;
    this.clOtherUserInfo = clOtherUserInfo;
    this.clOtherUserPost = clOtherUserPost;
    this.clOtherUserPosts = clOtherUserPosts;
    this.header = header;
    this.ivOtherAdopts = ivOtherAdopts;
    this.ivOtherBadges = ivOtherBadges;
    this.ivOtherPhotoAlbums = ivOtherPhotoAlbums;
    this.ivOtherSelectedBadge = ivOtherSelectedBadge;
    this.ivOtherUserComments = ivOtherUserComments;
    this.ivOtherUserPosts = ivOtherUserPosts;
    this.ivOtherUserProfileAvatar = ivOtherUserProfileAvatar;
    this.ivProfileOtherUserLevel = ivProfileOtherUserLevel;
    this.otherRepresentPhotosRecycler = otherRepresentPhotosRecycler;
    this.scrapSwipe = scrapSwipe;
    this.tvOtherAdopts = tvOtherAdopts;
    this.tvOtherBadges = tvOtherBadges;
    this.tvOtherPhotoAlbums = tvOtherPhotoAlbums;
    this.tvOtherSelectedBadgeDesc1 = tvOtherSelectedBadgeDesc1;
    this.tvOtherSelectedBadgeDesc2 = tvOtherSelectedBadgeDesc2;
    this.tvOtherSelectedBadgeTitle = tvOtherSelectedBadgeTitle;
    this.tvOtherUserComments = tvOtherUserComments;
    this.tvOtherUserPosts = tvOtherUserPosts;
    this.tvProfileOtherUserName = tvProfileOtherUserName;
  }

  public abstract void setViewModel(@Nullable OtherUserViewModel viewModel);

  @Nullable
  public OtherUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the single-argument-component form below, always with the
    // profile layout id.
    return ViewDataBinding.<ActivityOtherUserProfileBinding>inflateInternal(inflater, R.layout.activity_other_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this form inflates the layout detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the root view comes back unattached, without a
    // parent's layout params.
    return ViewDataBinding.<ActivityOtherUserProfileBinding>inflateInternal(inflater, R.layout.activity_other_user_profile, null, false, component);
  }

  public static ActivityOtherUserProfileBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type for the given view.
    return (ActivityOtherUserProfileBinding)bind(component, view, R.layout.activity_other_user_profile);
  }
}
