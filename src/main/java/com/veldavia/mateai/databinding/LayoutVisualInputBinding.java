/*
 * Binds the visual input layout: a photo, delete and loading icons and a mask view, with the root
 * container also exposed as clAnalyseFileInfo. This binding is also built from
 * LayoutEditInputBinding.bind on the view found under its include ID. bind resolves the four child
 * views in order and throws on the first one that is missing.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutVisualInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout clAnalyseFileInfo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Typed as ShapeableImageView, so the view under ivPhoto must be that class for the cast in bind
   * to succeed.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  /**
   * Held as a plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View mask;

  private LayoutVisualInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnalyseFileInfo, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLoading, @NonNull ShapeableImageView ivPhoto, @NonNull View mask) {
    this.rootView = rootView;
    this.clAnalyseFileInfo = clAnalyseFileInfo;
    this.ivDelete = ivDelete;
    this.ivLoading = ivLoading;
    this.ivPhoto = ivPhoto;
    this.mask = mask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_visual_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisualInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup runs, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout clAnalyseFileInfo = (ConstraintLayout) rootView;

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.mask;
      // No cast here, so only a missing ID can fail this step.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // Repeats the cast already done for clAnalyseFileInfo, so it cannot fail at this point.
      return new LayoutVisualInputBinding((ConstraintLayout) rootView, clAnalyseFileInfo, ivDelete,
          ivLoading, ivPhoto, mask);
    }
    // id holds the first ID that could not be found and is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
