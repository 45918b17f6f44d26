/*
 * Holds a ConstraintLayout root and three child views of the full-screen image viewer layout,
 * found by id with no data binding behind them. Both inflate forms inflate
 * R.layout.activity_full_screen_img_view without attaching, add it to parent if asked, and then
 * hand the root to bind. bind looks up the three ids in a fixed order and returns a binding only
 * if it finds all of them; otherwise it throws, naming the first missing id.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualevel.moyamo.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFullScreenImgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btImgViewerClose;

  @NonNull
  public final ViewPager2 imageViewerViewpager;

  @NonNull
  public final TabLayout imgViewerTabLayout;

  private ActivityFullScreenImgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btImgViewerClose, @NonNull ViewPager2 imageViewerViewpager,
      @NonNull TabLayout imgViewerTabLayout) {
    this.rootView = rootView;
    this.btImgViewerClose = btImgViewerClose;
    this.imageViewerViewpager = imageViewerViewpager;
    this.imgViewerTabLayout = imgViewerTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters from it without
    // adding the view yet.
    View root = inflater.inflate(R.layout.activity_full_screen_img_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImgViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found; for example,
    // a missing ViewPager2 reports image_viewer_viewpager.
    missingId: {
      id = R.id.bt_img_viewer_close;
      LinearLayout btImgViewerClose = ViewBindings.findChildViewById(rootView, id);
      if (btImgViewerClose == null) {
        break missingId;
      }

      id = R.id.image_viewer_viewpager;
      ViewPager2 imageViewerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewerViewpager == null) {
        break missingId;
      }

      id = R.id.img_viewer_tab_layout;
      TabLayout imgViewerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgViewerTabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityFullScreenImgViewBinding((ConstraintLayout) rootView, btImgViewerClose,
          imageViewerViewpager, imgViewerTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
