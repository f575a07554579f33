/*
 * Binds the activity_video_success layout. inflate creates the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up seven required views in a fixed order and
 * stops at the first one it cannot find. When all seven are present, the private constructor
 * stores them in final fields, and getRoot returns the root as a ConstraintLayout.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class ActivityVideoSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Media3 PlayerView; the layout's playerView element must be this class, or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Filled from R.id.status_view and kept as a plain View, so bind checks only that the view
   * exists, not its class.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveTip;

  private ActivityVideoSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull PlayerView playerView, @NonNull View statusView, @NonNull TextView tvSave,
      @NonNull TextView tvSaveTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.playerView = playerView;
    this.statusView = statusView;
    this.tvSave = tvSave;
    this.tvSaveTip = tvSaveTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached with no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent; a non-null parent
    // still provides LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_video_success, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every lookup must succeed before the constructor runs; a null breaks out of this block with
    // id still set to the view that failed.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveTip;
      TextView tvSaveTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTip == null) {
        break missingId;
      }

      // Runs only after all seven views are found; casting rootView requires the bound view to be
      // a ConstraintLayout.
      return new ActivityVideoSuccessBinding((ConstraintLayout) rootView, clContent, ivBack, ivMore,
          playerView, statusView, tvSave, tvSaveTip);
    }
    // getResourceName gives the package:type/entry name, so a missing tvSaveTip yields a message
    // ending in id/tvSaveTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
