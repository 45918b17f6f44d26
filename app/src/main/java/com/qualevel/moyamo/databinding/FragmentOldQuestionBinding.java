/*
 * Abstract binding for the old-questions layout. It exposes seven views as final fields and holds
 * a QuestionViewModel variable. The static inflate and bind methods create an instance for
 * R.layout.fragment_old_question, either by inflating the layout or by wrapping a view that is
 * already inflated. A concrete subclass supplies setViewModel and the binding logic.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.base.DisallowInterceptRecyclerView;
import com.qualevel.moyamo.ui.home.list.question.QuestionViewModel;

public abstract class FragmentOldQuestionBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clQuestionOld;

  @NonNull
  public final DisallowInterceptRecyclerView oldQuestionRecycler;

  @NonNull
  public final LinearLayout questionDiver;

  @NonNull
  public final TextView tvOldQuestionNoItem;

  @NonNull
  public final LinearLayout tvQuestionOldMore;

  @NonNull
  public final TextView tvQuestionOldTitle;

  @NonNull
  public final TextView tvQuestionRealtimeTitle;

  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * Subclasses pass views already cast from the mapped bindings array; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected FragmentOldQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQuestionOld, DisallowInterceptRecyclerView oldQuestionRecycler,
      LinearLayout questionDiver, TextView tvOldQuestionNoItem, LinearLayout tvQuestionOldMore,
      TextView tvQuestionOldTitle, TextView tvQuestionRealtimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuestionOld = clQuestionOld;
    this.oldQuestionRecycler = oldQuestionRecycler;
    this.questionDiver = questionDiver;
    this.tvOldQuestionNoItem = tvOldQuestionNoItem;
    this.tvQuestionOldMore = tvQuestionOldMore;
    this.tvQuestionOldTitle = tvQuestionOldTitle;
    this.tvQuestionRealtimeTitle = tvQuestionRealtimeTitle;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot have their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentOldQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOldQuestionBinding>inflateInternal(inflater, R.layout.fragment_old_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentOldQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOldQuestionBinding>inflateInternal(inflater, R.layout.fragment_old_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_old_question; the cast assumes the view came from
   * that layout.
   */
  public static FragmentOldQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOldQuestionBinding)bind(component, view, R.layout.fragment_old_question);
  }
}
