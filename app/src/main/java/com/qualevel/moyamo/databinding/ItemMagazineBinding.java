/*
 * Abstract binding for the magazine card layout: it exposes thirteen child views as public final
 * fields and holds two bindable values, a Commons and a HomeCommonEntity. Subclasses implement the
 * two setters, while the getters only return the stored fields. Every static factory resolves
 * through ViewDataBinding with the item_magazine layout, either inflating a new view tree or
 * attaching to one that exists, and returns the binding type for that layout.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemMagazineBinding extends ViewDataBinding {
  /**
   * The view references below are assigned once in the constructor and never change for the life
   * of the binding.
   */
  public final CardView cvMagazine;

  public final AppCompatImageView ivMagazineScrap;

  public final AppCompatImageView ivProfileAvatar;

  public final LinearLayout llMagazine;

  public final AppCompatImageView rowMagazineImg;

  public final TableLayout tlMagazine;

  public final TextView tvMagazineComment;

  public final TextView tvMagazineLike;

  public final TextView tvMagazineRead;

  public final TextView tvMagazineSeparator;

  public final TextView tvMagazineSeparator2;

  public final TextView tvMagazineTitle;

  public final TextView tvMagazineWriterName;

  /**
   * Holds what setCommon last stored; getCommon returns it, and it is null before any set.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Entity for the card; null until setData is called.
   */
  @Bindable
  protected HomeCommonEntity mData;

  /**
   * The subclass locates the views and passes them in this fixed order, so any change to the
   * parameter list must match its call.
   */
  protected ItemMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMagazine, AppCompatImageView ivMagazineScrap, AppCompatImageView ivProfileAvatar,
      LinearLayout llMagazine, AppCompatImageView rowMagazineImg, TableLayout tlMagazine,
      TextView tvMagazineComment, TextView tvMagazineLike, TextView tvMagazineRead,
      TextView tvMagazineSeparator, TextView tvMagazineSeparator2, TextView tvMagazineTitle,
      TextView tvMagazineWriterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMagazine = cvMagazine;
    this.ivMagazineScrap = ivMagazineScrap;
    this.ivProfileAvatar = ivProfileAvatar;
    this.llMagazine = llMagazine;
    this.rowMagazineImg = rowMagazineImg;
    this.tlMagazine = tlMagazine;
    this.tvMagazineComment = tvMagazineComment;
    this.tvMagazineLike = tvMagazineLike;
    this.tvMagazineRead = tvMagazineRead;
    this.tvMagazineSeparator = tvMagazineSeparator;
    this.tvMagazineSeparator2 = tvMagazineSeparator2;
    this.tvMagazineTitle = tvMagazineTitle;
    this.tvMagazineWriterName = tvMagazineWriterName;
  }

  /**
   * Abstract, so whether a new value triggers a rebind depends on the subclass.
   */
  public abstract void setCommon(@Nullable Commons common);

  public abstract void setData(@Nullable HomeCommonEntity data);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_magazine under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemMagazineBinding>inflateInternal(inflater, R.layout.item_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<ItemMagazineBinding>inflateInternal(inflater, R.layout.item_magazine, null, false, component);
  }

  public static ItemMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_magazine.
    return (ItemMagazineBinding)bind(component, view, R.layout.item_magazine);
  }
}
