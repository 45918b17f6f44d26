/*
 * Binds the item_brag layout: it holds final references to two LinearLayouts, a CardView, an image
 * view, a TableLayout and a title TextView. It also holds bindable common and HomeCommonEntity
 * data variables, whose setters subclasses implement. The static inflate and bind methods delegate
 * to ViewDataBinding with R.layout.item_brag and cast the result to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemBragBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout, so casting it to any other layout type fails at runtime.
   */
  @NonNull
  public final LinearLayout clItemBragMain;

  @NonNull
  public final CardView cvBragMainImage;

  @NonNull
  public final AppCompatImageView ivBragMainImage;

  @NonNull
  public final LinearLayout llBragMainImage;

  @NonNull
  public final TableLayout tlCollectBrag;

  @NonNull
  public final TextView tvBragTitle;

  @Bindable
  protected Commons mCommon;

  @Bindable
  protected HomeCommonEntity mData;

  /**
   * Each view arrives already located in the inflated hierarchy and is assigned once to a final
   * field; _localFieldCount sizes the base class's observed-field table.
   */
  protected ItemBragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clItemBragMain, CardView cvBragMainImage, AppCompatImageView ivBragMainImage,
      LinearLayout llBragMainImage, TableLayout tlCollectBrag, TextView tvBragTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemBragMain = clItemBragMain;
    this.cvBragMainImage = cvBragMainImage;
    this.ivBragMainImage = ivBragMainImage;
    this.llBragMainImage = llBragMainImage;
    this.tlCollectBrag = tlCollectBrag;
    this.tvBragTitle = tvBragTitle;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * The getters return the last stored value, and null before the first set.
   */
  public abstract void setData(@Nullable HomeCommonEntity data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemBragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBragBinding>inflateInternal(inflater, R.layout.item_brag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBragBinding>inflateInternal(inflater, R.layout.item_brag, null, false, component);
  }

  public static ItemBragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBragBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_brag; the result of ViewDataBinding.bind is cast to this
    // type.
    return (ItemBragBinding)bind(component, view, R.layout.item_brag);
  }
}
