/*
 * Gives typed access to the views of the activity_get_free_trial layout: the back image, the
 * status view and the go-to-rate text. A caller gets an instance from inflate, which builds the
 * layout and passes its root to bind, or calls bind on a view tree that already exists. bind looks
 * up every required child by id before the private constructor runs, so no instance exists with an
 * unresolved field.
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

public final class ActivityGetFreeTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvGoToRate;

  private ActivityGetFreeTrialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull View statusView, @NonNull TextView tvGoToRate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.tvGoToRate = tvGoToRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the result is the layout root itself.
    // Attaching is done next by hand, and with attachToParent true and a null parent the addView
    // call throws.
    View root = inflater.inflate(R.layout.activity_get_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetFreeTrialBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the first id not found.
    // Lookups run ivBack, status_view, tvGoToRate; if all three are absent, only ivBack is
    // reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvGoToRate;
      TextView tvGoToRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToRate == null) {
        break missingId;
      }

      return new ActivityGetFreeTrialBinding((ConstraintLayout) rootView, ivBack, statusView,
          tvGoToRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
