/*
 * Declares the typed view fields and the factory methods that give callers a binding for
 * R.layout.activity_main. inflate creates new views from the layout, while bind wraps views that
 * already exist; both go through ViewDataBinding with the layout id. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated variants. A
 * subclass constructor supplies the views, and the view model is kept in mViewModel for
 * setViewModel and getViewModel.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.ui.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of R.layout.activity_main that MainActivity reads: the top bar with its search
 * entry and icons, the two fragment containers, and the bottom navigation with its write button.
 * Its only bindable variable is mViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btWritePost;

  @NonNull
  public final ConstraintLayout clMainTop;

  @NonNull
  public final BottomNavigationView curvedBottomNavigationView;

  @NonNull
  public final TextView mainInput;

  @NonNull
  public final ImageView mypageIcon;

  @NonNull
  public final FrameLayout navHostfragment;

  @NonNull
  public final FrameLayout navHostfragment2;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final ImageView shopIcon;

  /**
   * Stored only by the subclass's setViewModel; getViewModel returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Called from the subclass constructor with views already cast from the bindings array;
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btWritePost, ConstraintLayout clMainTop,
      BottomNavigationView curvedBottomNavigationView, TextView mainInput, ImageView mypageIcon,
      FrameLayout navHostfragment, FrameLayout navHostfragment2, ImageView newIcon,
      ImageView shopIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWritePost = btWritePost;
    this.clMainTop = clMainTop;
    this.curvedBottomNavigationView = curvedBottomNavigationView;
    this.mainInput = mainInput;
    this.mypageIcon = mypageIcon;
    this.navHostfragment = navHostfragment;
    this.navHostfragment2 = navHostfragment2;
    this.newIcon = newIcon;
    this.shopIcon = shopIcon;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main into root when attachToRoot is true; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the root element's layout_ attributes are not applied and
    // the view stays detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for a view already inflated from activity_main, and
    // the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
