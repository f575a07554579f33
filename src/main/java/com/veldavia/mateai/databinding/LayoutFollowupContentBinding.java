/*
 * Binds the follow-up content layout, a text view plus two image views, to typed fields. This
 * binding is also built from inside LayoutEditInputBinding.bind, using the included view found
 * there. In both cases bind resolves the three views in order and throws on the first one that is
 * missing.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class LayoutFollowupContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseFollowup;

  @NonNull
  public final ImageView ivSend89;

  @NonNull
  public final TextView tvFollowup;

  /**
   * Private; instances come only from bind after all three lookups succeed.
   */
  private LayoutFollowupContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseFollowup, @NonNull ImageView ivSend89, @NonNull TextView tvFollowup) {
    this.rootView = rootView;
    this.ivCloseFollowup = ivCloseFollowup;
    this.ivSend89 = ivSend89;
    this.tvFollowup = tvFollowup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root joins it through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_followup_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowupContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookups run in order ivCloseFollowup, ivSend89, tvFollowup, and the first one that
    // returns null is the one reported.
    missingId: {
      id = R.id.ivCloseFollowup;
      ImageView ivCloseFollowup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFollowup == null) {
        break missingId;
      }

      id = R.id.ivSend89;
      ImageView ivSend89 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSend89 == null) {
        break missingId;
      }

      id = R.id.tvFollowup;
      TextView tvFollowup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowup == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout; when it comes from the edit input
      // layout, that is the included view found by ID.
      return new LayoutFollowupContentBinding((ConstraintLayout) rootView, ivCloseFollowup,
          ivSend89, tvFollowup);
    }
    // id names the first view that could not be found; its resource name makes up the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
