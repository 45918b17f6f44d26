/*
 * Holds typed references to the post-writing layout's views, including three included-layout
 * bindings (bottom sheet, action bar and image button), plus a PostViewModel. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_post. The concrete subclass then fills the final fields via the protected
 * constructor. The view model is stored through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.writePost.post.PostViewModel;

public abstract class ActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clClinic;

  @NonNull
  public final RecyclerView clinicExampleRecycler;

  @NonNull
  public final EditText etClinicKind;

  @NonNull
  public final EditText etQuestionMain;

  /**
   * The subclass binds this include directly from its view and does not register it as a contained
   * binding, so invalidateAll and executeBindings on this binding never touch it.
   */
  @NonNull
  public final BottomSheetClinicPostBinding iBottomSheetClinicPost;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ActionbarPostBinding postActionbar;

  @NonNull
  public final PostImageButtonBinding postImageButton;

  @NonNull
  public final ProgressBar postProgressbar;

  @NonNull
  public final RecyclerView questionRecycler;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Bindable layout variable; it stays null until setViewModel stores a value.
   */
  @Bindable
  protected PostViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, covering the action bar and image button includes;
   * the bottom-sheet binding has no slot.
   */
  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clClinic, RecyclerView clinicExampleRecycler, EditText etClinicKind,
      EditText etQuestionMain, BottomSheetClinicPostBinding iBottomSheetClinicPost,
      LinearLayout linearLayout2, LinearLayout llPost, AppCompatButton nextButton,
      ActionbarPostBinding postActionbar, PostImageButtonBinding postImageButton,
      ProgressBar postProgressbar, RecyclerView questionRecycler, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClinic = clClinic;
    this.clinicExampleRecycler = clinicExampleRecycler;
    this.etClinicKind = etClinicKind;
    this.etQuestionMain = etQuestionMain;
    this.iBottomSheetClinicPost = iBottomSheetClinicPost;
    this.linearLayout2 = linearLayout2;
    this.llPost = llPost;
    this.nextButton = nextButton;
    this.postActionbar = postActionbar;
    this.postImageButton = postImageButton;
    this.postProgressbar = postProgressbar;
    this.questionRecycler = questionRecycler;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  /**
   * Returns the last value stored by setViewModel, or null if it has not been called.
   */
  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place getRoot().
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_post layout, or the cast to this type does
   * not hold.
   */
  public static ActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}
