/*
 * Binds the fragment_explore layout: a ConstraintLayout root and thirty required child views,
 * among them three RecyclerViews, nested and horizontal scroll containers, a TemplateView and many
 * labels and images. inflate builds the tree with the parent used only for layout params, attaches
 * it by hand if asked, and hands it to bind. bind looks up every child in a fixed order, and the
 * first one not found stops the whole build with a NullPointerException naming that id. If all are
 * present, the private constructor stores each view in a final public field, and getRoot returns
 * the same root that was passed to bind.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * A binding can only be made through bind or inflate, so holding one means all thirty child views
 * and the root were present and of the declared types.
 */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * The tree root; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ConstraintLayout clAiDetector;

  @NonNull
  public final ConstraintLayout clAnalyseData;

  @NonNull
  public final ConstraintLayout clCreateCharacter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clScrollContent;

  @NonNull
  public final ConstraintLayout clVisualInput;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivPro;

  /**
   * ivPro3, ivPro4 and ivPro5 are separate views with their own ids; each one is looked up and
   * checked on its own in bind.
   */
  @NonNull
  public final ImageView ivPro3;

  @NonNull
  public final ImageView ivPro4;

  @NonNull
  public final ImageView ivPro5;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcyCharacter;

  @NonNull
  public final RecyclerView rcyPopularCharacter;

  @NonNull
  public final RecyclerView rcyPrompts;

  /**
   * Comes from R.id.status_view; the field name is the camel-case form of that id.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAiCharacter;

  @NonNull
  public final TextView tvCreateCharacter;

  @NonNull
  public final TextView tvCreateImage;

  @NonNull
  public final TextView tvFreeMsgNum;

  @NonNull
  public final TextView tvLatestFeatures;

  @NonNull
  public final TextView tvLogoDesign;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPopularCharacter;

  @NonNull
  public final TextView tvPrompts;

  @NonNull
  public final TextView tvPromptsMore;

  @NonNull
  public final TextView tvVisualInput;

  /**
   * Thirty-one parameters in a fixed order that bind must match when it calls this constructor.
   * Swapping two of the same type, such as two TextViews, would compile but bind the wrong views,
   * so any new view needs a field, a parameter, an assignment and a lookup that all line up.
   */
  private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clAiDetector,
      @NonNull ConstraintLayout clAnalyseData, @NonNull ConstraintLayout clCreateCharacter,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clScrollContent,
      @NonNull ConstraintLayout clVisualInput, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivCreate, @NonNull ImageView ivPro, @NonNull ImageView ivPro3,
      @NonNull ImageView ivPro4, @NonNull ImageView ivPro5, @NonNull ImageView ivSetting,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcyCharacter,
      @NonNull RecyclerView rcyPopularCharacter, @NonNull RecyclerView rcyPrompts,
      @NonNull View statusView, @NonNull TextView tvAiCharacter,
      @NonNull TextView tvCreateCharacter, @NonNull TextView tvCreateImage,
      @NonNull TextView tvFreeMsgNum, @NonNull TextView tvLatestFeatures,
      @NonNull TextView tvLogoDesign, @NonNull TextView tvMore,
      @NonNull TextView tvPopularCharacter, @NonNull TextView tvPrompts,
      @NonNull TextView tvPromptsMore, @NonNull TextView tvVisualInput) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clAiDetector = clAiDetector;
    this.clAnalyseData = clAnalyseData;
    this.clCreateCharacter = clCreateCharacter;
    this.clHeader = clHeader;
    this.clScrollContent = clScrollContent;
    this.clVisualInput = clVisualInput;
    this.horizontalScrollView = horizontalScrollView;
    this.ivCreate = ivCreate;
    this.ivPro = ivPro;
    this.ivPro3 = ivPro3;
    this.ivPro4 = ivPro4;
    this.ivPro5 = ivPro5;
    this.ivSetting = ivSetting;
    this.nestedScrollView = nestedScrollView;
    this.rcyCharacter = rcyCharacter;
    this.rcyPopularCharacter = rcyPopularCharacter;
    this.rcyPrompts = rcyPrompts;
    this.statusView = statusView;
    this.tvAiCharacter = tvAiCharacter;
    this.tvCreateCharacter = tvCreateCharacter;
    this.tvCreateImage = tvCreateImage;
    this.tvFreeMsgNum = tvFreeMsgNum;
    this.tvLatestFeatures = tvLatestFeatures;
    this.tvLogoDesign = tvLogoDesign;
    this.tvMore = tvMore;
    this.tvPopularCharacter = tvPopularCharacter;
    this.tvPrompts = tvPrompts;
    this.tvPromptsMore = tvPromptsMore;
    this.tvVisualInput = tvVisualInput;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: the parent, if given, only shapes layout params, and
    // whether to attach is decided separately below.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, before any
      // lookup is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Each failed check leaves this block by a break, which skips the return and falls through to
    // the error code after the block. The block ends only by returning or by breaking out.
    missingId: {
      // adTemplate is checked first, so if it is missing, its id is reported even when later views
      // are missing too.
      id = R.id.adTemplate;
      // The generic return type is cast to TemplateView on assignment, so a view with this id but
      // of another class raises ClassCastException here, not the missing-view error.
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.clAiDetector;
      ConstraintLayout clAiDetector = ViewBindings.findChildViewById(rootView, id);
      if (clAiDetector == null) {
        break missingId;
      }

      id = R.id.clAnalyseData;
      ConstraintLayout clAnalyseData = ViewBindings.findChildViewById(rootView, id);
      if (clAnalyseData == null) {
        break missingId;
      }

      id = R.id.clCreateCharacter;
      ConstraintLayout clCreateCharacter = ViewBindings.findChildViewById(rootView, id);
      if (clCreateCharacter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clScrollContent;
      ConstraintLayout clScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (clScrollContent == null) {
        break missingId;
      }

      id = R.id.clVisualInput;
      ConstraintLayout clVisualInput = ViewBindings.findChildViewById(rootView, id);
      if (clVisualInput == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // Lookups search the descendants below rootView, so views nested inside the scroll
      // containers are still found from the root.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivCreate;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivPro3;
      ImageView ivPro3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro3 == null) {
        break missingId;
      }

      id = R.id.ivPro4;
      ImageView ivPro4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro4 == null) {
        break missingId;
      }

      id = R.id.ivPro5;
      ImageView ivPro5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro5 == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Looked up on its own, like every other child; finding a container here does not vouch for
      // the views inside it, which are each checked separately.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcyCharacter;
      RecyclerView rcyCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rcyCharacter == null) {
        break missingId;
      }

      id = R.id.rcyPopularCharacter;
      RecyclerView rcyPopularCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rcyPopularCharacter == null) {
        break missingId;
      }

      id = R.id.rcyPrompts;
      RecyclerView rcyPrompts = ViewBindings.findChildViewById(rootView, id);
      if (rcyPrompts == null) {
        break missingId;
      }

      // The id is spelled status_view while the field is statusView.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvAiCharacter;
      TextView tvAiCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCharacter == null) {
        break missingId;
      }

      id = R.id.tvCreateCharacter;
      TextView tvCreateCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCharacter == null) {
        break missingId;
      }

      id = R.id.tvCreateImage;
      TextView tvCreateImage = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateImage == null) {
        break missingId;
      }

      id = R.id.tvFreeMsgNum;
      TextView tvFreeMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgNum == null) {
        break missingId;
      }

      id = R.id.tvLatestFeatures;
      TextView tvLatestFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestFeatures == null) {
        break missingId;
      }

      id = R.id.tvLogoDesign;
      TextView tvLogoDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoDesign == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPopularCharacter;
      TextView tvPopularCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularCharacter == null) {
        break missingId;
      }

      id = R.id.tvPrompts;
      TextView tvPrompts = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompts == null) {
        break missingId;
      }

      id = R.id.tvPromptsMore;
      TextView tvPromptsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptsMore == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means all thirty views were found.
      id = R.id.tvVisualInput;
      TextView tvVisualInput = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualInput == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentExploreBinding((ConstraintLayout) rootView, adTemplate, clAiDetector,
          clAnalyseData, clCreateCharacter, clHeader, clScrollContent, clVisualInput,
          horizontalScrollView, ivCreate, ivPro, ivPro3, ivPro4, ivPro5, ivSetting, nestedScrollView,
          rcyCharacter, rcyPopularCharacter, rcyPrompts, statusView, tvAiCharacter,
          tvCreateCharacter, tvCreateImage, tvFreeMsgNum, tvLatestFeatures, tvLogoDesign, tvMore,
          tvPopularCharacter, tvPrompts, tvPromptsMore, tvVisualInput);
    }
    // getResourceName turns the saved int id into its package:type/entry name. If only
    // tvVisualInput is missing, every earlier check passes, id is R.id.tvVisualInput and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not as a resource error, so callers catching resource errors
    // will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
