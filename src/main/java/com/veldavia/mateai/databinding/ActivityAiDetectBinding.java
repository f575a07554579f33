/*
 * Binds the views of the activity_ai_detect layout to typed fields, so callers reach them without
 * repeated findViewById calls. A caller gets an instance from inflate, which builds the view tree
 * and passes its root to bind, or calls bind directly on a tree that is already inflated. bind
 * looks up each required child by id in a fixed order. It either returns a binding that holds all
 * of them or throws, naming the first id it could not find. Every field is final, so a binding is
 * a fixed set of references into one view tree.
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

/**
 * Holds one reference for each required view; an instance exists only when bind has found all
 * twenty-six children as well as the root.
 */
public final class ActivityAiDetectBinding implements ViewBinding {
  /**
   * Private because callers reach the root through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clEditArea;

  @NonNull
  public final ConstraintLayout clFull;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDetectorBg;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Looked up under the resource id status_view, not statusView, so renaming the field alone does
   * not change which view is found.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAI;

  @NonNull
  public final TextView tvAiPercent;

  @NonNull
  public final TextView tvCheckForAi;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetectionResult;

  @NonNull
  public final TextView tvFreeMsgNum;

  @NonNull
  public final TextView tvHuman;

  @NonNull
  public final TextView tvHumanPercent;

  @NonNull
  public final TextView tvHumanizeNow;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvWordCounts;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument.
   */
  private ActivityAiDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCopy, @NonNull ConstraintLayout clEditArea,
      @NonNull ConstraintLayout clFull, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clSwitch, @NonNull EditText editText, @NonNull ImageView ivBack,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDelete, @NonNull ImageView ivDetectorBg,
      @NonNull ImageView ivReport, @NonNull ImageView ivSwitch, @NonNull ImageView ivVoice,
      @NonNull View statusView, @NonNull TextView tvAI, @NonNull TextView tvAiPercent,
      @NonNull TextView tvCheckForAi, @NonNull TextView tvCopy, @NonNull TextView tvDetectionResult,
      @NonNull TextView tvFreeMsgNum, @NonNull TextView tvHuman, @NonNull TextView tvHumanPercent,
      @NonNull TextView tvHumanizeNow, @NonNull TextView tvSwitch, @NonNull TextView tvVoice,
      @NonNull TextView tvWordCounts) {
    this.rootView = rootView;
    this.clCopy = clCopy;
    this.clEditArea = clEditArea;
    this.clFull = clFull;
    this.clHeader = clHeader;
    this.clSwitch = clSwitch;
    this.editText = editText;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivDetectorBg = ivDetectorBg;
    this.ivReport = ivReport;
    this.ivSwitch = ivSwitch;
    this.ivVoice = ivVoice;
    this.statusView = statusView;
    this.tvAI = tvAI;
    this.tvAiPercent = tvAiPercent;
    this.tvCheckForAi = tvCheckForAi;
    this.tvCopy = tvCopy;
    this.tvDetectionResult = tvDetectionResult;
    this.tvFreeMsgNum = tvFreeMsgNum;
    this.tvHuman = tvHuman;
    this.tvHumanPercent = tvHumanPercent;
    this.tvHumanizeNow = tvHumanizeNow;
    this.tvSwitch = tvSwitch;
    this.tvVoice = tvVoice;
    this.tvWordCounts = tvWordCounts;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place it.
   */
  @NonNull
  public static ActivityAiDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. When a parent is given but attachToParent is false, the parent only supplies layout
   * params to the inflater.
   */
  @NonNull
  public static ActivityAiDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout root rather
    // than the parent, and the root is added separately below.
    View root = inflater.inflate(R.layout.activity_ai_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws when the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top ConstraintLayout, since it is cast to that type at the end;
   * a different root type raises ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityAiDetectBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block and skips the remaining lookups, so
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.clCopy;
      // The generic lookup takes its return type from the assignment, so a view with this id but
      // of another type fails here with ClassCastException.
      ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.clEditArea;
      ConstraintLayout clEditArea = ViewBindings.findChildViewById(rootView, id);
      if (clEditArea == null) {
        break missingId;
      }

      id = R.id.clFull;
      ConstraintLayout clFull = ViewBindings.findChildViewById(rootView, id);
      if (clFull == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ivDetectorBg;
      ImageView ivDetectorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectorBg == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvAI;
      TextView tvAI = ViewBindings.findChildViewById(rootView, id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tvAiPercent;
      TextView tvAiPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPercent == null) {
        break missingId;
      }

      id = R.id.tvCheckForAi;
      TextView tvCheckForAi = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckForAi == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDetectionResult;
      TextView tvDetectionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionResult == null) {
        break missingId;
      }

      id = R.id.tvFreeMsgNum;
      TextView tvFreeMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgNum == null) {
        break missingId;
      }

      id = R.id.tvHuman;
      TextView tvHuman = ViewBindings.findChildViewById(rootView, id);
      if (tvHuman == null) {
        break missingId;
      }

      id = R.id.tvHumanPercent;
      TextView tvHumanPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHumanPercent == null) {
        break missingId;
      }

      id = R.id.tvHumanizeNow;
      TextView tvHumanizeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvHumanizeNow == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvWordCounts;
      TextView tvWordCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCounts == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter order.
      return new ActivityAiDetectBinding((ConstraintLayout) rootView, clCopy, clEditArea, clFull,
          clHeader, clSwitch, editText, ivBack, ivCopy, ivDelete, ivDetectorBg, ivReport, ivSwitch,
          ivVoice, statusView, tvAI, tvAiPercent, tvCheckForAi, tvCopy, tvDetectionResult,
          tvFreeMsgNum, tvHuman, tvHumanPercent, tvHumanizeNow, tvSwitch, tvVoice, tvWordCounts);
    }
    // Turns the numeric id into its full resource name for the exception message; for example, a
    // failed ivBack lookup gives a name ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
