/*
 * Declares the views and the single bindable HomeCommonEntity of the item_detail_other layout, and
 * provides static inflate and bind factories for it. The view fields are filled once by the
 * constructor. setData is left to a concrete subclass, and getData returns whatever that subclass
 * stored in mData.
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

/**
 * The six view fields are final and set only in the constructor, so nothing here replaces them
 * later.
 */
public abstract class ItemDetailOtherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemDetailMagazineOther;

  @NonNull
  public final ConstraintLayout clItemDetailMagazineOtherSub;

  @NonNull
  public final AppCompatImageView ivItemDetailMagazineOther;

  @NonNull
  public final AppCompatImageView ivItemDetailMagazineOtherAvatar;

  @NonNull
  public final TextView tvItemDetailMagazineOtherName;

  @NonNull
  public final TextView tvItemDetailMagazineOtherTitle;

  /**
   * Null until a subclass's setData stores an entity.
   */
  @Bindable
  protected HomeCommonEntity mData;

  /**
   * The subclass must pass views in this parameter order. The two layouts, the two images and the
   * two texts each share a type, so a swapped pair would compile but fill the wrong fields.
   */
  protected ItemDetailOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemDetailMagazineOther, ConstraintLayout clItemDetailMagazineOtherSub,
      AppCompatImageView ivItemDetailMagazineOther,
      AppCompatImageView ivItemDetailMagazineOtherAvatar,
      TextView tvItemDetailMagazineOtherName, TextView tvItemDetailMagazineOtherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemDetailMagazineOther = clItemDetailMagazineOther;
    this.clItemDetailMagazineOtherSub = clItemDetailMagazineOtherSub;
    this.ivItemDetailMagazineOther = ivItemDetailMagazineOther;
    this.ivItemDetailMagazineOtherAvatar = ivItemDetailMagazineOtherAvatar;
    this.tvItemDetailMagazineOtherName = tvItemDetailMagazineOtherName;
    this.tvItemDetailMagazineOtherTitle = tvItemDetailMagazineOtherTitle;
  }

  public abstract void setData(@Nullable HomeCommonEntity data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_detail_other under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemDetailOtherBinding>inflateInternal(inflater, R.layout.item_detail_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<ItemDetailOtherBinding>inflateInternal(inflater, R.layout.item_detail_other, null, false, component);
  }

  public static ItemDetailOtherBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_detail_other, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for this layout, and the result is cast to
    // this type.
    return (ItemDetailOtherBinding)bind(component, view, R.layout.item_detail_other);
  }
}
