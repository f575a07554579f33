/*
 * Binds item_generate_template, a ConstraintLayout root with a SimpleDraweeView and a TextView.
 * inflate creates the view tree and delegates to bind, which looks up both children in order,
 * builds the binding only if both exist, and otherwise throws a NullPointerException naming the
 * first missing id.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views of {@code item_generate_template.xml}.
 */
public final class ItemGenerateTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SimpleDraweeView from the Fresco library; bind fails if the layout lacks it.
   */
  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvUse;

  private ItemGenerateTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, which bind needs, is what gets returned.
    View root = inflater.inflate(R.layout.item_generate_template, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id holds the child being searched for, so a break reports ivCover if both are absent, since
    // it is checked first.
    missingId: {
      id = R.id.ivCover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemGenerateTemplateBinding((ConstraintLayout) rootView, ivCover, tvUse);
    }
    // The missing id is reported by its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
