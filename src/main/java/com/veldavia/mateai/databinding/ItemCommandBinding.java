/*
 * Binds an item_command row inside a ConstraintLayout root: an expandable command text, a copy
 * group with its label, a second label and a divider view. inflate creates the row and bind
 * resolves the five children by id in field order, returning a full binding or throwing with the
 * first id it could not find.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
import com.yinjin.expandtextview.ExpandTextView;

public final class ItemCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCopy;

  /**
   * A plain View with no narrower type, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ExpandTextView tvCommand;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvQ;

  private ItemCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCopy, @NonNull View line, @NonNull ExpandTextView tvCommand,
      @NonNull TextView tvCopy, @NonNull TextView tvQ) {
    this.rootView = rootView;
    this.clCopy = clCopy;
    this.line = line;
    this.tvCommand = tvCommand;
    this.tvCopy = tvCopy;
    this.tvQ = tvQ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters, then attaches by hand if asked, so bind
    // sees the row root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clCopy;
      ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCommand;
      // If the view under this id is not an ExpandTextView, this assignment throws
      // ClassCastException rather than reaching the error path.
      ExpandTextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvQ;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      return new ItemCommandBinding((ConstraintLayout) rootView, clCopy, line, tvCommand, tvCopy,
          tvQ);
    }
    // Reached only by a break; for example, if clCopy and line are found but tvCommand is not,
    // this names tvCommand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
