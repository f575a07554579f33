/*
 * Wraps the item_ocr_model layout and resolves a plain View named line and a TextView tvModelName
 * under the root ConstraintLayout. Both inflate overloads finish in bind, which returns a binding
 * only when both children are present.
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

public final class ItemOcrModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvModelName;

  /**
   * Called only from bind, once line and tvModelName are both known to be non-null.
   */
  private ItemOcrModelBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.line = line;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no container's layout params are applied to the root.
   */
  @NonNull
  public static ItemOcrModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOcrModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; a parent only supplies layout params. Attachment,
    // if requested, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ocr_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOcrModelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemOcrModelBinding((ConstraintLayout) rootView, line, tvModelName);
    }
    // If both children are absent, the message names line, because line is looked up before
    // tvModelName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
