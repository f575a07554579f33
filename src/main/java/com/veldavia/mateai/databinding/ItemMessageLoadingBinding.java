/*
 * Binds the item_message_loading layout: a ConstraintLayout root holding clTip, a
 * ShapeableImageView icon, two more ImageViews and a name TextView. Both inflate overloads build
 * the tree from that layout and pass its root to bind, which resolves the five children by id in a
 * fixed order. The first lookup that returns null ends the search and raises a
 * NullPointerException naming that id. Otherwise the found views go to the private constructor,
 * together with the root cast to ConstraintLayout.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMessageLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  /**
   * Typed as the Material ShapeableImageView, so the view with this id must be of that class or a
   * subclass. If it is not, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivLabelMateAi;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLabelName;

  private ItemMessageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull ShapeableImageView ivIcon,
      @NonNull ImageView ivLabelMateAi, @NonNull ImageView ivLoading,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.ivIcon = ivIcon;
    this.ivLabelMateAi = ivLabelMateAi;
    this.ivLoading = ivLoading;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.clTip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLabelMateAi;
      ImageView ivLabelMateAi = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelMateAi == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind works
      // only with the root of this layout or one shaped like it.
      return new ItemMessageLoadingBinding((ConstraintLayout) rootView, clTip, ivIcon, ivLabelMateAi,
          ivLoading, tvLabelName);
    }
    // Reached only through a break, when id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
