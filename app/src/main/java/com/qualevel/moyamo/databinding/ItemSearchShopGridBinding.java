/*
 * Declares the typed holder for the shop search grid cell. It holds a square container, a
 * thumbnail, and title, read and comment text views, with Commons and GoodsEntity as the layout
 * variables. It matches the search grid holder but has no separator view and binds goods data. The
 * concrete setters come from a subclass, and every inflate and bind route goes to the
 * item_search_shop_grid layout, using the default component when none is supplied.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.GoodsEntity;
import com.qualevel.moyamo.ui.base.Commons;
import com.qualevel.moyamo.util.SquareLayout;

public abstract class ItemSearchShopGridBinding extends ViewDataBinding {
  /**
   * View handles are final and set once in the constructor, so they remain valid for the holder's
   * whole lifetime.
   */
  @NonNull
  public final SquareLayout itemSearchMain;

  @NonNull
  public final AppCompatImageView ivSearchThumbnail;

  @NonNull
  public final TextView tvCollectMagazineComment;

  @NonNull
  public final TextView tvCollectMagazineRead;

  @NonNull
  public final TextView tvCollectMagazineTitle;

  @Bindable
  protected Commons mCommon;

  /**
   * Holds a GoodsEntity rather than the HomeCommonEntity used by the plain search grid. getData
   * returns null until the subclass setter stores a value.
   */
  @Bindable
  protected GoodsEntity mData;

  /**
   * The subclass passes the views in this parameter order: five of them, one fewer than the search
   * grid holder takes.
   */
  protected ItemSearchShopGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareLayout itemSearchMain, AppCompatImageView ivSearchThumbnail,
      TextView tvCollectMagazineComment, TextView tvCollectMagazineRead,
      TextView tvCollectMagazineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSearchMain = itemSearchMain;
    this.ivSearchThumbnail = ivSearchThumbnail;
    this.tvCollectMagazineComment = tvCollectMagazineComment;
    this.tvCollectMagazineRead = tvCollectMagazineRead;
    this.tvCollectMagazineTitle = tvCollectMagazineTitle;
  }

  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * Abstract so the subclass decides whether a new goods value marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setData(@Nullable GoodsEntity Data);

  @Nullable
  public GoodsEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchShopGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSearchShopGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchShopGridBinding>inflateInternal(inflater, R.layout.item_search_shop_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchShopGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSearchShopGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<ItemSearchShopGridBinding>inflateInternal(inflater, R.layout.item_search_shop_grid, null, false, component);
  }

  public static ItemSearchShopGridBinding bind(@NonNull View view) {
    // Routes through the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSearchShopGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_search_shop_grid.
    return (ItemSearchShopGridBinding)bind(component, view, R.layout.item_search_shop_grid);
  }
}
