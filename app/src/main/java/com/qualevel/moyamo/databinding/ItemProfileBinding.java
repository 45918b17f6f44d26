/*
 * Binding surface for the item_profile layout, which shows an entry's first attachment image, its
 * text and its owner's nickname from a CommonMyEntity. It exposes four views and two bindable
 * variables, Commons and CommonMyEntity, and leaves their setters abstract for the concrete
 * subclass. Instances come from the static inflate and bind factories.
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
import com.qualevel.moyamo.data.model.entities.CommonMyEntity;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class ItemProfileBinding extends ViewDataBinding {
  /**
   * The concrete binding never updates this view, so any content it shows must be set by callers.
   */
  @NonNull
  public final AppCompatImageView ivMagazineWriterLevel;

  @NonNull
  public final AppCompatImageView rowMagazineImg;

  @NonNull
  public final TextView tvMagazineTitle;

  @NonNull
  public final TextView tvMagazineWriterName;

  /**
   * Declared bindable, but the concrete subclass only stores it and binds nothing from it.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Source of every bound value and of the click listener; it is null until setData is called.
   */
  @Bindable
  protected CommonMyEntity mData;

  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMagazineWriterLevel, AppCompatImageView rowMagazineImg,
      TextView tvMagazineTitle, TextView tvMagazineWriterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMagazineWriterLevel = ivMagazineWriterLevel;
    this.rowMagazineImg = rowMagazineImg;
    this.tvMagazineTitle = tvMagazineTitle;
    this.tvMagazineWriterName = tvMagazineWriterName;
  }

  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable CommonMyEntity Data);

  @Nullable
  public CommonMyEntity getData() {
    return mData;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the card is added to it.
   */
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
  }

  /**
   * With no parent, the view comes back detached.
   */
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile, null, false, component);
  }

  /**
   * The view must be the root of item_profile, because the result is cast to this type.
   */
  public static ItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
  }
}
