/*
 * Holds typed references to the views of the activity_photo_math layout, including a CameraX
 * PreviewView and several ImageView controls. Instances come from inflate, which delegates to
 * bind, or from bind on a tree that already exists. bind checks eleven children one after another,
 * fails fast with the resource name of the first absent id, and only then wraps them with a
 * ConstraintLayout root.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldavia.mateai.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public final class ActivityPhotoMathBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivTakePicture;

  /**
   * Declared as androidx.camera.view.PreviewView, so the view with this id must be that class or a
   * subclass or bind throws a ClassCastException.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Plain View type: any class carrying id status_view is accepted.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvLabelMath;

  @NonNull
  public final TextView tvTakePhotoTip;

  /**
   * Private, so only bind creates instances, and it does so only once every argument has been
   * found non-null.
   */
  private ActivityPhotoMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlashLight, @NonNull ImageView ivGallery,
      @NonNull ImageView ivPro, @NonNull ImageView ivTakePicture, @NonNull PreviewView previewView,
      @NonNull View statusView, @NonNull TextView tvLabelMath, @NonNull TextView tvTakePhotoTip) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivFlashLight = ivFlashLight;
    this.ivGallery = ivGallery;
    this.ivPro = ivPro;
    this.ivTakePicture = ivTakePicture;
    this.previewView = previewView;
    this.statusView = statusView;
    this.tvLabelMath = tvLabelMath;
    this.tvTakePhotoTip = tvTakePhotoTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoMathBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, but attaching is done separately below;
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_photo_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoMathBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id in `id`.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, and id is assigned before each one so a break
      // reports the view that was not found; if both ivPro and tvLabelMath are absent, only ivPro
      // is named.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      id = R.id.ivFlashLight;
      ImageView ivFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivTakePicture;
      ImageView ivTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvLabelMath;
      TextView tvLabelMath = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMath == null) {
        break missingId;
      }

      id = R.id.tvTakePhotoTip;
      TextView tvTakePhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotoTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new ActivityPhotoMathBinding((ConstraintLayout) rootView, clBottom, clHeader, ivBack,
          ivFlashLight, ivGallery, ivPro, ivTakePicture, previewView, statusView, tvLabelMath,
          tvTakePhotoTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
