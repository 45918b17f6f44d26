/*
 * Provides the typed holder for the fragment_comments layout. Seven final fields expose the
 * loading bar, the comment list, the first-comment container, a linear layout, a profile image and
 * two text views. Two bindable slots, a Commons and a CommentsViewModel, are filled by a subclass
 * through the abstract setters and read through the getters. The inflate overloads create the
 * layout, and the bind overloads wrap an existing view. The overloads without a component forward
 * DataBindingUtil's default component to deprecated forms that call ViewDataBinding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.Commons;
import com.qualevel.moyamo.ui.comment.CommentsViewModel;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar commentLoading;

  @NonNull
  public final RecyclerView commentsExpandListView2;

  @NonNull
  public final ConstraintLayout commentsFirstComment;

  @NonNull
  public final LinearLayout constraintLayout7;

  @NonNull
  public final ImageView ivCommentProfile;

  @NonNull
  public final TextView tvCommentFirst;

  @NonNull
  public final TextView tvMoreComment;

  /**
   * Bindable slot read by getCommon; it is written through the abstract setCommon and can be null.
   */
  @Bindable
  protected Commons mCommon;

  /**
   * Bindable slot read by getViewModel; it is written through the abstract setViewModel and can be
   * null.
   */
  @Bindable
  protected CommentsViewModel mViewModel;

  /**
   * Receives the seven views that the subclass has already resolved and stores them once in final
   * fields.
   */
  protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar commentLoading, RecyclerView commentsExpandListView2,
      ConstraintLayout commentsFirstComment, LinearLayout constraintLayout7,
      ImageView ivCommentProfile, TextView tvCommentFirst, TextView tvMoreComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoading = commentLoading;
    this.commentsExpandListView2 = commentsExpandListView2;
    this.commentsFirstComment = commentsFirstComment;
    this.constraintLayout7 = constraintLayout7;
    this.ivCommentProfile = ivCommentProfile;
    this.tvCommentFirst = tvCommentFirst;
    this.tvMoreComment = tvMoreComment;
  }

  public abstract void setCommon(@Nullable Commons common);

  @Nullable
  public Commons getCommon() {
    return mCommon;
  }

  public abstract void setViewModel(@Nullable CommentsViewModel viewModel);

  @Nullable
  public CommentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_comments and returns the binding that the library created for
    // that layout.
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
  }

  public static FragmentCommentsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_comments; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view so the matching binding is created, then casts it to this
    // type.
    return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
  }
}
