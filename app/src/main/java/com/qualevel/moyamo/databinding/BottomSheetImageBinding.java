/*
 * Binds bottom_sheet_image by finding its two required ConstraintLayout children under a
 * LinearLayout root. inflate inflates the layout and passes the root to bind, which looks up
 * bottom_sheet_image_album and then bottom_sheet_image_new and throws if either is absent, so any
 * binding it returns has both fields set.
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

import com.qualevel.moyamo.R;

/**
 * View binding for bottom_sheet_image: the two choices, a new photo and the album.
 */
public final class BottomSheetImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetImageAlbum;

  @NonNull
  public final ConstraintLayout bottomSheetImageNew;

  /**
   * Private so that instances come only from bind, after both lookups succeed.
   */
  private BottomSheetImageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomSheetImageAlbum,
      @NonNull ConstraintLayout bottomSheetImageNew) {
    this.rootView = rootView;
    this.bottomSheetImageAlbum = bottomSheetImageAlbum;
    this.bottomSheetImageNew = bottomSheetImageNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImageBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block before the constructor runs. At that point id
    // still holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.bottom_sheet_image_album;
      ConstraintLayout bottomSheetImageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImageAlbum == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_image_new;
      ConstraintLayout bottomSheetImageNew = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImageNew == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetImageBinding((LinearLayout) rootView, bottomSheetImageAlbum,
          bottomSheetImageNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout missing both children reports only bottom_sheet_image_album, since the
    // first lookup breaks out before the second runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
