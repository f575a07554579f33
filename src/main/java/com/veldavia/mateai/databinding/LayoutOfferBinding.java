/*
 * Binds the offer layout, two image views and three text views, to typed fields. inflate builds
 * the view tree and passes its root to bind. bind resolves the five children in order and builds
 * the object only when all of them exist, otherwise it throws with the name of the first one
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

public final class LayoutOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTextBg;

  @NonNull
  public final ImageView ivTree;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSpecialOffer;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private LayoutOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTextBg,
      @NonNull ImageView ivTree, @NonNull TextView tvMinute, @NonNull TextView tvSecond,
      @NonNull TextView tvSpecialOffer) {
    this.rootView = rootView;
    this.ivTextBg = ivTextBg;
    this.ivTree = ivTree;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvSpecialOffer = tvSpecialOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params. attachToParent false plus
    // the manual addView keeps the returned root as the inflated view.
    View root = inflater.inflate(R.layout.layout_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The checks run in order ivTextBg, ivTree, tvMinute, tvSecond, tvSpecialOffer. If both
    // tvMinute and tvSecond are missing, only tvMinute is reported.
    missingId: {
      id = R.id.ivTextBg;
      ImageView ivTextBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTextBg == null) {
        break missingId;
      }

      id = R.id.ivTree;
      ImageView ivTree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTree == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      // A view found under this ID that is not a TextView fails here with ClassCastException
      // rather than the missing-view error.
      TextView tvMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSpecialOffer;
      TextView tvSpecialOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffer == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout for this cast to succeed.
      return new LayoutOfferBinding((ConstraintLayout) rootView, ivTextBg, ivTree, tvMinute,
          tvSecond, tvSpecialOffer);
    }
    // Reached only after a break, with id still set to the ID that failed, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
