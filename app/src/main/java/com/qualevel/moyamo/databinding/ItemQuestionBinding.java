/*
 * Holds direct references to the views of the item_question layout and the two bindable values,
 * data and common, that fill them. It also provides static factories that inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_question, so the object returned is the concrete
 * subclass for that layout, such as ItemQuestionBindingImpl. Callers pass values through the
 * abstract setters; the subclass stores them in mData and mCommon and rebuilds the views from
 * them, while the getters only read those fields back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.HomeCommonEntity;
import com.qualevel.moyamo.ui.base.Commons;

/**
 * Views are public final fields, so callers reach them without findViewById, and each reference
 * stays fixed for the life of the binding.
 */
public abstract class ItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clQuestionLocation;

  @NonNull
  public final LinearLayout clUserInfo;

  @NonNull
  public final LinearLayout cvCollectQuestionThumbnailImage;

  @NonNull
  public final AppCompatImageView ivProfileUserLevel;

  @NonNull
  public final AppCompatImageView ivQuestionCommentUserLevel;

  @NonNull
  public final AppCompatImageView ivQuestionImage;

  @NonNull
  public final AppCompatImageView ivQuestionImageCount;

  @NonNull
  public final AppCompatImageView ivQuestionMapMark;

  @NonNull
  public final LinearLayout llQuestionComment;

  @NonNull
  public final LinearLayout llQuestionImageCount;

  @NonNull
  public final TableLayout tlCollectBrag;

  @NonNull
  public final TextView tvCollectBragComment;

  @NonNull
  public final TextView tvCollectQuestionRead;

  @NonNull
  public final TextView tvCollectQuestionSeparator;

  @NonNull
  public final TextView tvCollectQuestionSeparator2;

  @NonNull
  public final TextView tvCollectQuestionTime;

  @NonNull
  public final TextView tvProfileUserName;

  @NonNull
  public final TextView tvQuestionCommentUserComment;

  @NonNull
  public final TextView tvQuestionCommentUserName;

  @NonNull
  public final TextView tvQuestionLocationAddress;

  /**
   * Protected so the subclass can read it during its binding pass; ItemQuestionBindingImpl reports
   * changes to it under property id 10.
   */
  @Bindable
  protected HomeCommonEntity mData;

  /**
   * Read by the subclass only to turn the attachments into the thumbnail URL; its changes are
   * reported under property id 9.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and
   * ItemQuestionBindingImpl passes 0. Views are assigned by position, so a subclass must pass them
   * in exactly this parameter order or fields would point at the wrong views.
   */
  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clQuestionLocation, LinearLayout clUserInfo,
      LinearLayout cvCollectQuestionThumbnailImage, AppCompatImageView ivProfileUserLevel,
      AppCompatImageView ivQuestionCommentUserLevel, AppCompatImageView ivQuestionImage,
      AppCompatImageView ivQuestionImageCount, AppCompatImageView ivQuestionMapMark,
      LinearLayout llQuestionComment, LinearLayout llQuestionImageCount,
      TableLayout tlCollectBrag, TextView tvCollectBragComment, TextView tvCollectQuestionRead,
      TextView tvCollectQuestionSeparator, TextView tvCollectQuestionSeparator2,
      TextView tvCollectQuestionTime, TextView tvProfileUserName,
      TextView tvQuestionCommentUserComment, TextView tvQuestionCommentUserName,
      TextView tvQuestionLocationAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuestionLocation = clQuestionLocation;
    this.clUserInfo = clUserInfo;
    this.cvCollectQuestionThumbnailImage = cvCollectQuestionThumbnailImage;
    this.ivProfileUserLevel = ivProfileUserLevel;
    this.ivQuestionCommentUserLevel = ivQuestionCommentUserLevel;
    this.ivQuestionImage = ivQuestionImage;
    this.ivQuestionImageCount = ivQuestionImageCount;
    this.ivQuestionMapMark = ivQuestionMapMark;
    this.llQuestionComment = llQuestionComment;
    this.llQuestionImageCount = llQuestionImageCount;
    this.tlCollectBrag = tlCollectBrag;
    this.tvCollectBragComment = tvCollectBragComment;
    this.tvCollectQuestionRead = tvCollectQuestionRead;
    this.tvCollectQuestionSeparator = tvCollectQuestionSeparator;
    this.tvCollectQuestionSeparator2 = tvCollectQuestionSeparator2;
    this.tvCollectQuestionTime = tvCollectQuestionTime;
    this.tvProfileUserName = tvProfileUserName;
    this.tvQuestionCommentUserComment = tvQuestionCommentUserComment;
    this.tvQuestionCommentUserName = tvQuestionCommentUserName;
    this.tvQuestionLocationAddress = tvQuestionLocationAddress;
  }

  /**
   * Null is allowed; in ItemQuestionBindingImpl a null data leaves every text, badge and count at
   * null, zero or false for the next binding pass.
   */
  public abstract void setData(@Nullable HomeCommonEntity Data);

  @Nullable
  public HomeCommonEntity getData() {
    return mData;
  }

  public abstract void setCommon(@Nullable Commons Common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params and the caller adds the view later.
   */
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_question; the cast is needed because ViewDataBinding's
   * bind returns the general binding type.
   */
  @NonNull
  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionBinding)bind(component, view, R.layout.item_question);
  }
}
