/*
 * Binds the views of the layout_edit_input layout to typed, non-null fields, so callers can reach
 * the input box, its icon buttons, an ad template and three included sub-layouts without repeated
 * ID lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves every child by ID, wraps each included sub-layout in its own binding object and passes
 * everything to the private constructor. The object holds only final references, so it always
 * reflects the one tree it was bound to.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class LayoutEditInputBinding implements ViewBinding {
  /**
   * The outermost view of the bound tree; getRoot returns it so a caller can attach it or use it
   * as screen content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ConstraintLayout clAudioTip;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clExtraInfo;

  @NonNull
  public final ConstraintLayout clInputArea;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivOcr;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceChat;

  /**
   * These three are binding objects rather than views: each is built by the sub-layout's own bind
   * on the view found under the include's ID.
   */
  @NonNull
  public final LayoutAnalyseDataBinding layoutAnalyseData;

  @NonNull
  public final LayoutFollowupContentBinding layoutFollowupContent;

  @NonNull
  public final LayoutVisualInputBinding layoutVisualInput;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private LayoutEditInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clAudioTip,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clExtraInfo,
      @NonNull ConstraintLayout clInputArea, @NonNull EditText etInput, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClear, @NonNull ImageView ivOcr, @NonNull ImageView ivSend,
      @NonNull ImageView ivVoice, @NonNull ImageView ivVoiceChat,
      @NonNull LayoutAnalyseDataBinding layoutAnalyseData,
      @NonNull LayoutFollowupContentBinding layoutFollowupContent,
      @NonNull LayoutVisualInputBinding layoutVisualInput) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clAudioTip = clAudioTip;
    this.clEdit = clEdit;
    this.clExtraInfo = clExtraInfo;
    this.clInputArea = clInputArea;
    this.etInput = etInput;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.ivOcr = ivOcr;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.ivVoiceChat = ivVoiceChat;
    this.layoutAnalyseData = layoutAnalyseData;
    this.layoutFollowupContent = layoutFollowupContent;
    this.layoutVisualInput = layoutVisualInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it. Attaching is done by hand below, which keeps the return value the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_edit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views in a fixed order and stops at the first one it cannot find. A view
   * found under the right ID but of another class fails with ClassCastException at its cast
   * instead of reaching the error path.
   */
  @NonNull
  public static LayoutEditInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adTemplate;
      // findChildViewById returns null instead of throwing when no view carries the ID, and that
      // null is what sends control to the error path.
      TemplateView adTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.clAudioTip;
      ConstraintLayout clAudioTip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAudioTip == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clExtraInfo;
      ConstraintLayout clExtraInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clExtraInfo == null) {
        break missingId;
      }

      id = R.id.clInputArea;
      ConstraintLayout clInputArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInputArea == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivOcr;
      ImageView ivOcr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOcr == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ivVoiceChat;
      ImageView ivVoiceChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceChat == null) {
        break missingId;
      }

      id = R.id.layout_analyse_data;
      View layoutAnalyseData = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalyseData == null) {
        break missingId;
      }
      // A view missing inside the included sub-layout makes the nested bind throw with that inner
      // ID, before any of the later lookups here run.
      LayoutAnalyseDataBinding binding_layoutAnalyseData = LayoutAnalyseDataBinding.bind(layoutAnalyseData);

      id = R.id.layout_followup_content;
      View layoutFollowupContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowupContent == null) {
        break missingId;
      }
      LayoutFollowupContentBinding binding_layoutFollowupContent = LayoutFollowupContentBinding.bind(layoutFollowupContent);

      id = R.id.layout_visual_input;
      View layoutVisualInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisualInput == null) {
        break missingId;
      }
      LayoutVisualInputBinding binding_layoutVisualInput = LayoutVisualInputBinding.bind(layoutVisualInput);

      // The layout's top view must be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutEditInputBinding((ConstraintLayout) rootView, adTemplate, clAudioTip, clEdit,
          clExtraInfo, clInputArea, etInput, ivArrow, ivClear, ivOcr, ivSend, ivVoice, ivVoiceChat,
          binding_layoutAnalyseData, binding_layoutFollowupContent, binding_layoutVisualInput);
    }
    // Reached only by a break, so id still holds the ID of the lookup that failed. getResourceName
    // turns it into its full package:type/entry name, so the message names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
