/*
 * Inflates dialog_visual_input, or wraps an existing view, and gives typed access to two
 * ConstraintLayouts, a plain View and two TextViews under a ConstraintLayout root. Inflation hands
 * the new tree to bind, which looks up the five ids one after another and calls the private
 * constructor only when all are present. Every field is final and set once there, so an instance
 * always refers to the same views; a new tree needs a new inflate or bind.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class DialogVisualInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clChooseImage;

  /**
   * Typed as View, so the layout may put any view class under this id without breaking the lookup.
   */
  @NonNull
  public final View spinner;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVisualInput;

  private DialogVisualInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clChooseImage,
      @NonNull View spinner, @NonNull TextView tvTip, @NonNull TextView tvVisualInput) {
    this.rootView = rootView;
    this.clCamera = clCamera;
    this.clChooseImage = clChooseImage;
    this.spinner = spinner;
    this.tvTip = tvTip;
    this.tvVisualInput = tvVisualInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_visual_input, parent, false);
    // The root goes to the end of parent's children; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisualInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so the reported id is the first missing one: with clCamera
    // present but clChooseImage absent, id still holds R.id.clChooseImage when the break happens.
    missingId: {
      id = R.id.clCamera;
      ConstraintLayout clCamera = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.clChooseImage;
      ConstraintLayout clChooseImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChooseImage == null) {
        break missingId;
      }

      id = R.id.spinner;
      View spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvVisualInput;
      TextView tvVisualInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisualInput == null) {
        break missingId;
      }

      return new DialogVisualInputBinding((ConstraintLayout) rootView, clCamera, clChooseImage,
          spinner, tvTip, tvVisualInput);
    }
    // The resource name, such as com.veldavia.mateai:id/tvTip, makes the message readable where
    // the bare int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
