/*
 * Gives typed access to the views of the activity_adjust_photo layout. Either inflate overload
 * inflates that layout and passes the root to bind, and bind can also be called directly on an
 * existing view tree. bind looks up eight required children by id and throws on the first one it
 * cannot find. Otherwise it returns a holder whose fields are fixed once built.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldavia.mateai.R;
import com.veldavia.mateai.widget.CropToView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public final class ActivityAdjustPhotoBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as CropToView, so a view with id ivPhoto of any other class fails bind with a
   * ClassCastException at its lookup instead of yielding null.
   */
  @NonNull
  public final CropToView ivPhoto;

  @NonNull
  public final ImageView ivRetake;

  @NonNull
  public final ImageView ivRotate;

  /**
   * Typed as plain View, so any view class with id status_view satisfies it; the id spelling
   * differs from this field's name.
   */
  @NonNull
  public final View statusView;

  private ActivityAdjustPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clConfirm,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBack, @NonNull CropToView ivPhoto,
      @NonNull ImageView ivRetake, @NonNull ImageView ivRotate, @NonNull View statusView) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clConfirm = clConfirm;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivRetake = ivRetake;
    this.ivRotate = ivRotate;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching keeps the inflated root as the returned view, while
    // the parent still shapes its layout params; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_adjust_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id in `id`.
    int id;
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clConfirm;
      ConstraintLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CropToView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivRetake;
      ImageView ivRetake = ViewBindings.findChildViewById(rootView, id);
      if (ivRetake == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast runs only after all eight children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityAdjustPhotoBinding((ConstraintLayout) rootView, clBottom, clConfirm,
          clHeader, ivBack, ivPhoto, ivRetake, ivRotate, statusView);
    }
    // Example: clBottom and clConfirm are found but clHeader is not, so id still holds
    // R.id.clHeader and the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
