/*
 * Holds typed references to the views of the activity_photo_album_list layout and a bindable
 * PhotoAlbumViewModel, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument forwards to its
 * component-taking overload with DataBindingUtil's default component. Every inflate path therefore
 * ends in ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind, both with
 * this layout id. A subclass implements setViewModel and passes the found views in through the
 * protected constructor.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView;
import com.qualevel.moyamo.ui.writePost.photoAlbum.PhotoAlbumViewModel;

/**
 * Callers hold this abstract type; the layout id passed by the factories decides which concrete
 * binding they actually get back.
 */
public abstract class ActivityPhotoAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbarPhotoAlbumListBack;

  @NonNull
  public final ImageButton btPhotoAlbumListMenu;

  @NonNull
  public final ConstraintLayout clPhotoAlbumListPopular;

  @NonNull
  public final ConstraintLayout constraintLayoutPhotoAlbumActionbar;

  @NonNull
  public final LinearLayout llPhotoAlbumListTitle;

  @NonNull
  public final NestedScrollView nsvPhotoAlbumList;

  @NonNull
  public final DisallowInterceptRecyclerView photoAlbumPopularPhotosRecycler;

  @NonNull
  public final RecyclerView photoAlbumsRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swPhotoAlbums;

  @NonNull
  public final TextView tvPhotoAlbumListActionbarTitle;

  @NonNull
  public final TextView tvPhotoAlbumListNoData;

  @NonNull
  public final TextView tvPhotoAlbumPopularPhotosTitle;

  @NonNull
  public final TextView tvPhotoAlbumsTitle;

  /**
   * Null until setViewModel is called; getViewModel reads it directly, so it reflects whatever the
   * subclass last stored.
   */
  @Bindable
  protected PhotoAlbumViewModel mViewModel;

  /**
   * Stores each view argument unchanged in its final field; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding can watch.
   */
  protected ActivityPhotoAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbarPhotoAlbumListBack, ImageButton btPhotoAlbumListMenu,
      ConstraintLayout clPhotoAlbumListPopular, ConstraintLayout constraintLayoutPhotoAlbumActionbar,
      LinearLayout llPhotoAlbumListTitle, NestedScrollView nsvPhotoAlbumList,
      DisallowInterceptRecyclerView photoAlbumPopularPhotosRecycler, RecyclerView photoAlbumsRecyclerview,
      SwipeRefreshLayout swPhotoAlbums, TextView tvPhotoAlbumListActionbarTitle, TextView tvPhotoAlbumListNoData,
      TextView tvPhotoAlbumPopularPhotosTitle, TextView tvPhotoAlbumsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbarPhotoAlbumListBack = btActionbarPhotoAlbumListBack;
    this.btPhotoAlbumListMenu = btPhotoAlbumListMenu;
    this.clPhotoAlbumListPopular = clPhotoAlbumListPopular;
    this.constraintLayoutPhotoAlbumActionbar = constraintLayoutPhotoAlbumActionbar;
    this.llPhotoAlbumListTitle = llPhotoAlbumListTitle;
    this.nsvPhotoAlbumList = nsvPhotoAlbumList;
    this.photoAlbumPopularPhotosRecycler = photoAlbumPopularPhotosRecycler;
    this.photoAlbumsRecyclerview = photoAlbumsRecyclerview;
    this.swPhotoAlbums = swPhotoAlbums;
    this.tvPhotoAlbumListActionbarTitle = tvPhotoAlbumListActionbarTitle;
    this.tvPhotoAlbumListNoData = tvPhotoAlbumListNoData;
    this.tvPhotoAlbumPopularPhotosTitle = tvPhotoAlbumPopularPhotosTitle;
    this.tvPhotoAlbumsTitle = tvPhotoAlbumsTitle;
  }

  /**
   * Only the subclass decides whether setting a model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PhotoAlbumViewModel viewModel);

  @Nullable
  public PhotoAlbumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoAlbumListBinding>inflateInternal(inflater, R.layout.activity_photo_album_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityPhotoAlbumListBinding>inflateInternal(inflater, R.layout.activity_photo_album_list, null, false, component);
  }

  public static ActivityPhotoAlbumListBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_photo_album_list, such as an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (ActivityPhotoAlbumListBinding)bind(component, view, R.layout.activity_photo_album_list);
  }
}
