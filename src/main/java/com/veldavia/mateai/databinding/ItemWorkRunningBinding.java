/*
 * Wraps the item_work_running layout, whose root is the only view callers get, since it exposes no
 * child views. inflate creates the layout and passes its root to bind, which checks the argument
 * and casts it. Nothing else is looked up, so any ConstraintLayout root is accepted.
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

public final class ItemWorkRunningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWorkRunningBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attachment, if asked,
    // follows by hand.
    View root = inflater.inflate(R.layout.item_work_running, parent, false);
    // attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkRunningBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind does, and it names
    // the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new ItemWorkRunningBinding((ConstraintLayout) rootView);
  }
}
