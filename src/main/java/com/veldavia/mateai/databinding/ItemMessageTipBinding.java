/*
 * Wraps the item_message_tip layout and exposes seven children as public final fields: two nested
 * ConstraintLayouts, a ShapeableImageView, an ImageView and three TextViews. Both inflate
 * overloads funnel into bind. Bind either returns a binding in which every field is populated or
 * throws, so code holding an instance can use any field without a null check. The private
 * constructor assigns the fields once, and they never change.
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

public final class ItemMessageTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout cllFreeQuotaExhausted;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivLabelMateAi;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvTip;

  private ItemMessageTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull ConstraintLayout cllFreeQuotaExhausted,
      @NonNull ShapeableImageView ivHeader, @NonNull ImageView ivLabelMateAi,
      @NonNull TextView tvIcon, @NonNull TextView tvLabelName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.cllFreeQuotaExhausted = cllFreeQuotaExhausted;
    this.ivHeader = ivHeader;
    this.ivLabelMateAi = ivLabelMateAi;
    this.tvIcon = tvIcon;
    this.tvLabelName = tvLabelName;
    this.tvTip = tvTip;
  }

  /**
   * Returns the root that was passed to bind, typed as ConstraintLayout instead of ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. As a result, no
   * container's layout params are applied to the root.
   */
  @NonNull
  public static ItemMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A non-null parent is used only to build layout params,
    // and any attaching is done explicitly below, so the view handed to bind is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_message_tip, parent, false);
    // With attachToParent true and a null parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.clTip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.cllFreeQuotaExhausted;
      ConstraintLayout cllFreeQuotaExhausted = ViewBindings.findChildViewById(rootView, id);
      if (cllFreeQuotaExhausted == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLabelMateAi;
      ImageView ivLabelMateAi = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelMateAi == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMessageTipBinding((ConstraintLayout) rootView, clTip, cllFreeQuotaExhausted,
          ivHeader, ivLabelMateAi, tvIcon, tvLabelName, tvTip);
    }
    // getResourceName turns the failed id into a "package:id/name" string for the message. For
    // example, if both clTip and tvTip were absent, only clTip would be named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
