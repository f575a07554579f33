/*
 * Binds the activity_video_play layout. bind finds three required views under the root: the ivBack
 * ImageView, a Media3 PlayerView and a plain status view. It stores them in final fields of an
 * object that only bind can create. inflate feeds bind with a freshly inflated root.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Media3 PlayerView; bind casts the playerView view to this class, so the layout must declare it
   * there.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View statusView;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull PlayerView playerView, @NonNull View statusView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.playerView = playerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root stays detached and gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; the attach below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup, so when a lookup fails and breaks, id names that view for
    // the error below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all three views are found; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, ivBack, playerView,
          statusView);
    }
    // The exception names only the first missing view in lookup order, for example id/playerView
    // when ivBack exists but the player does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
