/*
 * Gives typed, non-null references to the views of the activity_create_command layout. Both
 * inflate overloads inflate it and pass the root to bind, which looks up nineteen required ids in
 * a fixed order. bind throws a NullPointerException naming the first absent id; otherwise it casts
 * the root to ConstraintLayout and builds an instance through the private constructor. The
 * instance holds only these final references, and getRoot returns the root bind received.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

/**
 * Final with a private constructor, so every instance comes from bind and has all of its fields
 * set to found views.
 */
public final class ActivityCreateCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and fixed at bind time. Its type must match the cast in bind, so a
   * change of widget class in the layout needs both updated.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFindInspirations;

  @NonNull
  public final EditText etAppName;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etInstruction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as android.widget.ScrollView, so the view under this id must be a ScrollView or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A plain View bound from the id status_view; bind applies no cast, so any widget class there is
   * accepted.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvInspiration;

  @NonNull
  public final TextView tvInstructionLimit;

  @NonNull
  public final TextView tvLabelAppName;

  @NonNull
  public final TextView tvLabelCreate;

  @NonNull
  public final TextView tvLabelDescription;

  @NonNull
  public final TextView tvLabelInstruction;

  @NonNull
  public final TextView tvNameLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order mirrors the lookup order in bind. There are no null checks because bind calls
   * this only after every lookup has succeeded.
   */
  private ActivityCreateCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clFindInspirations,
      @NonNull EditText etAppName, @NonNull EditText etDescription, @NonNull EditText etInstruction,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ImageView ivRight,
      @NonNull ScrollView scrollView, @NonNull View statusView, @NonNull TextView tvCreate,
      @NonNull TextView tvInspiration, @NonNull TextView tvInstructionLimit,
      @NonNull TextView tvLabelAppName, @NonNull TextView tvLabelCreate,
      @NonNull TextView tvLabelDescription, @NonNull TextView tvLabelInstruction,
      @NonNull TextView tvNameLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clFindInspirations = clFindInspirations;
    this.etAppName = etAppName;
    this.etDescription = etDescription;
    this.etInstruction = etInstruction;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.tvCreate = tvCreate;
    this.tvInspiration = tvInspiration;
    this.tvInstructionLimit = tvInstructionLimit;
    this.tvLabelAppName = tvLabelAppName;
    this.tvLabelCreate = tvLabelCreate;
    this.tvLabelDescription = tvLabelDescription;
    this.tvLabelInstruction = tvLabelInstruction;
    this.tvNameLimit = tvNameLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not applied at inflation time.
   */
  @NonNull
  public static ActivityCreateCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned View is the layout root. A given
    // parent still supplies LayoutParams built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_create_command, parent, false);
    // parent must be non-null when attachToParent is true. If bind then fails, the root stays
    // added to parent because addView has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the ids. The root must also be a ConstraintLayout,
   * which only the cast at the end checks, after all nineteen lookups.
   */
  @NonNull
  public static ActivityCreateCommandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failed view. With several
      // views absent, the one earliest in this order is reported; for example, clBottom wins over
      // tvTitle.
      id = R.id.clBottom;
      // A view present under the id but of another class fails this cast with ClassCastException
      // instead of reaching the NullPointerException below.
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clFindInspirations;
      ConstraintLayout clFindInspirations = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFindInspirations == null) {
        break missingId;
      }

      id = R.id.etAppName;
      EditText etAppName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAppName == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etInstruction;
      EditText etInstruction = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInstruction == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The only lookup without a cast, since statusView is kept as a plain View.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvInspiration;
      TextView tvInspiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInspiration == null) {
        break missingId;
      }

      id = R.id.tvInstructionLimit;
      TextView tvInstructionLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionLimit == null) {
        break missingId;
      }

      id = R.id.tvLabelAppName;
      TextView tvLabelAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAppName == null) {
        break missingId;
      }

      id = R.id.tvLabelCreate;
      TextView tvLabelCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCreate == null) {
        break missingId;
      }

      id = R.id.tvLabelDescription;
      TextView tvLabelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      id = R.id.tvLabelInstruction;
      TextView tvLabelInstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInstruction == null) {
        break missingId;
      }

      id = R.id.tvNameLimit;
      TextView tvNameLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameLimit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCreateCommandBinding((ConstraintLayout) rootView, clBottom,
          clFindInspirations, etAppName, etDescription, etInstruction, ivBack, ivIcon, ivRight,
          scrollView, statusView, tvCreate, tvInspiration, tvInstructionLimit, tvLabelAppName,
          tvLabelCreate, tvLabelDescription, tvLabelInstruction, tvNameLimit, tvTitle);
    }
    // id is the lookup that returned null, reported in "package:type/entry" form, e.g.
    // "com.veldavia.mateai:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the failure points straight at the missing id
    // rather than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
