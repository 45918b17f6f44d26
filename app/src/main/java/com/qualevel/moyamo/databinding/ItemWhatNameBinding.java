/*
 * Defines the typed view holder for the item_what_name layout. Its public fields expose two
 * containers, two images and three text views, and one bindable slot holds a HomeCommonEntity.
 * Every inflate and bind overload ends at ViewDataBinding with that layout id. setData is
 * implemented by ItemWhatNameBindingImpl, which pushes the entity into the views.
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

public abstract class ItemWhatNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemHomeCommonMain;

  @NonNull
  public final ConstraintLayout clItemHomeCommonSub;

  @NonNull
  public final AppCompatImageView ivItemHomeCommonMainImage;

  @NonNull
  public final AppCompatImageView ivItemHomeCommonSubImage;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvItemHomeCommonName;

  @NonNull
  public final TextView tvItemHomeCommonTime;

  /**
   * Written by setData in ItemWhatNameBindingImpl; getData only returns this reference.
   */
  @Bindable
  protected HomeCommonEntity mData;

  /**
   * Parameter order must match the casts in ItemWhatNameBindingImpl's constructor, since each view
   * arrives positionally.
   */
  protected ItemWhatNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemHomeCommonMain, ConstraintLayout clItemHomeCommonSub,
      AppCompatImageView ivItemHomeCommonMainImage,
      AppCompatImageView ivItemHomeCommonSubImage, TextView textView7,
      TextView tvItemHomeCommonName, TextView tvItemHomeCommonTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemHomeCommonMain = clItemHomeCommonMain;
    this.clItemHomeCommonSub = clItemHomeCommonSub;
    this.ivItemHomeCommonMainImage = ivItemHomeCommonMainImage;
    this.ivItemHomeCommonSubImage = ivItemHomeCommonSubImage;
    this.textView7 = textView7;
    this.tvItemHomeCommonName = tvItemHomeCommonName;
    this.tvItemHomeCommonTime = tvItemHomeCommonTime;
  }

  //[START] setter & getter
  public abstract void setData(@Nullable HomeCommonEntity Data);

  @Nullable
  public HomeCommonEntity getData(){
    return mData;
  }
  //[END]

  @NonNull
  public static ItemWhatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any adapters installed through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // is not added to it.
    return ViewDataBinding.<ItemWhatNameBinding>inflateInternal(inflater, R.layout.item_what_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhatNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes have no container to build
    // LayoutParams from.
    return ViewDataBinding.<ItemWhatNameBinding>inflateInternal(inflater, R.layout.item_what_name, null, false, component);
  }

  @NonNull
  public static ItemWhatNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhatNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_what_name.
    return (ItemWhatNameBinding)bind(component, view, R.layout.item_what_name);
  }
}
