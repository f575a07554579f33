/*
 * Holds the root ConstraintLayout of the dialog_feedback layout and its two required TextViews,
 * tvYes and tvway. inflate builds the views and calls bind, which finds both children in order and
 * throws if either is missing.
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

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvYes;

  /**
   * The field name matches the layout ID exactly, including its case, and bind looks it up as
   * R.id.tvway.
   */
  @NonNull
  public final TextView tvway;

  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvYes,
      @NonNull TextView tvway) {
    this.rootView = rootView;
    this.tvYes = tvYes;
    this.tvway = tvway;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The parent only shapes layout params, and a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // tvYes is checked first. If it is missing, the message names tvYes and tvway is not searched
    // at all.
    missingId: {
      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tvway;
      TextView tvway = ViewBindings.findChildViewById(rootView, id);
      if (tvway == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, tvYes, tvway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
