/*
 * Gives typed access to the twelve required children of the dialog_retention layout. These are two
 * ConstraintLayouts (clCard, clStep1), two close ImageViews (ivClose1, ivClose2), a
 * LottieAnimationView, and seven TextViews, among them tvPrice, tvOriginalPrice and
 * tvBillingPeriod. inflate builds the tree and passes the root to bind. bind searches for the
 * twelve children in a fixed order and stops at the first one absent. An instance exists only when
 * all twelve were found, so callers can use every field without null checks.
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
import com.airbnb.lottie.LottieAnimationView;

public final class DialogRetentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  /**
   * A LottieAnimationView from the Lottie library. bind only finds it, and nothing here starts,
   * stops or configures the animation.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvAutoOpenTip;

  @NonNull
  public final TextView tvBillingPeriod;

  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final TextView tvNeedToKnow;

  @NonNull
  public final TextView tvNextBillingDetail;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameters follow the same order as the lookups in bind. Adding or removing a view means
   * changing the field, this constructor and bind together.
   */
  private DialogRetentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clStep1,
      @NonNull ImageView ivClose1, @NonNull ImageView ivClose2,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvAutoOpenTip,
      @NonNull TextView tvBillingPeriod, @NonNull TextView tvGetNow, @NonNull TextView tvNeedToKnow,
      @NonNull TextView tvNextBillingDetail, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clStep1 = clStep1;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.lottieAnimationView = lottieAnimationView;
    this.tvAutoOpenTip = tvAutoOpenTip;
    this.tvBillingPeriod = tvBillingPeriod;
    this.tvGetNow = tvGetNow;
    this.tvNeedToKnow = tvNeedToKnow;
    this.tvNextBillingDetail = tvNextBillingDetail;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout root with layout params for
    // parent. The manual addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetentionBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching. If tvNeedToKnow is missing, the first eight
    // lookups (clCard through tvGetNow) succeed, the ninth breaks with id at R.id.tvNeedToKnow,
    // and the last three TextViews are never searched.
    missingId: {
      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clStep1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.ivClose1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvAutoOpenTip;
      TextView tvAutoOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOpenTip == null) {
        break missingId;
      }

      id = R.id.tvBillingPeriod;
      TextView tvBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingPeriod == null) {
        break missingId;
      }

      id = R.id.tvGetNow;
      TextView tvGetNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNow == null) {
        break missingId;
      }

      id = R.id.tvNeedToKnow;
      TextView tvNeedToKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToKnow == null) {
        break missingId;
      }

      id = R.id.tvNextBillingDetail;
      TextView tvNextBillingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBillingDetail == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Every child is known to be non-null here. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new DialogRetentionBinding((ConstraintLayout) rootView, clCard, clStep1, ivClose1,
          ivClose2, lottieAnimationView, tvAutoOpenTip, tvBillingPeriod, tvGetNow, tvNeedToKnow,
          tvNextBillingDetail, tvOriginalPrice, tvPrice);
    }
    // Runs only after a break. getResourceName turns the recorded ID into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
