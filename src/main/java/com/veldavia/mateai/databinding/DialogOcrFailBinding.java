/*
 * Binds the dialog_ocr_fail layout: an error icon, a retake label and two tip labels. Both inflate
 * paths end in bind, which searches for the four views in field order. bind builds the binding
 * once all four are present and otherwise throws with the resource name of the first missing one.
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

public final class DialogOcrFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private, so a binding can only come from bind, which checks every child argument for null
   * first.
   */
  private DialogOcrFailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError,
      @NonNull TextView tvRetake, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvRetake = tvRetake;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOcrFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOcrFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching happens in the next step when
    // requested, which keeps the return value the layout root.
    View root = inflater.inflate(R.layout.dialog_ocr_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOcrFailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so the error path below knows which view was missing.
    // For example, a layout with ivError and tvRetake but no tvTip1 reports tvTip1, and tvTip2 is
    // never looked up.
    missingId: {
      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvRetake;
      TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new DialogOcrFailBinding((ConstraintLayout) rootView, ivError, tvRetake, tvTip1,
          tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
