/*
 * Wraps the full-screen YouTube layout: a ConstraintLayout root holding one YouTubePlayerView,
 * found by id. inflate inflates R.layout.activity_full_screen_youtube unattached, adds it to
 * parent on request and passes it to bind. bind throws if the player view is absent.
 */
package com.qualevel.moyamo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualevel.moyamo.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityFullScreenYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerViewFull;

  private ActivityFullScreenYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView youtubePlayerViewFull) {
    this.rootView = rootView;
    this.youtubePlayerViewFull = youtubePlayerViewFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the view is added below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenYoutubeBinding bind(@NonNull View rootView) {
    // id holds the required view that could not be found
    int id;
    missingId: {
      // Only one view is required, so any failure reports youtube_player_view_full.
      id = R.id.youtube_player_view_full;
      YouTubePlayerView youtubePlayerViewFull = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerViewFull == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityFullScreenYoutubeBinding((ConstraintLayout) rootView,
          youtubePlayerViewFull);
    }
    // getResourceName turns the id into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
