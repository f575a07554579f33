/*
 * Holds typed references to the views of the dialog_analyze_data layout: three ConstraintLayout
 * containers (clSelectDocument, clUploading, clUploadSuccess) and two TextViews (tvFileName,
 * tvConfirm). Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up every required child and returns an instance only when all five are found. bind can also be
 * called directly on a view already inflated from this layout.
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

public final class DialogAnalyzeDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectDocument;

  @NonNull
  public final ConstraintLayout clUploadSuccess;

  @NonNull
  public final ConstraintLayout clUploading;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each view is
   * non-null.
   */
  private DialogAnalyzeDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectDocument, @NonNull ConstraintLayout clUploadSuccess,
      @NonNull ConstraintLayout clUploading, @NonNull TextView tvConfirm,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.clSelectDocument = clSelectDocument;
    this.clUploadSuccess = clUploadSuccess;
    this.clUploading = clUploading;
    this.tvConfirm = tvConfirm;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnalyzeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnalyzeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Because
    // attachToParent is false here, the inflater returns the layout root and not the parent, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_analyze_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalyzeDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first child that was not found. For example, if clUploading is absent, the two
    // layouts before it are found, the break happens at clUploading, and the two TextViews are
    // never searched.
    missingId: {
      id = R.id.clSelectDocument;
      ConstraintLayout clSelectDocument = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDocument == null) {
        break missingId;
      }

      id = R.id.clUploadSuccess;
      ConstraintLayout clUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clUploadSuccess == null) {
        break missingId;
      }

      id = R.id.clUploading;
      ConstraintLayout clUploading = ViewBindings.findChildViewById(rootView, id);
      if (clUploading == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException even when all five children exist.
      return new DialogAnalyzeDataBinding((ConstraintLayout) rootView, clSelectDocument,
          clUploadSuccess, clUploading, tvConfirm, tvFileName);
    }
    // This line is reached only through a break. getResourceName gives the full package:type/entry
    // name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
