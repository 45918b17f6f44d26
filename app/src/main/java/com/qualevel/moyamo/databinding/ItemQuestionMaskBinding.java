/*
 * Holds the views of the item_question_mask layout, with the same field names and types as
 * ItemQuestionBinding, plus the bindable data and common values that fill them. The static
 * factories inflate R.layout.item_question_mask, or attach to a view inflated from it, through
 * ViewDataBinding's inflateInternal and bind, using the default component unless one is given.
 * setData and setCommon are abstract, so the concrete instance returned by a factory decides how
 * the values reach the views; the getters return the last stored fields. Code written against
 * ItemQuestionBinding cannot accept this type, since the two share only ViewDataBinding as a base.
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

public abstract class ItemQuestionMaskBinding extends ViewDataBinding {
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
   * Protected so the concrete subclass can store it in setData and read it while binding.
   */
  @Bindable
  protected HomeCommonEntity mData;

  /**
   * Like mData, this is set through the abstract setCommon and read back unchanged by getCommon.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Same parameter order as ItemQuestionBinding's constructor. Views are assigned by position, so
   * a subclass must pass them in exactly this order.
   */
  protected ItemQuestionMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Accepts null; what a null does to the views depends on the concrete subclass.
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
   * Uses the default component; with attachToRoot false the parent supplies only layout params.
   */
  @NonNull
  public static ItemQuestionMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionMaskBinding>inflateInternal(inflater, R.layout.item_question_mask, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no parent layout params until the caller adds it.
   */
  @NonNull
  public static ItemQuestionMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionMaskBinding>inflateInternal(inflater, R.layout.item_question_mask, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_question_mask; the cast narrows ViewDataBinding's
   * general return type.
   */
  @NonNull
  public static ItemQuestionMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionMaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionMaskBinding)bind(component, view, R.layout.item_question_mask);
  }
}
