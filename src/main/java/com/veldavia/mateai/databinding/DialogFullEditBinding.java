/*
 * Holds typed references to the views of the dialog_full_edit layout: an edit field, copy, delete,
 * minimize and switch icons with labels and containers, and a word-count label. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up all eleven child views by ID and either
 * returns a binding whose public final fields are then fixed, or throws if any one is absent, so a
 * caller never gets a partly filled binding.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class DialogFullEditBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clEditArea;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvWordCounts;

  private DialogFullEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCopy,
      @NonNull ConstraintLayout clEditArea, @NonNull ConstraintLayout clSwitch,
      @NonNull EditText editText, @NonNull ImageView ivCopy, @NonNull ImageView ivDelete,
      @NonNull ImageView ivMinimize, @NonNull ImageView ivSwitch, @NonNull TextView tvCopy,
      @NonNull TextView tvSwitch, @NonNull TextView tvWordCounts) {
    this.rootView = rootView;
    this.clCopy = clCopy;
    this.clEditArea = clEditArea;
    this.clSwitch = clSwitch;
    this.editText = editText;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivMinimize = ivMinimize;
    this.ivSwitch = ivSwitch;
    this.tvCopy = tvCopy;
    this.tvSwitch = tvSwitch;
    this.tvWordCounts = tvWordCounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false. The parent, if any, only supplies layout
    // params, and the view is added by hand below, so bind always receives the layout's own root
    // rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_full_edit, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found. The lookups run in field order and stop
    // at the first miss.
    missingId: {
      id = R.id.clCopy;
      ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.clEditArea;
      ConstraintLayout clEditArea = ViewBindings.findChildViewById(rootView, id);
      if (clEditArea == null) {
        break missingId;
      }

      id = R.id.clSwitch;
      ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMinimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvWordCounts;
      TextView tvWordCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCounts == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogFullEditBinding((ConstraintLayout) rootView, clCopy, clEditArea, clSwitch,
          editText, ivCopy, ivDelete, ivMinimize, ivSwitch, tvCopy, tvSwitch, tvWordCounts);
    }
    // getResourceName turns the numeric ID into its resource name so the message shows which view
    // is missing. For example, a layout lacking only tvWordCounts reports that ID after the ten
    // earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
