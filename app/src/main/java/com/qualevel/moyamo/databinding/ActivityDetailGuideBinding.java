/*
 * Exposes the eight views of the activity_detail_guide layout as typed public fields and holds the
 * DetailViewModel variable for that layout. An instance comes either from a static inflate method,
 * which inflates the layout, or from bind, which wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants that take one. The constructor only stores the views it is given, so concrete
 * subclasses decide which view fills which field and how setViewModel reacts.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.detail.DetailViewModel;

public abstract class ActivityDetailGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btActionbarDetailGuideBack;

  @NonNull
  public final ImageButton btGuideMagazineScrap;

  @NonNull
  public final ConstraintLayout clDetailGuide;

  @NonNull
  public final ProgressBar detailGuideLoading;

  @NonNull
  public final FragmentContainerView llDetailGuideContent;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final ScrollView svDetailGuideMain;

  @NonNull
  public final TextView tvDetailGuideActionbarTitle;

  /**
   * Starts null; getViewModel returns whatever a subclass's setViewModel has stored here.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * Each view parameter is stored unchanged in the field of the same name, and the arguments are
   * positional, so swapping two of the same type (the two ImageButtons, for example) compiles and
   * puts each button in the other's field.
   */
  protected ActivityDetailGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btActionbarDetailGuideBack, ImageButton btGuideMagazineScrap,
      ConstraintLayout clDetailGuide, ProgressBar detailGuideLoading,
      FragmentContainerView llDetailGuideContent, LinearLayout llGuide, ScrollView svDetailGuideMain,
      TextView tvDetailGuideActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionbarDetailGuideBack = btActionbarDetailGuideBack;
    this.btGuideMagazineScrap = btGuideMagazineScrap;
    this.clDetailGuide = clDetailGuide;
    this.detailGuideLoading = detailGuideLoading;
    this.llDetailGuideContent = llDetailGuideContent;
    this.llGuide = llGuide;
    this.svDetailGuideMain = svDetailGuideMain;
    this.tvDetailGuideActionbarTitle = tvDetailGuideActionbarTitle;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailGuideBinding>inflateInternal(inflater, R.layout.activity_detail_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent, so
    // the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityDetailGuideBinding>inflateInternal(inflater, R.layout.activity_detail_guide, null, false, component);
  }

  @NonNull
  public static ActivityDetailGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, and the cast narrows the
    // returned ViewDataBinding to this type.
    return (ActivityDetailGuideBinding)bind(component, view, R.layout.activity_detail_guide);
  }
}
