/*
 * Holds typed references to the views of the URL preview layout: a favicon image, a main image,
 * title, site-name and description texts, and a YouTubePlayerView, all under a LinearLayout root.
 * The inflate overloads create the layout and hand it to bind. bind looks up each required child
 * by id and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentUrlPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFaviconUrlPreview;

  @NonNull
  public final AppCompatImageView ivUrlPreview;

  /**
   * Refers to the same object as rootView, since bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout llUrlPreview;

  @NonNull
  public final TextView tvDesUrlPreview;

  @NonNull
  public final TextView tvSiteNameUrlPreview;

  @NonNull
  public final TextView tvTitleUrlPreview;

  @NonNull
  public final YouTubePlayerView youtubeTest;

  private FragmentUrlPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFaviconUrlPreview, @NonNull AppCompatImageView ivUrlPreview,
      @NonNull LinearLayout llUrlPreview, @NonNull TextView tvDesUrlPreview,
      @NonNull TextView tvSiteNameUrlPreview, @NonNull TextView tvTitleUrlPreview,
      @NonNull YouTubePlayerView youtubeTest) {
    this.rootView = rootView;
    this.ivFaviconUrlPreview = ivFaviconUrlPreview;
    this.ivUrlPreview = ivUrlPreview;
    this.llUrlPreview = llUrlPreview;
    this.tvDesUrlPreview = tvDesUrlPreview;
    this.tvSiteNameUrlPreview = tvSiteNameUrlPreview;
    this.tvTitleUrlPreview = tvTitleUrlPreview;
    this.youtubeTest = youtubeTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attachment is
    // then done by hand; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_url_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrlPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_favicon_url_preview;
      AppCompatImageView ivFaviconUrlPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFaviconUrlPreview == null) {
        break missingId;
      }

      id = R.id.iv_url_preview;
      AppCompatImageView ivUrlPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlPreview == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, which throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout llUrlPreview = (LinearLayout) rootView;

      id = R.id.tv_des_url_preview;
      TextView tvDesUrlPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUrlPreview == null) {
        break missingId;
      }

      id = R.id.tv_site_name_url_preview;
      TextView tvSiteNameUrlPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteNameUrlPreview == null) {
        break missingId;
      }

      id = R.id.tv_title_url_preview;
      TextView tvTitleUrlPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUrlPreview == null) {
        break missingId;
      }

      id = R.id.youtube_test;
      YouTubePlayerView youtubeTest = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTest == null) {
        break missingId;
      }

      return new FragmentUrlPreviewBinding((LinearLayout) rootView, ivFaviconUrlPreview,
          ivUrlPreview, llUrlPreview, tvDesUrlPreview, tvSiteNameUrlPreview, tvTitleUrlPreview,
          youtubeTest);
    }
    // Turns the numeric id into its resource name so the exception message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
