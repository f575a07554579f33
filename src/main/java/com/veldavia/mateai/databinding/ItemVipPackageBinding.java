/*
 * Gives typed access to the views of the item_vip_package layout, so callers can set a package's
 * texts and selection background without looking views up by ID. Both inflate overloads end in
 * bind. bind looks up the seven required children in a fixed order and builds the holder only when
 * all are found. If any child is missing, bind throws a NullPointerException that names the first
 * absent ID, so a layout that loses a view fails at bind time rather than on later use.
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

public final class ItemVipPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectBg;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvConversionPrice;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPrice;

  private ItemVipPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectBg, @NonNull TextView tvBottomText,
      @NonNull TextView tvConversionPrice, @NonNull TextView tvCountDown,
      @NonNull TextView tvMainText, @NonNull TextView tvMark, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clSelectBg = clSelectBg;
    this.tvBottomText = tvBottomText;
    this.tvConversionPrice = tvConversionPrice;
    this.tvCountDown = tvCountDown;
    this.tvMainText = tvMainText;
    this.tvMark = tvMark;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. Inflating against parent still gives the root that
    // parent's layout params. Attaching by hand below means bind receives the layout's own root;
    // with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_vip_package, parent, false);
    // parent must be non-null whenever attachToParent is true; a null parent throws a
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, and the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.clSelectBg;
      // findChildViewById searches the descendants of rootView for the ID; null means the inflated
      // layout has no such view.
      ConstraintLayout clSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (clSelectBg == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvConversionPrice;
      TextView tvConversionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionPrice == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvMainText;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a view of another type passed
      // to bind throws ClassCastException here.
      return new ItemVipPackageBinding((ConstraintLayout) rootView, clSelectBg, tvBottomText,
          tvConversionPrice, tvCountDown, tvMainText, tvMark, tvPrice);
    }
    // Turns the numeric ID into its package:id/name resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
