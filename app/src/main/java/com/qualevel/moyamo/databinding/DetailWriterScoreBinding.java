/*
 * Exposes the five views of the detail_writer_score layout: a ConstraintLayout, a FlexboxLayout
 * and three text views. It also holds three bindable strings, read, like and comment, whose
 * setters a subclass implements. The static inflate and bind overloads build an instance from that
 * layout or from an existing view. When no component is given, they pass the default binding
 * component to ViewDataBinding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class DetailWriterScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailWriterScoreMain;

  @NonNull
  public final FlexboxLayout flexDetail;

  @NonNull
  public final TextView tvDetailUserinfoComment;

  @NonNull
  public final TextView tvDetailUserinfoLike;

  @NonNull
  public final TextView tvDetailUserinfoRead;

  /**
   * Holds the raw value only; any formatting into display text is left to the subclass.
   */
  @Bindable
  protected String mRead;

  @Bindable
  protected String mLike;

  @Bindable
  protected String mComment;

  /**
   * Stores the views the subclass has already located, and passes the observable field count up to
   * ViewDataBinding.
   */
  protected DetailWriterScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clDetailWriterScoreMain, @NonNull FlexboxLayout flexDetail,
      @NonNull TextView tvDetailUserinfoComment, @NonNull TextView tvDetailUserinfoLike,
      @NonNull TextView tvDetailUserinfoRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailWriterScoreMain = clDetailWriterScoreMain;
    this.flexDetail = flexDetail;
    this.tvDetailUserinfoComment = tvDetailUserinfoComment;
    this.tvDetailUserinfoLike = tvDetailUserinfoLike;
    this.tvDetailUserinfoRead = tvDetailUserinfoRead;
  }

  /**
   * Declared abstract so the subclass can mark this value for rebinding when it changes.
   */
  public abstract void setRead(@Nullable String Read);

  @Nullable
  public String getRead() {
    return mRead;
  }

  public abstract void setLike(@Nullable String Like);

  @Nullable
  public String getLike() {
    return mLike;
  }

  public abstract void setComment(@Nullable String Comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  /**
   * Uses the default component. If attachToRoot is false, root only supplies layout params and the
   * view is not added to it.
   */
  @NonNull
  public static DetailWriterScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailWriterScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailWriterScoreBinding>inflateInternal(inflater, R.layout.detail_writer_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static DetailWriterScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailWriterScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailWriterScoreBinding>inflateInternal(inflater, R.layout.detail_writer_score, null, false, component);
  }

  /**
   * The given view must come from the detail_writer_score layout, since that layout id selects the
   * binding that is built.
   */
  public static DetailWriterScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailWriterScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailWriterScoreBinding)bind(component, view, R.layout.detail_writer_score);
  }
}
