/*
 * Gives data-binding code typed access to the views of the comment layout and to two bindable
 * variables, a CommentEntity and a Commons object. The static inflate and bind methods all go
 * through ViewDataBinding with a binding component. Because this class is abstract, the object
 * they return is a subclass that implements setData and setCommon. Callers set those variables
 * after inflating or binding, and getData and getCommon read back the stored fields.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.data.model.entities.CommentEntity;
import com.qualevel.moyamo.ui.base.Commons;

/**
 * Abstract: the setters for the bindable variables are left to the concrete subclass that
 * DataBindingUtil creates for this layout.
 */
public abstract class CommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentMain;

  @NonNull
  public final View commentDiver;

  @NonNull
  public final CardView commentImage;

  @NonNull
  public final ImageButton commentShowPopup;

  @NonNull
  public final LinearLayout constraintLayout7;

  @NonNull
  public final AppCompatImageView ivClinicAdopt;

  @NonNull
  public final AppCompatImageView ivCommentImage;

  @NonNull
  public final AppCompatImageView ivCommentProfile;

  @NonNull
  public final AppCompatImageView ivDetailWriterInfo;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentSelection;

  @NonNull
  public final TextView tvCommentThank;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final LinearLayout userInfoWrapper;

  /**
   * mData and mCommon start as null, so getData and getCommon return null until the subclass
   * stores a value.
   */
  @Bindable
  protected CommentEntity mData;

  @Bindable
  protected Commons mCommon;

  /**
   * Receives views the subclass has already found. _localFieldCount is passed on so the base class
   * can size its tracking of the observable fields that the layout expressions use.
   */
  protected CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommentMain, View commentDiver, CardView commentImage,
      ImageButton commentShowPopup, LinearLayout constraintLayout7, AppCompatImageView ivClinicAdopt,
      AppCompatImageView ivCommentImage, AppCompatImageView ivCommentProfile,
      AppCompatImageView ivDetailWriterInfo, TextView tvCommentContent, TextView tvCommentName,
      TextView tvCommentReply, TextView tvCommentSelection, TextView tvCommentThank,
      TextView tvCommentTime, LinearLayout userInfoWrapper) {
    // The base constructor runs first, as Java requires, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentMain = clCommentMain;
    this.commentDiver = commentDiver;
    this.commentImage = commentImage;
    this.commentShowPopup = commentShowPopup;
    this.constraintLayout7 = constraintLayout7;
    this.ivClinicAdopt = ivClinicAdopt;
    this.ivCommentImage = ivCommentImage;
    this.ivCommentProfile = ivCommentProfile;
    this.ivDetailWriterInfo = ivDetailWriterInfo;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentSelection = tvCommentSelection;
    this.tvCommentThank = tvCommentThank;
    this.tvCommentTime = tvCommentTime;
    this.userInfoWrapper = userInfoWrapper;
  }

  /**
   * Implemented by the subclass; null is accepted, per the annotation.
   */
  public abstract void setData(@Nullable CommentEntity data);

  @Nullable
  public CommentEntity getData() {
    return mData;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless the app has set one.
   */
  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.comment and maps the result to the binding class for that
    // layout; the type argument only fixes the static return type.
    return ViewDataBinding.<CommentBinding>inflateInternal(inflater, R.layout.comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root is not attached and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<CommentBinding>inflateInternal(inflater, R.layout.comment, null, false, component);
  }

  @NonNull
  public static CommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first, following the argument order of the base class's bind(Object,
    // View, int). The result is cast because that method returns a general ViewDataBinding.
    return (CommentBinding)bind(component, view, R.layout.comment);
  }
}
