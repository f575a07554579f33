/*
 * Binds the dialog_select_ocr_model layout, exposing a RecyclerView and a model label. inflate
 * produces the root and calls bind, which finds both children or throws naming the first missing
 * ID.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class DialogSelectOcrModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list view is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rcyOcrModel;

  @NonNull
  public final TextView tvLabelModel;

  private DialogSelectOcrModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyOcrModel, @NonNull TextView tvLabelModel) {
    this.rootView = rootView;
    this.rcyOcrModel = rcyOcrModel;
    this.tvLabelModel = tvLabelModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOcrModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOcrModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false so bind gets the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_select_ocr_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOcrModelBinding bind(@NonNull View rootView) {
    int id;
    // If rcyOcrModel is missing, tvLabelModel is never searched for and the error reports
    // rcyOcrModel.
    missingId: {
      id = R.id.rcyOcrModel;
      RecyclerView rcyOcrModel = ViewBindings.findChildViewById(rootView, id);
      if (rcyOcrModel == null) {
        break missingId;
      }

      id = R.id.tvLabelModel;
      TextView tvLabelModel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelModel == null) {
        break missingId;
      }

      return new DialogSelectOcrModelBinding((ConstraintLayout) rootView, rcyOcrModel,
          tvLabelModel);
    }
    // Reached only through a break, so id always holds one of the two IDs assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
