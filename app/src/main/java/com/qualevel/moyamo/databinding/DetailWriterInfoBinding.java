/*
 * Exposes the six views of the detail_writer_info layout and holds six bindable values: common,
 * user id, name, profile, date and level image. A subclass implements the setters. The static
 * inflate and bind methods build an instance either by inflating that layout or by attaching to a
 * view that is already inflated. Every path ends in ViewDataBinding's inflateInternal or bind with
 * the same layout id. The getters return the protected fields directly, so a value read back is
 * whatever the subclass setter last stored.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.Commons;

public abstract class DetailWriterInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDetailUserInfo;

  @NonNull
  public final ConstraintLayout clDetailWriterInfoMain;

  @NonNull
  public final AppCompatImageView ivDetailWriterInfo;

  @NonNull
  public final AppCompatImageView ivDetailWriterLevel;

  @NonNull
  public final TextView tvDetailWriterInfoDate;

  @NonNull
  public final TextView tvDetailWriterInfoName;

  /**
   * The bindable fields are protected so that subclass setters can write them directly, and each
   * one stays null until it is set.
   */
  @Bindable
  protected Commons mCommon;

  @Bindable
  protected Integer mUserId;

  @Bindable
  protected String mName;

  @Bindable
  protected String mProfile;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mLevelImage;

  /**
   * Stores the views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it has to track.
   */
  protected DetailWriterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout clDetailUserInfo, @NonNull ConstraintLayout clDetailWriterInfoMain,
      @NonNull AppCompatImageView ivDetailWriterInfo,
      @NonNull AppCompatImageView ivDetailWriterLevel, @NonNull TextView tvDetailWriterInfoDate,
      @NonNull TextView tvDetailWriterInfoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailUserInfo = clDetailUserInfo;
    this.clDetailWriterInfoMain = clDetailWriterInfoMain;
    this.ivDetailWriterInfo = ivDetailWriterInfo;
    this.ivDetailWriterLevel = ivDetailWriterLevel;
    this.tvDetailWriterInfoDate = tvDetailWriterInfoDate;
    this.tvDetailWriterInfoName = tvDetailWriterInfoName;
  }

  /**
   * Declared abstract so the subclass decides whether setting this value marks anything for
   * rebinding.
   */
  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setUserId(@Nullable Integer UserId);

  /**
   * Can return null, because nothing here fills in a default user id.
   */
  @Nullable
  public Integer getUserId() {
    return mUserId;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setProfile(@Nullable String Profile);

  @Nullable
  public String getProfile() {
    return mProfile;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setLevelImage(@Nullable String LevelImage);

  @Nullable
  public String getLevelImage() {
    return mLevelImage;
  }

  /**
   * Uses the default binding component. If attachToRoot is true, the inflated layout is added to
   * root; if it is false, root only supplies layout params.
   */
  @NonNull
  public static DetailWriterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailWriterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailWriterInfoBinding>inflateInternal(inflater, R.layout.detail_writer_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static DetailWriterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailWriterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailWriterInfoBinding>inflateInternal(inflater, R.layout.detail_writer_info, null, false, component);
  }

  /**
   * The view is expected to come from the detail_writer_info layout, because that layout id
   * decides which binding is built for it.
   */
  public static DetailWriterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailWriterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed in mapping to this binding type.
    return (DetailWriterInfoBinding)bind(component, view, R.layout.detail_writer_info);
  }
}
