/*
 * Inflates the dialog_select_photo layout, or takes an already inflated view, and keeps direct
 * references to its ConstraintLayout root and three child views found by id. Both inflate
 * overloads end in bind, which does every lookup once and passes the results to the private
 * constructor, so a finished instance never holds a null view. A layout lacking any of the ids
 * fails with an exception instead of producing a partial object.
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

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenCamera;

  @NonNull
  public final ConstraintLayout clOpenGallery;

  @NonNull
  public final View line;

  private DialogSelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenCamera, @NonNull ConstraintLayout clOpenGallery,
      @NonNull View line) {
    this.rootView = rootView;
    this.clOpenCamera = clOpenCamera;
    this.clOpenGallery = clOpenGallery;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach still lets the parent supply the
    // root's layout parameters; attaching is done separately just below.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clOpenCamera;
      ConstraintLayout clOpenCamera = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOpenCamera == null) {
        break missingId;
      }

      id = R.id.clOpenGallery;
      ConstraintLayout clOpenGallery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOpenGallery == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here even though every child was found.
      return new DialogSelectPhotoBinding((ConstraintLayout) rootView, clOpenCamera, clOpenGallery,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
