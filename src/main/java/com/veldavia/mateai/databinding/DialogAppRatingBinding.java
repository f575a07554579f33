/*
 * Binds the dialog_app_rating layout, exposing its root ConstraintLayout and its single required
 * child, the RatingStar rateStar. inflate builds the tree and calls bind, which searches the
 * root's descendants for rateStar and throws if it is absent.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.veldavia.mateai.widget.RatingStar;

public final class DialogAppRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingStar rateStar;

  private DialogAppRatingBinding(@NonNull ConstraintLayout rootView, @NonNull RatingStar rateStar) {
    this.rootView = rootView;
    this.rateStar = rateStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. If attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRatingBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, this block either returns at once or breaks with id set to
    // R.id.rateStar, the only ID the error message can then name.
    missingId: {
      id = R.id.rateStar;
      RatingStar rateStar = ViewBindings.findChildViewById(rootView, id);
      if (rateStar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root being bound is not a ConstraintLayout.
      return new DialogAppRatingBinding((ConstraintLayout) rootView, rateStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
