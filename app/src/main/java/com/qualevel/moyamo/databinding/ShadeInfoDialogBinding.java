/*
 * View binding for shade_info_dialog that exposes the root LinearLayout and the close image view.
 * inflate without a parent delegates with a null parent and no attachment. The three-argument
 * inflate inflates unattached, adds the root to the parent only when asked, and then goes through
 * bind. bind finds the close view by id and throws NullPointerException naming the resource when
 * it is absent.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

/**
 * View binding for shade_info_dialog. Only the close button is exposed.
 */
public final class ShadeInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivShadeInfoCloseBt;

  private ShadeInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivShadeInfoCloseBt) {
    this.rootView = rootView;
    this.ivShadeInfoCloseBt = ivShadeInfoCloseBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadeInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the call returns the layout's own root
    // rather than the parent; the parent then only supplies layout params, and addView attaches
    // the root below.
    View root = inflater.inflate(R.layout.shade_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadeInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block before the constructor runs. At that point id
    // still holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.iv_shade_info_close_bt;
      AppCompatImageView ivShadeInfoCloseBt = ViewBindings.findChildViewById(rootView, id);
      if (ivShadeInfoCloseBt == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException.
      return new ShadeInfoDialogBinding((LinearLayout) rootView, ivShadeInfoCloseBt);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
