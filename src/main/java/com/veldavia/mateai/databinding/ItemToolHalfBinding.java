/*
 * Binds the item_tool_half layout, exposing an ImageView ivTool, a ShadowLayout from the
 * com.lihang library, and two TextViews, tvTitle and tvDesc, all under a ConstraintLayout root.
 * inflate creates the views and delegates to bind. bind requires all four children and throws,
 * naming the first missing one. Instances only hold references; no data is placed into the views
 * here.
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
import com.lihang.ShadowLayout;

public final class ItemToolHalfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTool;

  /**
   * ShadowLayout is a third-party container type. bind only locates it by R.id.shadowLayout and
   * applies no settings to it.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemToolHalfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTool,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTool = ivTool;
    this.shadowLayout = shadowLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given a parent, the inflater uses it only to build matching layout params and does not
    // attach the root. The three-argument form with attachToParent false therefore returns a
    // detached root. If attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_tool_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolHalfBinding bind(@NonNull View rootView) {
    int id;
    // Searches run ivTool, shadowLayout, tvDesc, tvTitle. If shadowLayout is missing, ivTool is
    // found, the break leaves id at R.id.shadowLayout, and neither TextView is searched.
    missingId: {
      id = R.id.ivTool;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children are confirmed non-null here. Binding a view whose root is not a
      // ConstraintLayout still fails at this cast.
      return new ItemToolHalfBinding((ConstraintLayout) rootView, ivTool, shadowLayout, tvDesc,
          tvTitle);
    }
    // Only a break reaches this line. getResourceName produces the full name of the missing ID,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
