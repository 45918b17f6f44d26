/*
 * Declares the views of a magazine comment row and its two bindable variables, a MagazineViewModel
 * and a HomeCommonEntity. The concrete subclass stores these through setViewModel and setData, and
 * the getters return them. Static inflate and bind factories resolve
 * R.layout.item_detail_magazine_comment and return the binding with its view fields already
 * filled.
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
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.home.list.magazine.MagazineViewModel;

/**
 * Every view field is final and set once in the constructor, so outside code can read the views
 * but not replace them.
 */
public abstract class ItemDetailMagazineCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemDetailMagazineCommentMain;

  @NonNull
  public final ConstraintLayout clItemDetailMagazineCommentSub;

  @NonNull
  public final AppCompatImageView ivItemDetailMagazineCommentAvatar;

  @NonNull
  public final AppCompatImageView ivItemDetailMagazineCommentLevel;

  @NonNull
  public final TextView tvDetailMagazineCommentLike;

  @NonNull
  public final TextView tvDetailMagazineCommentWriteComment;

  @NonNull
  public final TextView tvItemDetailMagazineCommentComment;

  @NonNull
  public final TextView tvItemDetailMagazineCommentName;

  /**
   * Both variables start null and are only read back through the getters here. Whether any view
   * changes depends on what the subclass does with them.
   */
  @Bindable
  protected MagazineViewModel mViewModel;

  @Bindable
  protected HomeCommonEntity mData;

  /**
   * The argument order is fixed: the subclass passes its views in exactly this sequence. Several
   * neighbours share a type, so a swap would still compile but fill the wrong fields.
   */
  protected ItemDetailMagazineCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemDetailMagazineCommentMain,
      ConstraintLayout clItemDetailMagazineCommentSub,
      AppCompatImageView ivItemDetailMagazineCommentAvatar,
      AppCompatImageView ivItemDetailMagazineCommentLevel, TextView tvDetailMagazineCommentLike,
      TextView tvDetailMagazineCommentWriteComment, TextView tvItemDetailMagazineCommentComment,
      TextView tvItemDetailMagazineCommentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemDetailMagazineCommentMain = clItemDetailMagazineCommentMain;
    this.clItemDetailMagazineCommentSub = clItemDetailMagazineCommentSub;
    this.ivItemDetailMagazineCommentAvatar = ivItemDetailMagazineCommentAvatar;
    this.ivItemDetailMagazineCommentLevel = ivItemDetailMagazineCommentLevel;
    this.tvDetailMagazineCommentLike = tvDetailMagazineCommentLike;
    this.tvDetailMagazineCommentWriteComment = tvDetailMagazineCommentWriteComment;
    this.tvItemDetailMagazineCommentComment = tvItemDetailMagazineCommentComment;
    this.tvItemDetailMagazineCommentName = tvItemDetailMagazineCommentName;
  }

  public abstract void setViewModel(@Nullable MagazineViewModel viewModel);

  @Nullable
  public MagazineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable HomeCommonEntity data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemDetailMagazineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fourth argument is filled with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailMagazineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ItemDetailMagazineCommentBinding>inflateInternal(inflater, R.layout.item_detail_magazine_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailMagazineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailMagazineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the row detached from any view group.
    return ViewDataBinding.<ItemDetailMagazineCommentBinding>inflateInternal(inflater, R.layout.item_detail_magazine_comment, null, false, component);
  }

  /**
   * Binds a view already inflated from item_detail_magazine_comment, using the default component.
   */
  public static ItemDetailMagazineCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailMagazineCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds, and the result is cast to this type.
    return (ItemDetailMagazineCommentBinding)bind(component, view, R.layout.item_detail_magazine_comment);
  }
}
