/*
 * Binds the eight required child views of the fragment_diy layout to typed final fields, keeping
 * the root as a ConstraintLayout. The inflate overloads inflate the layout and then delegate to
 * bind. bind checks the views in the order written and either returns a fully populated binding or
 * throws, naming the first absent ID. tv_title is looked up and stored as an ImageView, and
 * tv_crate as a TextView, so the layout must declare those types for the assignments to hold.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
public final class FragmentDiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ImageView ivAdCorner;

  @NonNull
  public final ImageView ivCrate;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rcyAiCommand;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCrate;

  /**
   * Holds the ImageView found under R.id.tv_title; a view of another type under that ID makes bind
   * fail with a cast error.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Private, so instances exist only after bind has found all eight views; each field is final and
   * assigned once.
   */
  private FragmentDiyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAdd,
      @NonNull ImageView ivAdCorner, @NonNull ImageView ivCrate, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView rcyAiCommand, @NonNull View statusView, @NonNull TextView tvCrate,
      @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.ivAdCorner = ivAdCorner;
    this.ivCrate = ivCrate;
    this.ivTopBg = ivTopBg;
    this.rcyAiCommand = rcyAiCommand;
    this.statusView = statusView;
    this.tvCrate = tvCrate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller receives an unattached
    // root and places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // For example, if iv_top_bg is missing, the first three lookups succeed, and the fourth breaks
    // out with id equal to R.id.iv_top_bg. The remaining four lookups are never attempted.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.iv_ad_corner;
      ImageView ivAdCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivAdCorner == null) {
        break missingId;
      }

      id = R.id.iv_crate;
      ImageView ivCrate = ViewBindings.findChildViewById(rootView, id);
      if (ivCrate == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rcy_ai_command;
      RecyclerView rcyAiCommand = ViewBindings.findChildViewById(rootView, id);
      if (rcyAiCommand == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_crate;
      TextView tvCrate = ViewBindings.findChildViewById(rootView, id);
      if (tvCrate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById returns the type of the variable it is assigned to, so a non-ImageView
      // under tv_title throws ClassCastException here rather than yielding null.
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDiyBinding((ConstraintLayout) rootView, clAdd, ivAdCorner, ivCrate,
          ivTopBg, rcyAiCommand, statusView, tvCrate, tvTitle);
    }
    // Reached only through a break. id then holds the one ID that failed, and getResourceName
    // turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
