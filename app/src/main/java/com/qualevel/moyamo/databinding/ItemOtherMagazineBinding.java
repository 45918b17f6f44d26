/*
 * Declares the view handles and bindable variables for the item_other_magazine layout, plus static
 * factories that create a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Overloads without a
 * component argument fall back to DataBindingUtil's default component. A concrete subclass
 * implements setCommon and setData and passes the six views in through the constructor.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

/**
 * The view fields are final and set once in the constructor, so they stay valid for the whole life
 * of the binding.
 */
public abstract class ItemOtherMagazineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMagazineImg;

  @NonNull
  public final AppCompatImageView rowMagazineImg;

  @NonNull
  public final TextView tvMagazineComment;

  @NonNull
  public final TextView tvMagazineRead;

  @NonNull
  public final TextView tvMagazineSeparator;

  @NonNull
  public final TextView tvMagazineTitle;

  /**
   * Written only by the subclass's setCommon; getCommon returns the last value set, or null.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Written only by the subclass's setData; getData returns the last entity set, or null.
   */
  @Bindable
  protected HomeCommonEntity mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast from the mapped bindings array.
   */
  protected ItemOtherMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMagazineImg, AppCompatImageView rowMagazineImg, TextView tvMagazineComment,
      TextView tvMagazineRead, TextView tvMagazineSeparator, TextView tvMagazineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMagazineImg = cvMagazineImg;
    this.rowMagazineImg = rowMagazineImg;
    this.tvMagazineComment = tvMagazineComment;
    this.tvMagazineRead = tvMagazineRead;
    this.tvMagazineSeparator = tvMagazineSeparator;
    this.tvMagazineTitle = tvMagazineTitle;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setData(@Nullable HomeCommonEntity data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemOtherMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_other_magazine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOtherMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherMagazineBinding>inflateInternal(inflater, R.layout.item_other_magazine, null, false, component);
  }

  @NonNull
  public static ItemOtherMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; the binding still refers to
    // the layout's own views.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_other_magazine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOtherMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherMagazineBinding>inflateInternal(inflater, R.layout.item_other_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherMagazineBinding bind(@NonNull View view) {
    // The view must be the root of an item_other_magazine layout, or the cast in the overload
    // below fails.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemOtherMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can pick the binding registered for this layout
    // before the cast.
    return (ItemOtherMagazineBinding)bind(component, view, R.layout.item_other_magazine);
  }
}
