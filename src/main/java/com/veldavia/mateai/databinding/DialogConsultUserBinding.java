/*
 * Wraps the dialog_consult_user layout so callers reach its seven child views through typed final
 * fields instead of repeated view lookups. Either inflate overload builds the view tree and hands
 * the root to bind, and callers can also call bind on a tree they inflated themselves. bind looks
 * up every child by id, casts the root to ConstraintLayout and constructs the holder. A returned
 * instance therefore has every field set, and it keeps those view references for as long as it is
 * held.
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

public final class DialogConsultUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the Lottie animation view, so a view with this id of any other class fails the typed
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGoodReview;

  @NonNull
  public final TextView tvTitle;

  private DialogConsultUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView ivLike,
      @NonNull TextView tvContent, @NonNull TextView tvFeedback, @NonNull TextView tvGoodReview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.tvContent = tvContent;
    this.tvFeedback = tvFeedback;
    this.tvGoodReview = tvGoodReview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has nothing to build layout params from, and the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so bind gets the same root
    // either way; a non-null parent still supplies layout params, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_consult_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if ivBg is found but ivClose is
    // not, the block exits with id holding R.id.ivClose, and the views after it are never
    // searched.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLike;
      LottieAnimationView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvGoodReview;
      TextView tvGoodReview = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodReview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new DialogConsultUserBinding((ConstraintLayout) rootView, ivBg, ivClose, ivLike,
          tvContent, tvFeedback, tvGoodReview, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
