/*
 * Holds typed references to the eight child views of the activity_generate_task layout, plus its
 * ConstraintLayout root, so callers can reach them without doing their own lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child in a fixed order and
 * either returns a fully filled binding or throws, naming the first id it could not find. Every
 * reference is final and set once, so a binding always points into the tree it was built from.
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

/**
 * Instances come only from bind, because the constructor is private, so none of the public view
 * fields can be null once an instance exists.
 */
public final class ActivityGenerateTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFail;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGenerateFail;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Looked up through R.id.status_view, the one id in this layout whose spelling differs from the
   * field name.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvRegenerate;

  /**
   * Takes the views in the same order that bind finds them. It does no checks of its own, so bind
   * is the only guard against null views.
   */
  private ActivityGenerateTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFail, @NonNull ConstraintLayout clLoading,
      @NonNull ImageView ivBack, @NonNull ImageView ivGenerateFail,
      @NonNull LottieAnimationView lottieLoading, @NonNull View statusView,
      @NonNull TextView tvFailTip, @NonNull TextView tvRegenerate) {
    this.rootView = rootView;
    this.clFail = clFail;
    this.clLoading = clLoading;
    this.ivBack = ivBack;
    this.ivGenerateFail = ivGenerateFail;
    this.lottieLoading = lottieLoading;
    this.statusView = statusView;
    this.tvFailTip = tvFailTip;
    this.tvRegenerate = tvRegenerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached here, even when attachToParent is true. Passing parent only lets
    // the inflater give the root layout params that suit that parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_generate_task, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateTaskBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.clFail;
      ConstraintLayout clFail = ViewBindings.findChildViewById(rootView, id);
      if (clFail == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGenerateFail;
      ImageView ivGenerateFail = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateFail == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvFailTip;
      TextView tvFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTip == null) {
        break missingId;
      }

      id = R.id.tvRegenerate;
      TextView tvRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegenerate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityGenerateTaskBinding((ConstraintLayout) rootView, clFail, clLoading, ivBack,
          ivGenerateFail, lottieLoading, statusView, tvFailTip, tvRegenerate);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if both
    // tvFailTip and tvRegenerate are absent, id still holds R.id.tvFailTip when the block is left,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
