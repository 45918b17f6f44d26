/*
 * Declares typed references to the views of the item_old_question_2 layout, along with its two
 * bindable variables: a Commons helper and a HomeCommonEntity. It also provides static entry
 * points that inflate the layout or attach to an already inflated view. The constructor stores
 * each view reference once in a final field. A concrete subclass implements the two abstract
 * setters and the binding logic, and the getters return whatever those setters last stored.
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
 * Callers get instances only through inflate or bind, which return the concrete subclass for this
 * layout.
 */
public abstract class ItemOldQuestion2Binding extends ViewDataBinding {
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
  public final TextView tvCollectQuestionRead;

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
   * Protected so the subclass setters can assign it; the getter below returns it.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Same contract as mCommon. It holds the entity whose fields drive the question views.
   */
  @Bindable
  protected HomeCommonEntity mData;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes its tracking of observable fields. The
   * view arguments arrive already cast from the mapped view array.
   */
  protected ItemOldQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clQuestionLocation, LinearLayout clUserInfo, LinearLayout cvCollectQuestionThumbnailImage,
      AppCompatImageView ivProfileUserLevel, AppCompatImageView ivQuestionCommentUserLevel,
      AppCompatImageView ivQuestionImage, AppCompatImageView ivQuestionImageCount,
      AppCompatImageView ivQuestionMapMark, LinearLayout llQuestionComment,
      LinearLayout llQuestionImageCount, TableLayout tlCollectBrag, TextView tvCollectQuestionRead,
      TextView tvCollectQuestionSeparator2, TextView tvCollectQuestionTime,
      TextView tvProfileUserName, TextView tvQuestionCommentUserComment,
      TextView tvQuestionCommentUserName, TextView tvQuestionLocationAddress) {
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
    this.tvCollectQuestionRead = tvCollectQuestionRead;
    this.tvCollectQuestionSeparator2 = tvCollectQuestionSeparator2;
    this.tvCollectQuestionTime = tvCollectQuestionTime;
    this.tvProfileUserName = tvProfileUserName;
    this.tvQuestionCommentUserComment = tvQuestionCommentUserComment;
    this.tvQuestionCommentUserName = tvQuestionCommentUserName;
    this.tvQuestionLocationAddress = tvQuestionLocationAddress;
  }

  /**
   * Implemented by the concrete subclass, which decides how a new helper affects the views.
   */
  public abstract void setCommon(@Nullable Commons common);

  public abstract void setData(@Nullable HomeCommonEntity data);

  @Nullable
  public Commons getCommon() {
    // Returns null until a helper has been set.
    return mCommon;
  }

  @Nullable
  public HomeCommonEntity getData() {
    // Returns null until an entity has been set.
    return mData;
  }

  @NonNull
  public static ItemOldQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which lets the deprecated overload do
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<ItemOldQuestion2Binding>inflateInternal(inflater, R.layout.item_old_question_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The result is never attached, and no parent layout parameters are
    // applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOldQuestion2Binding>inflateInternal(inflater, R.layout.item_old_question_2, null, false, component);
  }

  @NonNull
  public static ItemOldQuestion2Binding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_old_question_2, because the
    // layout id selects which binding class is created.
    return (ItemOldQuestion2Binding)bind(component, view, R.layout.item_old_question_2);
  }
}
