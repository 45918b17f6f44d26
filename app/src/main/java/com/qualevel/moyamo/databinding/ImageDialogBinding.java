/*
 * Holds typed references to the three buttons of the image dialog layout under a LinearLayout
 * root. The inflate overloads build the view and pass it to bind. bind resolves each button by id
 * in turn and throws a NullPointerException naming the first id that is not found, so a binding
 * only exists when all three buttons are present.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class ImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button imgDialogAl;

  @NonNull
  public final Button imgDialogCancel;

  @NonNull
  public final Button imgDialogTake;

  private ImageDialogBinding(@NonNull LinearLayout rootView, @NonNull Button imgDialogAl,
      @NonNull Button imgDialogCancel, @NonNull Button imgDialogTake) {
    this.rootView = rootView;
    this.imgDialogAl = imgDialogAl;
    this.imgDialogCancel = imgDialogCancel;
    this.imgDialogTake = imgDialogTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing view's id. Only a full set of lookups
    // reaches the return inside the block.
    missingId: {
      id = R.id.img_dialog_al;
      Button imgDialogAl = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogAl == null) {
        break missingId;
      }

      id = R.id.img_dialog_cancel;
      Button imgDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogCancel == null) {
        break missingId;
      }

      id = R.id.img_dialog_take;
      Button imgDialogTake = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTake == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new ImageDialogBinding((LinearLayout) rootView, imgDialogAl, imgDialogCancel,
          imgDialogTake);
    }
    // Reached only after a break; the resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
