/*
 * Wraps the views of the dialog_no_free layout: a ConstraintLayout root with four container
 * layouts, four images and six text views. Construction goes through inflate, which creates the
 * root and hands it to bind, or straight through bind on an already inflated view. bind looks up
 * all fourteen children by id and stops at the first absent one with an exception naming it, so a
 * returned binding always has every view. Callers use getRoot as the dialog content and the public
 * final fields to fill in or listen on the children.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogNoFreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFreeMsg;

  @NonNull
  public final ConstraintLayout clGetFreeMsg;

  @NonNull
  public final ConstraintLayout clLiftingLimit;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivTopBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvFreeMsg;

  @NonNull
  public final TextView tvGetFreeMsg;

  @NonNull
  public final TextView tvLiftingLimit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvZero;

  /**
   * Arguments are positional and many share a type, so two ConstraintLayouts or TextViews passed
   * in the wrong slots would still compile; bind's argument list must follow this order exactly.
   */
  private DialogNoFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clFreeMsg,
      @NonNull ConstraintLayout clGetFreeMsg, @NonNull ConstraintLayout clLiftingLimit,
      @NonNull ImageView ivAd, @NonNull ImageView ivClose, @NonNull ShapeableImageView ivTopBg,
      @NonNull ImageView ivVip, @NonNull TextView tvFreeMsg, @NonNull TextView tvGetFreeMsg,
      @NonNull TextView tvLiftingLimit, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clFreeMsg = clFreeMsg;
    this.clGetFreeMsg = clGetFreeMsg;
    this.clLiftingLimit = clLiftingLimit;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.ivVip = ivVip;
    this.tvFreeMsg = tvFreeMsg;
    this.tvGetFreeMsg = tvGetFreeMsg;
    this.tvLiftingLimit = tvLiftingLimit;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no LayoutParams from a parent until it is
    // placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, not parent; parent is passed
    // only so the root's LayoutParams are built for it.
    View root = inflater.inflate(R.layout.dialog_no_free, parent, false);
    // Adding by hand replaces the attach flag; if this is true and parent is null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoFreeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the failed view; with
    // several absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clFreeMsg;
      ConstraintLayout clFreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (clFreeMsg == null) {
        break missingId;
      }

      id = R.id.clGetFreeMsg;
      ConstraintLayout clGetFreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (clGetFreeMsg == null) {
        break missingId;
      }

      id = R.id.clLiftingLimit;
      ConstraintLayout clLiftingLimit = ViewBindings.findChildViewById(rootView, id);
      if (clLiftingLimit == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ShapeableImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvFreeMsg;
      TextView tvFreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsg == null) {
        break missingId;
      }

      id = R.id.tvGetFreeMsg;
      TextView tvGetFreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGetFreeMsg == null) {
        break missingId;
      }

      id = R.id.tvLiftingLimit;
      TextView tvLiftingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftingLimit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvZero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view.
      return new DialogNoFreeBinding((ConstraintLayout) rootView, clContent, clFreeMsg,
          clGetFreeMsg, clLiftingLimit, ivAd, ivClose, ivTopBg, ivVip, tvFreeMsg, tvGetFreeMsg,
          tvLiftingLimit, tvTip, tvTip2, tvZero);
    }
    // getResourceName gives package:type/entry, so a layout lacking tvZero yields a message ending
    // in id/tvZero; an id unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
