/*
 * Holds typed references to the views of the fragment_question layout, together with one nullable
 * QuestionViewModel variable. Callers get an instance only through the static inflate or bind
 * factories, and all of them resolve to R.layout.fragment_question through ViewDataBinding. Each
 * view field is set once in the constructor and never changes afterwards. The concrete subclass
 * supplies setViewModel, and it decides how a new view model reaches the views.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.home.list.question.QuestionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.suke.widget.SwitchButton;

/**
 * Abstract because setViewModel and the rebinding logic live in the concrete subclass that the
 * factories return.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, so the subclass must pass a found view for
   * every constructor argument.
   */
  @NonNull
  public final AppBarLayout appbarOldQuestion;

  @NonNull
  public final ConstraintLayout clQuestionTop;

  @NonNull
  public final FragmentContainerView frOldQuestion;

  @NonNull
  public final SwipeRefreshLayout fragmentWhatNameSwipe;

  @NonNull
  public final LinearLayout llSwitchButton;

  @NonNull
  public final ProgressBar questionLoading;

  @NonNull
  public final ImageView questionScrollUp;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvQuestionNoItem;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionTitlePostfix;

  @NonNull
  public final TextView tvQuestionTitlePrefix;

  @NonNull
  public final RecyclerView whatNameRecycler;

  /**
   * Read by getViewModel; this class never writes it itself.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * The subclass passes the views by position, and several of them share the type TextView.
   * Swapping two same-typed arguments would still compile but attach fields to the wrong views.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarOldQuestion, ConstraintLayout clQuestionTop,
      FragmentContainerView frOldQuestion, SwipeRefreshLayout fragmentWhatNameSwipe,
      LinearLayout llSwitchButton, ProgressBar questionLoading, ImageView questionScrollUp,
      SwitchButton switchButton, TextView tvQuestionNoItem, TextView tvQuestionTitle,
      TextView tvQuestionTitlePostfix, TextView tvQuestionTitlePrefix,
      RecyclerView whatNameRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarOldQuestion = appbarOldQuestion;
    this.clQuestionTop = clQuestionTop;
    this.frOldQuestion = frOldQuestion;
    this.fragmentWhatNameSwipe = fragmentWhatNameSwipe;
    this.llSwitchButton = llSwitchButton;
    this.questionLoading = questionLoading;
    this.questionScrollUp = questionScrollUp;
    this.switchButton = switchButton;
    this.tvQuestionNoItem = tvQuestionNoItem;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionTitlePostfix = tvQuestionTitlePostfix;
    this.tvQuestionTitlePrefix = tvQuestionTitlePrefix;
    this.whatNameRecycler = whatNameRecycler;
  }

  /**
   * The implementing class stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  /**
   * Returns the last stored view model, or null if none has been set.
   */
  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant; both name the same layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is created detached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_question layout for the cast in the overload
   * below to hold.
   */
  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind is looked up by layout id, and its result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
