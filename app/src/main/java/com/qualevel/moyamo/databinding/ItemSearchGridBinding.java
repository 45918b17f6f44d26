/*
 * Declares the typed holder for the search grid cell layout. It holds a square container, a
 * thumbnail, and title, read-count, comment-count and separator text views, plus the Commons and
 * HomeCommonEntity variables the layout reads. The setters are abstract and are implemented by a
 * subclass. Every inflate and bind overload resolves to the item_search_grid layout and falls back
 * to DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;
import com.qualevel.moyamo.util.SquareLayout;

public abstract class ItemSearchGridBinding extends ViewDataBinding {
  /**
   * The subclass locates this view by its id even though no expression writes to it; the separator
   * is handled the same way.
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
  public final TextView tvCollectMagazineSeparator;

  @NonNull
  public final TextView tvCollectMagazineTitle;

  @Bindable
  protected Commons mCommon;

  @Bindable
  protected HomeCommonEntity mData;

  /**
   * Views arrive already located and cast by the subclass, so this parameter order must match the
   * order in which it passes them.
   */
  protected ItemSearchGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareLayout itemSearchMain, AppCompatImageView ivSearchThumbnail,
      TextView tvCollectMagazineComment, TextView tvCollectMagazineRead,
      TextView tvCollectMagazineSeparator, TextView tvCollectMagazineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSearchMain = itemSearchMain;
    this.ivSearchThumbnail = ivSearchThumbnail;
    this.tvCollectMagazineComment = tvCollectMagazineComment;
    this.tvCollectMagazineRead = tvCollectMagazineRead;
    this.tvCollectMagazineSeparator = tvCollectMagazineSeparator;
    this.tvCollectMagazineTitle = tvCollectMagazineTitle;
  }

  /**
   * Abstract so the subclass decides whether a new value schedules a rebind.
   */
  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * getData returns whatever this setter last stored, and returns null until a value is set.
   */
  public abstract void setData(@Nullable HomeCommonEntity Data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_grid and returns its holder. With attachToRoot true, the new view is
    // also added to root.
    return ViewDataBinding.<ItemSearchGridBinding>inflateInternal(inflater, R.layout.item_search_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<ItemSearchGridBinding>inflateInternal(inflater, R.layout.item_search_grid, null, false, component);
  }

  public static ItemSearchGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSearchGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_search_grid.
    return (ItemSearchGridBinding)bind(component, view, R.layout.item_search_grid);
  }
}
