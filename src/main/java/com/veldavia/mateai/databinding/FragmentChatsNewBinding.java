/*
 * Exposes the sixteen required views of the fragment_chats_new layout under its ConstraintLayout
 * root. These are one TemplateView, two ConstraintLayouts (clInput, clModel), five ImageViews, one
 * RecyclerView, one plain View and six TextViews. inflate builds the tree and calls bind. bind
 * resolves the sixteen children in a fixed order and throws, naming the first missing ID, so a
 * returned instance always has every field set. Nothing here sets listeners, adapters or text; it
 * only locates views.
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
import com.google.android.ads.nativetemplates.TemplateView;

public final class FragmentChatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ImageView ivAnalyseFile;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVisualInput;

  /**
   * bind only finds the RecyclerView. No adapter or layout manager is attached here, so the caller
   * has to supply them before it shows items.
   */
  @NonNull
  public final RecyclerView rcyHotFunc;

  /**
   * The only child typed as a plain View, so it exposes just the View API. Its layout ID is
   * status_view, not statusView.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAiGeneratedImage;

  @NonNull
  public final TextView tvChatModelName;

  @NonNull
  public final TextView tvLabelHotFunction;

  @NonNull
  public final TextView tvLatestFeatures;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvVirtualRole;

  /**
   * The parameter order matches the lookup order in bind. The three places, field, constructor and
   * bind, must change together when the layout gains or loses a view.
   */
  private FragmentChatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clModel, @NonNull ImageView ivAnalyseFile,
      @NonNull ImageView ivMicrophone, @NonNull ImageView ivPro, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVisualInput, @NonNull RecyclerView rcyHotFunc, @NonNull View statusView,
      @NonNull TextView tvAiGeneratedImage, @NonNull TextView tvChatModelName,
      @NonNull TextView tvLabelHotFunction, @NonNull TextView tvLatestFeatures,
      @NonNull TextView tvMore, @NonNull TextView tvVirtualRole) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clInput = clInput;
    this.clModel = clModel;
    this.ivAnalyseFile = ivAnalyseFile;
    this.ivMicrophone = ivMicrophone;
    this.ivPro = ivPro;
    this.ivSetting = ivSetting;
    this.ivVisualInput = ivVisualInput;
    this.rcyHotFunc = rcyHotFunc;
    this.statusView = statusView;
    this.tvAiGeneratedImage = tvAiGeneratedImage;
    this.tvChatModelName = tvChatModelName;
    this.tvLabelHotFunction = tvLabelHotFunction;
    this.tvLatestFeatures = tvLatestFeatures;
    this.tvMore = tvMore;
    this.tvVirtualRole = tvVirtualRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container with attachToParent false gives the root layout params for that
    // container without adding it, leaving attachment to the caller. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed from adTemplate to tvVirtualRole, recording each ID in id first. For
    // example, if ivPro is absent, adTemplate, clInput, clModel, ivAnalyseFile and ivMicrophone
    // are found, the sixth lookup breaks with id at R.id.ivPro, and the remaining ten are skipped.
    missingId: {
      id = R.id.adTemplate;
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clModel;
      ConstraintLayout clModel = ViewBindings.findChildViewById(rootView, id);
      if (clModel == null) {
        break missingId;
      }

      id = R.id.ivAnalyseFile;
      ImageView ivAnalyseFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalyseFile == null) {
        break missingId;
      }

      id = R.id.ivMicrophone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivVisualInput;
      ImageView ivVisualInput = ViewBindings.findChildViewById(rootView, id);
      if (ivVisualInput == null) {
        break missingId;
      }

      id = R.id.rcyHotFunc;
      RecyclerView rcyHotFunc = ViewBindings.findChildViewById(rootView, id);
      if (rcyHotFunc == null) {
        break missingId;
      }

      // The resource ID uses snake case while the field is camel case, so renaming the layout ID
      // must update this reference rather than the field name.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvAiGeneratedImage;
      TextView tvAiGeneratedImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAiGeneratedImage == null) {
        break missingId;
      }

      id = R.id.tvChatModelName;
      TextView tvChatModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatModelName == null) {
        break missingId;
      }

      id = R.id.tvLabelHotFunction;
      TextView tvLabelHotFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHotFunction == null) {
        break missingId;
      }

      id = R.id.tvLatestFeatures;
      TextView tvLatestFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestFeatures == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvVirtualRole;
      TextView tvVirtualRole = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualRole == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentChatsNewBinding((ConstraintLayout) rootView, adTemplate, clInput, clModel,
          ivAnalyseFile, ivMicrophone, ivPro, ivSetting, ivVisualInput, rcyHotFunc, statusView,
          tvAiGeneratedImage, tvChatModelName, tvLabelHotFunction, tvLatestFeatures, tvMore,
          tvVirtualRole);
    }
    // Reached only after a break. The message appends the full resource name of the first ID that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
