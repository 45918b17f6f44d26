/*
 * Provides the typed holder for the fragment_collect_question layout. Six final fields expose its
 * recycler, loading bar and four text views, and a bindable QuestionViewModel slot is left for a
 * subclass to fill through setViewModel. The inflate overloads build the layout from scratch, and
 * the bind overloads wrap a view that was already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated forms, which do the work through
 * ViewDataBinding.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.home.list.question.QuestionViewModel;

public abstract class FragmentCollectQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectNameRecycler;

  @NonNull
  public final ProgressBar collectQuestionLoading;

  @NonNull
  public final TextView tvCollectNameMore;

  @NonNull
  public final TextView tvCollectNameTitle1;

  @NonNull
  public final TextView tvCollectNameTitle2;

  @NonNull
  public final TextView tvCollectNameTitle3;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it can be null until a
   * model is set.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * Takes views that the subclass has already located by slot and stores them once. The fields are
   * final, so a binding keeps the same views for its whole life.
   */
  protected FragmentCollectQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectNameRecycler, ProgressBar collectQuestionLoading, TextView tvCollectNameMore,
      TextView tvCollectNameTitle1, TextView tvCollectNameTitle2, TextView tvCollectNameTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectNameRecycler = collectNameRecycler;
    this.collectQuestionLoading = collectQuestionLoading;
    this.tvCollectNameMore = tvCollectNameMore;
    this.tvCollectNameTitle1 = tvCollectNameTitle1;
    this.tvCollectNameTitle2 = tvCollectNameTitle2;
    this.tvCollectNameTitle3 = tvCollectNameTitle3;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, the layout is
    // inflated against root's params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_collect_question and returns the binding that the data binding
    // library built for that layout id.
    return ViewDataBinding.<FragmentCollectQuestionBinding>inflateInternal(inflater, R.layout.fragment_collect_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attach, so the returned root
    // has no parent layout params.
    return ViewDataBinding.<FragmentCollectQuestionBinding>inflateInternal(inflater, R.layout.fragment_collect_question, null, false, component);
  }

  public static FragmentCollectQuestionBinding bind(@NonNull View view) {
    // Use for a view already inflated from fragment_collect_question; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding create the matching binding class for view, and the
    // result is cast to this type.
    return (FragmentCollectQuestionBinding)bind(component, view, R.layout.fragment_collect_question);
  }
}
