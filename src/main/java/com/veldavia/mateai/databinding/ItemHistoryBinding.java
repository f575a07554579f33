/*
 * Binds item_history, exposing two TextViews and an ImageView on a ConstraintLayout root. inflate
 * creates the views and calls bind, which resolves the children in the order content, ivDel,
 * tvDate and throws a NullPointerException naming the first one not found.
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

/**
 * Binds the views of {@code item_history.xml}.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvDate;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivDel, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.content = content;
    this.ivDel = ivDel;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps this layout's root as the return value, not the parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This R.id.content is the app's own id from com.veldavia.mateai.R, not
      // android.R.id.content.
      id = R.id.content;
      // The lookup searches under rootView, so it only matches a child view carrying this id.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only if content was found; a missing content stops the search before ivDel is
      // checked.
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemHistoryBinding((ConstraintLayout) rootView, content, ivDel, tvDate);
    }
    // The id left in id by the failed step is turned into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
