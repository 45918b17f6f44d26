/*
 * Holds typed references to the old-question screen's views and a bindable QuestionViewModel, with
 * static factories that inflate R.layout.activity_old_question or bind an existing view. A
 * subclass constructor fills each final field from the inflated hierarchy and implements
 * setViewModel. The overloads without a component delegate to those that take DataBindingUtil's
 * default component, so every path reaches inflateInternal or bind with this layout id.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.home.list.question.QuestionViewModel;

public abstract class ActivityOldQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btOldQuestionActionbarBack;

  @NonNull
  public final ConstraintLayout clOldQuestionActionbar;

  @NonNull
  public final ConstraintLayout clOldQuestionTemp;

  @NonNull
  public final ConstraintLayout clOldQuestionTitle;

  @NonNull
  public final EditText etAdoptSearchInput;

  @NonNull
  public final ImageButton ibActionbarAdoptSearch;

  @NonNull
  public final ImageButton ivOldQuestionSpinnerImage;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RecyclerView oldQuestionList;

  @NonNull
  public final ProgressBar oldQuestionLoading;

  @NonNull
  public final SwipeRefreshLayout swOldQuestion;

  @NonNull
  public final TextView tvDetailActionbarTitle;

  @NonNull
  public final TextView tvNoItem;

  /**
   * Declared as AppCompatTextView rather than TextView, so that class's API is available without a
   * cast.
   */
  @NonNull
  public final AppCompatTextView tvOldQuestionSpinnerText;

  @NonNull
  public final TextView tvOldSubTitle;

  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * The fifteen view parameters arrive in field-name order and are stored unchanged;
   * _localFieldCount sizes the base class's observer slots.
   */
  protected ActivityOldQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btOldQuestionActionbarBack, ConstraintLayout clOldQuestionActionbar,
      ConstraintLayout clOldQuestionTemp, ConstraintLayout clOldQuestionTitle,
      EditText etAdoptSearchInput, ImageButton ibActionbarAdoptSearch,
      ImageButton ivOldQuestionSpinnerImage, LinearLayout llSpinner, RecyclerView oldQuestionList,
      ProgressBar oldQuestionLoading, SwipeRefreshLayout swOldQuestion,
      TextView tvDetailActionbarTitle, TextView tvNoItem, AppCompatTextView tvOldQuestionSpinnerText,
      TextView tvOldSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOldQuestionActionbarBack = btOldQuestionActionbarBack;
    this.clOldQuestionActionbar = clOldQuestionActionbar;
    this.clOldQuestionTemp = clOldQuestionTemp;
    this.clOldQuestionTitle = clOldQuestionTitle;
    this.etAdoptSearchInput = etAdoptSearchInput;
    this.ibActionbarAdoptSearch = ibActionbarAdoptSearch;
    this.ivOldQuestionSpinnerImage = ivOldQuestionSpinnerImage;
    this.llSpinner = llSpinner;
    this.oldQuestionList = oldQuestionList;
    this.oldQuestionLoading = oldQuestionLoading;
    this.swOldQuestion = swOldQuestion;
    this.tvDetailActionbarTitle = tvDetailActionbarTitle;
    this.tvNoItem = tvNoItem;
    this.tvOldQuestionSpinnerText = tvOldQuestionSpinnerText;
    this.tvOldSubTitle = tvOldSubTitle;
  }

  /**
   * The subclass decides whether setting a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOldQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast relies on this layout id mapping to this binding type.
    return ViewDataBinding.<ActivityOldQuestionBinding>inflateInternal(inflater, R.layout.activity_old_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOldQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets layout parameters only once it is added to a container.
    return ViewDataBinding.<ActivityOldQuestionBinding>inflateInternal(inflater, R.layout.activity_old_question, null, false, component);
  }

  @NonNull
  public static ActivityOldQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_old_question.
    return (ActivityOldQuestionBinding)bind(component, view, R.layout.activity_old_question);
  }
}
