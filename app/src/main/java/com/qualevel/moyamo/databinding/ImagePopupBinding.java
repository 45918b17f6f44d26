/*
 * Holds typed references to the image popup layout's image view and text view under a
 * ConstraintLayout root. inflate builds the view and passes it to bind. bind resolves both
 * children by id and throws a NullPointerException naming the first one missing, so a returned
 * binding always has both views.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class ImagePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPopupImage;

  @NonNull
  public final TextView tvPopupText;

  private ImagePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPopupImage, @NonNull TextView tvPopupText) {
    this.rootView = rootView;
    this.ivPopupImage = ivPopupImage;
    this.tvPopupText = tvPopupText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. attachToParent true needs
    // a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's id. Success returns from
    // inside the block.
    missingId: {
      id = R.id.iv_popup_image;
      AppCompatImageView ivPopupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupImage == null) {
        break missingId;
      }

      id = R.id.tv_popup_text;
      TextView tvPopupText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException for any other
      // root type.
      return new ImagePopupBinding((ConstraintLayout) rootView, ivPopupImage, tvPopupText);
    }
    // Reached only after a break; converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
