/*
 * Binds the views of the activity_ai_instructions layout to typed fields: a back button, a top
 * image, a RecyclerView, a status view and two text views. inflate builds the tree and passes its
 * root to bind. bind looks up the six required children in order and throws on the first one that
 * is missing.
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

/**
 * An instance exists only once every field has been found, so none of its fields is ever null.
 */
public final class ActivityAiInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rcyCommand;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCreateTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull RecyclerView rcyCommand,
      @NonNull View statusView, @NonNull TextView tvCreateTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.rcyCommand = rcyCommand;
    this.statusView = statusView;
    this.tvCreateTip = tvCreateTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root; attaching is done by
    // hand just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's ConstraintLayout root, which is cast when the binding is
   * built; the lookups stop at the first missing id.
   */
  @NonNull
  public static ActivityAiInstructionsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rcyCommand;
      RecyclerView rcyCommand = ViewBindings.findChildViewById(rootView, id);
      if (rcyCommand == null) {
        break missingId;
      }

      // The id resource is named status_view while the field is statusView.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvCreateTip;
      TextView tvCreateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAiInstructionsBinding((ConstraintLayout) rootView, ivBack, ivTopBg,
          rcyCommand, statusView, tvCreateTip, tvTitle);
    }
    // Converts the failed id to its resource name so the message identifies the view; for example,
    // an absent list gives a name ending in id/rcyCommand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
