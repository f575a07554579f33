/*
 * Wraps the item_tool_full layout and exposes four children, plus the root ConstraintLayout, as
 * public final fields: an ImageView, a ShadowLayout and two TextViews. Either inflate overload
 * inflates the layout and then calls bind. Bind looks up the four ids in a fixed order and builds
 * the binding only when all of them resolve; otherwise it throws, naming the first id that failed.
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

public final class ItemToolFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, always with four non-null children.
   */
  private ItemToolFullBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTool,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTool = ivTool;
    this.shadowLayout = shadowLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ItemToolFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is the layout root. A non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_tool_full, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolFullBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ivTool;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      // Assigning the lookup result to a ShadowLayout throws ClassCastException if the view with
      // this id is of another type.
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

      // Reached only after all four lookups succeed. The cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemToolFullBinding((ConstraintLayout) rootView, ivTool, shadowLayout, tvDesc,
          tvTitle);
    }
    // id holds the failed lookup. For example, if tvDesc and tvTitle were both absent, the message
    // would end in "id/tvDesc", and tvTitle would not be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
