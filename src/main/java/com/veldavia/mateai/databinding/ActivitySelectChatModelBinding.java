/*
 * Inflates or wraps the activity_select_chat_model layout and holds typed references to five of
 * its descendant views plus the root ConstraintLayout. Both inflate overloads funnel into bind,
 * which resolves the five views in order and builds an instance only when all of them exist;
 * otherwise it throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;

public final class ActivitySelectChatModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvChatModel;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvSave;

  /**
   * Argument order in bind must match this parameter order.
   */
  private ActivitySelectChatModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvChatModel, @NonNull View statusView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.rvChatModel = rvChatModel;
    this.statusView = statusView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChatModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params, and addView
    // below attaches when asked, which requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_chat_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChatModelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A break here skips to the throw. If rvChatModel is missing, id holds R.id.rvChatModel, that
    // id is reported, and the status_view and tvSave lookups never run.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvChatModel;
      RecyclerView rvChatModel = ViewBindings.findChildViewById(rootView, id);
      if (rvChatModel == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivitySelectChatModelBinding((ConstraintLayout) rootView, clBottom, ivBack,
          rvChatModel, statusView, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id always names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
