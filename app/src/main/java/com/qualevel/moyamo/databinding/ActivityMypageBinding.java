/*
 * Looks up five child views of the my-page layout by id and keeps them, with the root, in a final
 * view-binding object. The inflate overloads create the layout and pass its root to bind. bind
 * checks each required child in turn and either builds the binding or throws with the name of the
 * first id it could not find. Nothing is data-bound here; the object only holds view references.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for activity_mypage: the action bar back views, the setting and cart icons, and the
 * tab layout. The fragment container is reached by id, not through this class.
 */
public final class ActivityMypageBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the given view to LinearLayout, so it must be the
   * layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton lbActionbarMypageBack;

  @NonNull
  public final LinearLayout llActionbarMypageBack;

  @NonNull
  public final ImageView mypageSettingIcon;

  @NonNull
  public final ImageView mypageShopIcon;

  @NonNull
  public final TabLayout tabMypage;

  private ActivityMypageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton lbActionbarMypageBack, @NonNull LinearLayout llActionbarMypageBack,
      @NonNull ImageView mypageSettingIcon, @NonNull ImageView mypageShopIcon,
      @NonNull TabLayout tabMypage) {
    this.rootView = rootView;
    this.lbActionbarMypageBack = lbActionbarMypageBack;
    this.llActionbarMypageBack = llActionbarMypageBack;
    this.mypageSettingIcon = mypageSettingIcon;
    this.mypageShopIcon = mypageShopIcon;
    this.tabMypage = tabMypage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMypageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when parent is given,
    // while parent still supplies the layout params. Attaching by hand below lets bind receive
    // that root rather than parent.
    View root = inflater.inflate(R.layout.activity_mypage, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypageBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block before the constructor runs. At that point id
    // still holds the last id tried, which is the missing one.
    missingId: {
      // Children are checked in this fixed order, so a missing back button is the one reported
      // even when later views are missing too.
      id = R.id.lb_actionbar_mypage_back;
      ImageButton lbActionbarMypageBack = ViewBindings.findChildViewById(rootView, id);
      if (lbActionbarMypageBack == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_mypage_back;
      LinearLayout llActionbarMypageBack = ViewBindings.findChildViewById(rootView, id);
      if (llActionbarMypageBack == null) {
        break missingId;
      }

      id = R.id.mypage_setting_icon;
      ImageView mypageSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (mypageSettingIcon == null) {
        break missingId;
      }

      id = R.id.mypage_shop_icon;
      ImageView mypageShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (mypageShopIcon == null) {
        break missingId;
      }

      id = R.id.tab_mypage;
      TabLayout tabMypage = ViewBindings.findChildViewById(rootView, id);
      if (tabMypage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMypageBinding((LinearLayout) rootView, lbActionbarMypageBack,
          llActionbarMypageBack, mypageSettingIcon, mypageShopIcon, tabMypage);
    }
    // getResourceName gives the full resource name. For example, a missing tab_mypage gives a
    // message ending in :id/tab_mypage, after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
