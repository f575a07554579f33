/*
 * Inflates or wraps the activity_select_icon layout and keeps typed references to four descendant
 * views plus the root ConstraintLayout. Both inflate overloads call bind, which looks up the four
 * views in order and calls the private constructor only when all four are present, so no field of
 * a built binding is null.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;

public final class ActivitySelectIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcyIcon;

  /**
   * A plain View, so any view class with the status_view id satisfies the lookup.
   */
  @NonNull
  public final View statusView;

  private ActivitySelectIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBack, @NonNull RecyclerView rcyIcon,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.rcyIcon = rcyIcon;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below attaches only when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIconBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out to the throw. If rcyIcon is absent, id holds R.id.rcyIcon,
    // that name is reported, and the status_view lookup is skipped.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcyIcon;
      RecyclerView rcyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcyIcon == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new ActivitySelectIconBinding((ConstraintLayout) rootView, clHeader, ivBack, rcyIcon,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
