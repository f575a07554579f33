/*
 * Binds the 14 views of the activity_voice_chat layout to final fields of the types the layout
 * uses, including Material and Lottie widgets. inflate builds the layout and delegates to bind.
 * bind finds each view by id, stops with an exception at the first missing one, and otherwise
 * passes them all to the private constructor.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Reaching any field never repeats a lookup; the references are fixed when bind succeeds. They do
 * not follow views later removed from or re-added to the tree.
 */
public final class ActivityVoiceChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiamondInfo;

  /**
   * Cast to the Material ShapeableImageView, so a plain ImageView under the ivAvatar id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivChatBotBg;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Typed as plain View despite its prefix, so any widget under the ivMask id satisfies bind.
   */
  @NonNull
  public final View ivMask;

  /**
   * Both animation views are cast to LottieAnimationView, so the Lottie library class must be on
   * the classpath for bind to load and succeed.
   */
  @NonNull
  public final LottieAnimationView listeningAnim;

  @NonNull
  public final LottieAnimationView speakingAnim;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvChatBotName;

  @NonNull
  public final TextView tvChatDuration;

  @NonNull
  public final TextView tvChatInfo;

  @NonNull
  public final TextView tvDiamondCost;

  private ActivityVoiceChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiamondInfo, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivChatBotBg, @NonNull ImageView ivDiamond, @NonNull ImageView ivHangup,
      @NonNull ImageView ivInfo, @NonNull View ivMask, @NonNull LottieAnimationView listeningAnim,
      @NonNull LottieAnimationView speakingAnim, @NonNull View statusView,
      @NonNull TextView tvChatBotName, @NonNull TextView tvChatDuration,
      @NonNull TextView tvChatInfo, @NonNull TextView tvDiamondCost) {
    this.rootView = rootView;
    this.clDiamondInfo = clDiamondInfo;
    this.ivAvatar = ivAvatar;
    this.ivChatBotBg = ivChatBotBg;
    this.ivDiamond = ivDiamond;
    this.ivHangup = ivHangup;
    this.ivInfo = ivInfo;
    this.ivMask = ivMask;
    this.listeningAnim = listeningAnim;
    this.speakingAnim = speakingAnim;
    this.statusView = statusView;
    this.tvChatBotName = tvChatBotName;
    this.tvChatDuration = tvChatDuration;
    this.tvChatInfo = tvChatInfo;
    this.tvDiamondCost = tvDiamondCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root, not the
    // parent. The parent still shapes the root's layout params when it is given.
    View root = inflater.inflate(R.layout.activity_voice_chat, parent, false);
    // A true flag with a null parent throws NullPointerException at addView. Because attaching
    // comes before bind, a later bind failure leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceChatBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first one missing.
    int id;
    // The lookup order fixes which id the exception names: with ivHangup and tvChatInfo both
    // absent, the message names ivHangup and the remaining lookups are skipped.
    missingId: {
      id = R.id.clDiamondInfo;
      ConstraintLayout clDiamondInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiamondInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivChatBotBg;
      ImageView ivChatBotBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatBotBg == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivHangup;
      ImageView ivHangup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivMask;
      // One of two lookups here with no cast, together with status_view, so only a missing view
      // can fail it.
      View ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.listeningAnim;
      LottieAnimationView listeningAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (listeningAnim == null) {
        break missingId;
      }

      id = R.id.speakingAnim;
      LottieAnimationView speakingAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (speakingAnim == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvChatBotName;
      TextView tvChatBotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatBotName == null) {
        break missingId;
      }

      id = R.id.tvChatDuration;
      TextView tvChatDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatDuration == null) {
        break missingId;
      }

      id = R.id.tvChatInfo;
      TextView tvChatInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatInfo == null) {
        break missingId;
      }

      id = R.id.tvDiamondCost;
      TextView tvDiamondCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCost == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all 14 views were found, so a missing
      // child is reported ahead of a wrong root type.
      return new ActivityVoiceChatBinding((ConstraintLayout) rootView, clDiamondInfo, ivAvatar,
          ivChatBotBg, ivDiamond, ivHangup, ivInfo, ivMask, listeningAnim, speakingAnim, statusView,
          tvChatBotName, tvChatDuration, tvChatInfo, tvDiamondCost);
    }
    // Converts the last assigned id to its package:type/entry name for the message; an id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
