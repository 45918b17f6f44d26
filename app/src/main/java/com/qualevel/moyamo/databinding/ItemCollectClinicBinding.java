/*
 * Holds typed references to the views of the item_collect_clinic layout, plus two bindable
 * variables that feed them: a Commons helper and a HomeCommonEntity row. Every static inflate and
 * bind factory funnels into ViewDataBinding. The inflate variants build the layout through
 * inflateInternal, while bind attaches to a view tree that is already inflated. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views,
 * so a subclass must supply them in order and implement the abstract setCommon and setData.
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
 * Abstract, so the subclass decides how a variable change reaches the views; callers hold this
 * type and get instances only through the static factories below.
 */
public abstract class ItemCollectClinicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clClinicLocation;

  @NonNull
  public final ConstraintLayout clCollectClinicMain;

  @NonNull
  public final LinearLayout clUserInfo;

  @NonNull
  public final AppCompatImageView ivClinicMapMark;

  @NonNull
  public final AppCompatImageView ivCollectClinicThumbnailImage;

  @NonNull
  public final AppCompatImageView ivProfileUserLevel;

  @NonNull
  public final TableLayout tlCollectBrag;

  @NonNull
  public final TextView tvClinicLocationAddress;

  @NonNull
  public final TextView tvCollectClinicComment;

  @NonNull
  public final TextView tvCollectClinicRead;

  @NonNull
  public final TextView tvCollectClinicSeparator;

  @NonNull
  public final TextView tvCollectClinicSeparator2;

  @NonNull
  public final TextView tvCollectClinicTime;

  @NonNull
  public final TextView tvCollectClinicTitle;

  @NonNull
  public final TextView tvProfileUserName;

  /**
   * Null until setCommon is called; the getter returns whatever was last stored.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Row entity shown by this item, null until setData runs.
   */
  @Bindable
  protected HomeCommonEntity mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments follow the field
   * order, so a subclass must cast its bindings array entries to match this exact sequence.
   */
  protected ItemCollectClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clClinicLocation, ConstraintLayout clCollectClinicMain, LinearLayout clUserInfo,
      AppCompatImageView ivClinicMapMark, AppCompatImageView ivCollectClinicThumbnailImage,
      AppCompatImageView ivProfileUserLevel, TableLayout tlCollectBrag,
      TextView tvClinicLocationAddress, TextView tvCollectClinicComment,
      TextView tvCollectClinicRead, TextView tvCollectClinicSeparator,
      TextView tvCollectClinicSeparator2, TextView tvCollectClinicTime,
      TextView tvCollectClinicTitle, TextView tvProfileUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClinicLocation = clClinicLocation;
    this.clCollectClinicMain = clCollectClinicMain;
    this.clUserInfo = clUserInfo;
    this.ivClinicMapMark = ivClinicMapMark;
    this.ivCollectClinicThumbnailImage = ivCollectClinicThumbnailImage;
    this.ivProfileUserLevel = ivProfileUserLevel;
    this.tlCollectBrag = tlCollectBrag;
    this.tvClinicLocationAddress = tvClinicLocationAddress;
    this.tvCollectClinicComment = tvCollectClinicComment;
    this.tvCollectClinicRead = tvCollectClinicRead;
    this.tvCollectClinicSeparator = tvCollectClinicSeparator;
    this.tvCollectClinicSeparator2 = tvCollectClinicSeparator2;
    this.tvCollectClinicTime = tvCollectClinicTime;
    this.tvCollectClinicTitle = tvCollectClinicTitle;
    this.tvProfileUserName = tvProfileUserName;
  }

  /**
   * Abstract here; the subclass must store the value and schedule a rebind, since this class holds
   * no update logic.
   */
  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable HomeCommonEntity Data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  /**
   * Inflates into root with the default component; with attachToRoot false, the returned binding's
   * root is not yet added to root.
   */
  @NonNull
  public static ItemCollectClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCollectClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and builds its binding, so the cast holds only
    // because the id is item_collect_clinic.
    return ViewDataBinding.<ItemCollectClinicBinding>inflateInternal(inflater, R.layout.item_collect_clinic, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemCollectClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCollectClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectClinicBinding>inflateInternal(inflater, R.layout.item_collect_clinic, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from item_collect_clinic, using the default
   * component.
   */
  @NonNull
  public static ItemCollectClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCollectClinicBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks the binding up by layout id; a view from any other layout
    // will not yield this type.
    return (ItemCollectClinicBinding)bind(component, view, R.layout.item_collect_clinic);
  }
}
