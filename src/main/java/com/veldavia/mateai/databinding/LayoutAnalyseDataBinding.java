/*
 * Gives typed access to the layout_analyse_data layout: a file-name text and a delete icon in a
 * ConstraintLayout. Both inflate overloads end in bind. bind finds the two children by ID in order
 * and builds the holder only when both exist. Otherwise it throws a NullPointerException naming
 * the first missing ID.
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

public final class LayoutAnalyseDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image view found by R.id.ivDeleteFileInfo; non-null once bind returns.
   */
  @NonNull
  public final ImageView ivDeleteFileInfo;

  /**
   * Text view found by R.id.tvFileName; non-null once bind returns.
   */
  @NonNull
  public final TextView tvFileName;

  private LayoutAnalyseDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteFileInfo, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivDeleteFileInfo = ivDeleteFileInfo;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalyseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalyseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attachment is done by hand so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.layout_analyse_data, parent, false);
    // If this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalyseDataBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of the block with id naming the view that is absent.
    missingId: {
      id = R.id.ivDeleteFileInfo;
      ImageView ivDeleteFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFileInfo == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; anything else throws ClassCastException.
      return new LayoutAnalyseDataBinding((ConstraintLayout) rootView, ivDeleteFileInfo,
          tvFileName);
    }
    // The resource name makes the exception say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
