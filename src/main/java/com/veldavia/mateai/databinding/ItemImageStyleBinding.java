/*
 * Binds the item_image_style layout, exposing a nested ConstraintLayout, two image views, a text
 * view and a generic View. Callers inflate through either inflate overload, which routes through
 * bind. bind checks the five children in a fixed order and fails on the first missing one.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageStyleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clDefault;

  public final ImageView ivDefault;

  /**
   * Typed as a plain View, so the layout may use any view type for this ID without a cast failing.
   */
  public final View ivSelected;

  public final ShapeableImageView ivStyle;

  public final TextView tvStyle;

  private ItemImageStyleBinding(ConstraintLayout rootView,
      ConstraintLayout clDefault, ImageView ivDefault, View ivSelected,
      ShapeableImageView ivStyle, TextView tvStyle) {
    this.rootView = rootView;
    this.clDefault = clDefault;
    this.ivDefault = ivDefault;
    this.ivSelected = ivSelected;
    this.ivStyle = ivStyle;
    this.tvStyle = tvStyle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemImageStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImageStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here, so it only applies the parent's layout params. The
    // explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImageStyleBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clDefault;
      ConstraintLayout clDefault = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      // No cast is applied, unlike the other lookups, which matches the View type of the field.
      View ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      ShapeableImageView ivStyle = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here, even when all children exist.
      return new ItemImageStyleBinding((ConstraintLayout) rootView, clDefault, ivDefault,
          ivSelected, ivStyle, tvStyle);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
