/*
 * Holds direct references to the views of the activity_aichat layout, so callers can reach them
 * without repeated lookups. Callers either use one of the inflate methods, both of which end in
 * bind, or pass an already inflated root straight to bind. bind finds each required view by ID in
 * a fixed order and builds the instance through the private constructor. Every field is therefore
 * set once, and a returned binding never lacks a view. The bottom input area is held as its own
 * nested binding rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
public final class ActivityAichatBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. bind casts the passed root to ConstraintLayout at its
   * last step, so a root of any other type fails with ClassCastException even after every child
   * was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAudioTip;

  /**
   * Wraps the included input layout found under cl_bottom; its inner views are reached through
   * that binding's own fields, not through fields here.
   */
  @NonNull
  public final LayoutEditInputBinding clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clToTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final View recordCover;

  @NonNull
  public final RecyclerView rlvChats;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvChatModelName;

  /**
   * Private, so instances come only from bind, after every view has been found; the arguments are
   * stored without further checks.
   */
  private ActivityAichatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAudioTip,
      @NonNull LayoutEditInputBinding clBottom, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clModel, @NonNull ConstraintLayout clToTop,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivDeleteHistory,
      @NonNull ImageView ivDown, @NonNull View recordCover, @NonNull RecyclerView rlvChats,
      @NonNull View statusView, @NonNull TextView tvChatModelName) {
    this.rootView = rootView;
    this.clAudioTip = clAudioTip;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clModel = clModel;
    this.clToTop = clToTop;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDown = ivDown;
    this.recordCover = recordCover;
    this.rlvChats = rlvChats;
    this.statusView = statusView;
    this.tvChatModelName = tvChatModelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build layout
   * params from, and the root is left unattached.
   */
  @NonNull
  public static ActivityAichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. A parent, when given, still supplies layout params. Attaching happens
    // afterwards through addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_aichat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAichatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, carrying
    // the ID it tried in id. Lookups run in the order written, so only the first missing view is
    // reported. For example, if cl_header were absent, cl_audio_tip and cl_bottom would already be
    // found, and id would hold R.id.cl_header.
    missingId: {
      id = R.id.cl_audio_tip;
      ConstraintLayout clAudioTip = ViewBindings.findChildViewById(rootView, id);
      if (clAudioTip == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      View clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its nested binding as soon as it is found, before
      // the remaining lookups run.
      LayoutEditInputBinding binding_clBottom = LayoutEditInputBinding.bind(clBottom);

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_model;
      ConstraintLayout clModel = ViewBindings.findChildViewById(rootView, id);
      if (clModel == null) {
        break missingId;
      }

      id = R.id.cl_to_top;
      ConstraintLayout clToTop = ViewBindings.findChildViewById(rootView, id);
      if (clToTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.record_cover;
      View recordCover = ViewBindings.findChildViewById(rootView, id);
      if (recordCover == null) {
        break missingId;
      }

      id = R.id.rlv_chats;
      RecyclerView rlvChats = ViewBindings.findChildViewById(rootView, id);
      if (rlvChats == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_chat_model_name;
      TextView tvChatModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatModelName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityAichatBinding((ConstraintLayout) rootView, clAudioTip, binding_clBottom,
          clHeader, clModel, clToTop, ivArrow, ivBack, ivDeleteHistory, ivDown, recordCover,
          rlvChats, statusView, tvChatModelName);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // exact absent view, for example ending in id/cl_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
