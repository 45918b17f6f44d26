/*
 * Holds typed references to the views of the fragment_detail layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up five required
 * children by ID and, when all are found, stores them in final public fields; getRoot hands the
 * root back for the caller to install. A missing child stops binding with a NullPointerException
 * naming the absent resource, so the layout and this class must agree on both IDs and view types.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailContentUrlPreview;

  @NonNull
  public final ConstraintLayout ivContentImage;

  @NonNull
  public final AppCompatImageView tvContentImageText;

  @NonNull
  public final TextView tvContentTextBottom;

  @NonNull
  public final TextView tvContentTextTop;

  /**
   * Private, so outside code gets instances only through the static factories, and bind has
   * already checked every field for null.
   */
  private FragmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailContentUrlPreview, @NonNull ConstraintLayout ivContentImage,
      @NonNull AppCompatImageView tvContentImageText, @NonNull TextView tvContentTextBottom,
      @NonNull TextView tvContentTextTop) {
    this.rootView = rootView;
    this.detailContentUrlPreview = detailContentUrlPreview;
    this.ivContentImage = ivContentImage;
    this.tvContentImageText = tvContentImageText;
    this.tvContentTextBottom = tvContentTextBottom;
    this.tvContentTextTop = tvContentTextTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout parameters on the XML root are not resolved against a container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters. The view is added separately below, which lets bind receive the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores its ID in id before searching, so a break leaves id at the
    // first missing view. Lookups run in field order; for example, if iv_content_image is absent,
    // id holds R.id.iv_content_image and the last three are never searched.
    missingId: {
      id = R.id.detail_content_url_preview;
      LinearLayout detailContentUrlPreview = ViewBindings.findChildViewById(rootView, id);
      if (detailContentUrlPreview == null) {
        break missingId;
      }

      id = R.id.iv_content_image;
      ConstraintLayout ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.tv_content_image_text;
      AppCompatImageView tvContentImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentImageText == null) {
        break missingId;
      }

      id = R.id.tv_content_text_bottom;
      TextView tvContentTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTextBottom == null) {
        break missingId;
      }

      id = R.id.tv_content_text_top;
      TextView tvContentTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTextTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentDetailBinding((LinearLayout) rootView, detailContentUrlPreview,
          ivContentImage, tvContentImageText, tvContentTextBottom, tvContentTextTop);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
