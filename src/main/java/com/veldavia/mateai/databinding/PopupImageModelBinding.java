/*
 * Holds typed references to the views of the popup_image_model layout, whose root is a
 * FrameLayout. It covers four ConstraintLayout rows, four FrameLayout views whose names begin with
 * flSelect, and one TextView. inflate builds the tree and passes its root to bind, which looks up
 * those nine views by ID in field order and hands them to the private constructor. A binding
 * exists only when all nine were found; otherwise bind throws with the name of the first one
 * missing.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;

public final class PopupImageModelBinding implements ViewBinding {
  /**
   * Root FrameLayout; unlike the flSelect fields it is not found by ID but is the view handed to
   * bind, cast to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDallE3;

  @NonNull
  public final ConstraintLayout clIdeogram;

  @NonNull
  public final ConstraintLayout clMjv7;

  @NonNull
  public final ConstraintLayout clReveImage;

  /**
   * First of four FrameLayout views, which bind looks up only after all four ConstraintLayout
   * rows.
   */
  @NonNull
  public final FrameLayout flSelectDallE3;

  @NonNull
  public final FrameLayout flSelectIdeogram;

  @NonNull
  public final FrameLayout flSelectMjv7;

  @NonNull
  public final FrameLayout flSelectReveImage;

  /**
   * The only TextView here. It is resolved within this layout's tree, so it is a different view
   * object from any field of the same name in other bindings.
   */
  @NonNull
  public final TextView tvGpt4o;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null.
   */
  private PopupImageModelBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clDallE3,
      @NonNull ConstraintLayout clIdeogram, @NonNull ConstraintLayout clMjv7,
      @NonNull ConstraintLayout clReveImage, @NonNull FrameLayout flSelectDallE3,
      @NonNull FrameLayout flSelectIdeogram, @NonNull FrameLayout flSelectMjv7,
      @NonNull FrameLayout flSelectReveImage, @NonNull TextView tvGpt4o) {
    this.rootView = rootView;
    this.clDallE3 = clDallE3;
    this.clIdeogram = clIdeogram;
    this.clMjv7 = clMjv7;
    this.clReveImage = clReveImage;
    this.flSelectDallE3 = flSelectDallE3;
    this.flSelectIdeogram = flSelectIdeogram;
    this.flSelectMjv7 = flSelectMjv7;
    this.flSelectReveImage = flSelectReveImage;
    this.tvGpt4o = tvGpt4o;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root rather than the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_image_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageModelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: nine lookups, each breaking out on null. Example: with flSelectMjv7 missing,
    // the six earlier lookups succeed, id is R.id.flSelectMjv7 at the break, and flSelectReveImage
    // and tvGpt4o are never searched.
    missingId: {
      id = R.id.clDallE3;
      ConstraintLayout clDallE3 = ViewBindings.findChildViewById(rootView, id);
      if (clDallE3 == null) {
        break missingId;
      }

      id = R.id.clIdeogram;
      ConstraintLayout clIdeogram = ViewBindings.findChildViewById(rootView, id);
      if (clIdeogram == null) {
        break missingId;
      }

      id = R.id.clMjv7;
      ConstraintLayout clMjv7 = ViewBindings.findChildViewById(rootView, id);
      if (clMjv7 == null) {
        break missingId;
      }

      id = R.id.clReveImage;
      ConstraintLayout clReveImage = ViewBindings.findChildViewById(rootView, id);
      if (clReveImage == null) {
        break missingId;
      }

      id = R.id.flSelectDallE3;
      FrameLayout flSelectDallE3 = ViewBindings.findChildViewById(rootView, id);
      if (flSelectDallE3 == null) {
        break missingId;
      }

      id = R.id.flSelectIdeogram;
      FrameLayout flSelectIdeogram = ViewBindings.findChildViewById(rootView, id);
      if (flSelectIdeogram == null) {
        break missingId;
      }

      id = R.id.flSelectMjv7;
      FrameLayout flSelectMjv7 = ViewBindings.findChildViewById(rootView, id);
      if (flSelectMjv7 == null) {
        break missingId;
      }

      id = R.id.flSelectReveImage;
      FrameLayout flSelectReveImage = ViewBindings.findChildViewById(rootView, id);
      if (flSelectReveImage == null) {
        break missingId;
      }

      id = R.id.tvGpt4o;
      TextView tvGpt4o = ViewBindings.findChildViewById(rootView, id);
      if (tvGpt4o == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new PopupImageModelBinding((FrameLayout) rootView, clDallE3, clIdeogram, clMjv7,
          clReveImage, flSelectDallE3, flSelectIdeogram, flSelectMjv7, flSelectReveImage, tvGpt4o);
    }
    // id still holds the failing lookup's ID, so the message names exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
