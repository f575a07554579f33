/*
 * Wraps the layout_ad_shimmer layout, exposing only its ConstraintLayout root, since no child
 * views are bound. inflate creates the layout and passes its root to bind, which only checks for
 * null and casts. Callers place getRoot in their own hierarchy or let inflate attach it.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.veldavia.mateai.R;

public final class LayoutAdShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutAdShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root and not the parent; attaching
    // happens next when requested.
    View root = inflater.inflate(R.layout.layout_ad_shimmer, parent, false);
    // attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only check bind makes, and it names the
    // argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws ClassCastException.
    return new LayoutAdShimmerBinding((ConstraintLayout) rootView);
  }
}
