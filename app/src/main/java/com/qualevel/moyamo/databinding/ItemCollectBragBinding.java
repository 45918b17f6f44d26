/*
 * Abstract binding for the item_collect_brag layout. It holds twelve views (a ConstraintLayout, a
 * LinearLayout, two AppCompatImageViews, a TableLayout and seven TextViews) plus two bindable
 * variables, a Commons value and a HomeCommonEntity. The setters for both variables are abstract,
 * so the subclass decides how a new value marks bindings dirty. The getters simply return the
 * stored fields. The inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.item_collect_brag and cast the result to this type.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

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
 * 자랑하기 모음 항목 데이터 바인딩
 **/
public abstract class ItemCollectBragBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollectBargMain;

  /**
   * Typed as LinearLayout, so any cast of this view must use LinearLayout.
   */
  @NonNull
  public final LinearLayout clUserInfo;

  @NonNull
  public final AppCompatImageView ivCollectBragThumbnailImage;

  @NonNull
  public final AppCompatImageView ivProfileUserLevel;

  @NonNull
  public final TableLayout tlCollectBrag;

  @NonNull
  public final TextView tvCollectBragComment;

  @NonNull
  public final TextView tvCollectBragRead;

  @NonNull
  public final TextView tvCollectBragSeparator;

  @NonNull
  public final TextView tvCollectBragSeparator2;

  @NonNull
  public final TextView tvCollectBragTime;

  @NonNull
  public final TextView tvCollectBragTitle;

  @NonNull
  public final TextView tvProfileUserName;

  /**
   * Written only by the subclass's setCommon and returned unchanged by getCommon; null until set.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Written only by the subclass's setData and returned unchanged by getData; null until set.
   */
  @Bindable
  protected HomeCommonEntity mData;

  /**
   * Views must be passed in exactly this order. Swapping two arguments of the same type, such as
   * any of the seven TextViews, would still compile but wire a field to the wrong view.
   */
  protected ItemCollectBragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCollectBargMain, LinearLayout clUserInfo,
      AppCompatImageView ivCollectBragThumbnailImage, AppCompatImageView ivProfileUserLevel,
      TableLayout tlCollectBrag, TextView tvCollectBragComment, TextView tvCollectBragRead,
      TextView tvCollectBragSeparator, TextView tvCollectBragSeparator2,
      TextView tvCollectBragTime, TextView tvCollectBragTitle, TextView tvProfileUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollectBargMain = clCollectBargMain;
    this.clUserInfo = clUserInfo;
    this.ivCollectBragThumbnailImage = ivCollectBragThumbnailImage;
    this.ivProfileUserLevel = ivProfileUserLevel;
    this.tlCollectBrag = tlCollectBrag;
    this.tvCollectBragComment = tvCollectBragComment;
    this.tvCollectBragRead = tvCollectBragRead;
    this.tvCollectBragSeparator = tvCollectBragSeparator;
    this.tvCollectBragSeparator2 = tvCollectBragSeparator2;
    this.tvCollectBragTime = tvCollectBragTime;
    this.tvCollectBragTitle = tvCollectBragTitle;
    this.tvProfileUserName = tvProfileUserName;
  }

  /**
   * The subclass stores the value and requests a rebind; null is accepted.
   */
  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * Same contract as setCommon: store the value, mark it dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable HomeCommonEntity Data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemCollectBragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectBragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is the only one every factory in this type uses.
    return ViewDataBinding.<ItemCollectBragBinding>inflateInternal(inflater, R.layout.item_collect_brag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectBragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectBragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root without parent layout params.
    return ViewDataBinding.<ItemCollectBragBinding>inflateInternal(inflater, R.layout.item_collect_brag, null, false, component);
  }

  public static ItemCollectBragBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectBragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_collect_brag.
    return (ItemCollectBragBinding)bind(component, view, R.layout.item_collect_brag);
  }
}
