/*
 * Holds direct references to the views of the fragment_ask layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from either inflate method, which builds
 * the view tree and hands its root to bind, or by calling bind on a tree they inflated themselves.
 * bind resolves every required id in a fixed order and constructs the object only after all
 * lookups succeed, so every public field is non-null for the life of the instance. If any id is
 * absent it throws instead of returning a partly filled binding, and the message names the first
 * missing entry.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its constructor private, so bind is the only way an instance comes into existence.
 */
public final class FragmentAskBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the view it receives to that type;
   * getRoot returns this exact object, the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields below are read directly by callers; each holds the view found under
   * the root by its matching id, assigned once in the constructor.
   */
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
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clScrollContent;

  @NonNull
  public final ConstraintLayout clVisualInput;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivAnalyseFile;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivPro3;

  @NonNull
  public final ImageView ivPro4;

  @NonNull
  public final ImageView ivPro5;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipEntrance;

  @NonNull
  public final ImageView ivVisualInput;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcyCharacter;

  @NonNull
  public final RecyclerView rcyPrompts;

  @NonNull
  public final RecyclerView rcyTitles;

  /**
   * Typed as plain View because bind does not cast this lookup, so the layout may use any view
   * class for the status_view id; note the id name differs from the field name.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAiCharacter;

  @NonNull
  public final TextView tvAiDetector;

  @NonNull
  public final TextView tvAskQuestion;

  @NonNull
  public final TextView tvChatModelName;

  @NonNull
  public final TextView tvCreateCharacter;

  @NonNull
  public final TextView tvCreateImage;

  @NonNull
  public final TextView tvDiamondInfo;

  @NonNull
  public final TextView tvLatestFeatures;

  @NonNull
  public final TextView tvPrompts;

  @NonNull
  public final TextView tvPromptsMore;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVisualInput;

  /**
   * Takes every view already resolved and performs no checks of its own; it relies on bind to pass
   * only non-null values, in the same parameter order as the call at the end of bind.
   */
  private FragmentAskBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adTemplate,
      @NonNull ConstraintLayout clAiDetector, @NonNull ConstraintLayout clAnalyseData,
      @NonNull ConstraintLayout clCreateCharacter, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clModel,
      @NonNull ConstraintLayout clScrollContent, @NonNull ConstraintLayout clVisualInput,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imageView4,
      @NonNull ImageView ivAnalyseFile, @NonNull ImageView ivCreate, @NonNull ImageView ivDown,
      @NonNull ImageView ivMicrophone, @NonNull ImageView ivPro3, @NonNull ImageView ivPro4,
      @NonNull ImageView ivPro5, @NonNull ImageView ivSetting, @NonNull ImageView ivVipEntrance,
      @NonNull ImageView ivVisualInput, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rcyCharacter, @NonNull RecyclerView rcyPrompts,
      @NonNull RecyclerView rcyTitles, @NonNull View statusView, @NonNull TextView tvAiCharacter,
      @NonNull TextView tvAiDetector, @NonNull TextView tvAskQuestion,
      @NonNull TextView tvChatModelName, @NonNull TextView tvCreateCharacter,
      @NonNull TextView tvCreateImage, @NonNull TextView tvDiamondInfo,
      @NonNull TextView tvLatestFeatures, @NonNull TextView tvPrompts,
      @NonNull TextView tvPromptsMore, @NonNull TextView tvTip, @NonNull TextView tvVisualInput) {
    // Fields are assigned only here, so the binding never changes which views it points to; if
    // views are later removed or replaced in the tree, these references still point to the
    // original objects.
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clAiDetector = clAiDetector;
    this.clAnalyseData = clAnalyseData;
    this.clCreateCharacter = clCreateCharacter;
    this.clHeader = clHeader;
    this.clInput = clInput;
    this.clModel = clModel;
    this.clScrollContent = clScrollContent;
    this.clVisualInput = clVisualInput;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView4 = imageView4;
    this.ivAnalyseFile = ivAnalyseFile;
    this.ivCreate = ivCreate;
    this.ivDown = ivDown;
    this.ivMicrophone = ivMicrophone;
    this.ivPro3 = ivPro3;
    this.ivPro4 = ivPro4;
    this.ivPro5 = ivPro5;
    this.ivSetting = ivSetting;
    this.ivVipEntrance = ivVipEntrance;
    this.ivVisualInput = ivVisualInput;
    this.nestedScrollView = nestedScrollView;
    this.rcyCharacter = rcyCharacter;
    this.rcyPrompts = rcyPrompts;
    this.rcyTitles = rcyTitles;
    this.statusView = statusView;
    this.tvAiCharacter = tvAiCharacter;
    this.tvAiDetector = tvAiDetector;
    this.tvAskQuestion = tvAskQuestion;
    this.tvChatModelName = tvChatModelName;
    this.tvCreateCharacter = tvCreateCharacter;
    this.tvCreateImage = tvCreateImage;
    this.tvDiamondInfo = tvDiamondInfo;
    this.tvLatestFeatures = tvLatestFeatures;
    this.tvPrompts = tvPrompts;
    this.tvPromptsMore = tvPromptsMore;
    this.tvTip = tvTip;
    this.tvVisualInput = tvVisualInput;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers can use the
   * root's layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout parameters and the view is attached nowhere; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true; a given parent
    // is used only to build the root's layout parameters from the XML. Attaching by hand below
    // keeps the returned value the layout's own root; letting the inflater attach would return the
    // parent instead, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_ask, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if bind throws for a missing id, the root has
    // already been added to the parent and stays there.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout and every
   * required id exists somewhere beneath it.
   */
  @NonNull
  public static FragmentAskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, which skips the return below.
    // The lookups run in the order shown, so when several views are missing only the first in this
    // order is reported. For example, if clHeader is absent while adTemplate and the three
    // containers before it resolve, control leaves the block with id equal to R.id.clHeader, and
    // the exception names that entry.
    missingId: {
      id = R.id.adTemplate;
      // findChildViewById searches the root's descendants. If a view with this id exists but has
      // another class, the cast throws ClassCastException rather than producing null, so a type
      // mismatch never reaches the missing-id message.
      TemplateView adTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.clAiDetector;
      ConstraintLayout clAiDetector = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAiDetector == null) {
        break missingId;
      }

      id = R.id.clAnalyseData;
      ConstraintLayout clAnalyseData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAnalyseData == null) {
        break missingId;
      }

      id = R.id.clCreateCharacter;
      ConstraintLayout clCreateCharacter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCreateCharacter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clModel;
      ConstraintLayout clModel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clModel == null) {
        break missingId;
      }

      id = R.id.clScrollContent;
      ConstraintLayout clScrollContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScrollContent == null) {
        break missingId;
      }

      id = R.id.clVisualInput;
      ConstraintLayout clVisualInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVisualInput == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivAnalyseFile;
      ImageView ivAnalyseFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnalyseFile == null) {
        break missingId;
      }

      id = R.id.ivCreate;
      ImageView ivCreate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivMicrophone;
      ImageView ivMicrophone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.ivPro3;
      ImageView ivPro3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro3 == null) {
        break missingId;
      }

      id = R.id.ivPro4;
      ImageView ivPro4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro4 == null) {
        break missingId;
      }

      id = R.id.ivPro5;
      ImageView ivPro5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro5 == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivVipEntrance;
      ImageView ivVipEntrance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipEntrance == null) {
        break missingId;
      }

      id = R.id.ivVisualInput;
      ImageView ivVisualInput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisualInput == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcyCharacter;
      RecyclerView rcyCharacter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyCharacter == null) {
        break missingId;
      }

      id = R.id.rcyPrompts;
      RecyclerView rcyPrompts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyPrompts == null) {
        break missingId;
      }

      id = R.id.rcyTitles;
      RecyclerView rcyTitles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyTitles == null) {
        break missingId;
      }

      id = R.id.status_view;
      // No cast on this lookup, so any view class passes; only its absence stops the bind.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvAiCharacter;
      TextView tvAiCharacter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiCharacter == null) {
        break missingId;
      }

      id = R.id.tvAiDetector;
      TextView tvAiDetector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiDetector == null) {
        break missingId;
      }

      id = R.id.tvAskQuestion;
      TextView tvAskQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestion == null) {
        break missingId;
      }

      id = R.id.tvChatModelName;
      TextView tvChatModelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatModelName == null) {
        break missingId;
      }

      id = R.id.tvCreateCharacter;
      TextView tvCreateCharacter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCharacter == null) {
        break missingId;
      }

      id = R.id.tvCreateImage;
      TextView tvCreateImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateImage == null) {
        break missingId;
      }

      id = R.id.tvDiamondInfo;
      TextView tvDiamondInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondInfo == null) {
        break missingId;
      }

      id = R.id.tvLatestFeatures;
      TextView tvLatestFeatures = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatestFeatures == null) {
        break missingId;
      }

      id = R.id.tvPrompts;
      TextView tvPrompts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompts == null) {
        break missingId;
      }

      id = R.id.tvPromptsMore;
      TextView tvPromptsMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromptsMore == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvVisualInput;
      TextView tvVisualInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisualInput == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-id message.
      return new FragmentAskBinding((ConstraintLayout) rootView, adTemplate, clAiDetector,
          clAnalyseData, clCreateCharacter, clHeader, clInput, clModel, clScrollContent,
          clVisualInput, horizontalScrollView, imageView4, ivAnalyseFile, ivCreate, ivDown,
          ivMicrophone, ivPro3, ivPro4, ivPro5, ivSetting, ivVipEntrance, ivVisualInput,
          nestedScrollView, rcyCharacter, rcyPrompts, rcyTitles, statusView, tvAiCharacter,
          tvAiDetector, tvAskQuestion, tvChatModelName, tvCreateCharacter, tvCreateImage,
          tvDiamondInfo, tvLatestFeatures, tvPrompts, tvPromptsMore, tvTip, tvVisualInput);
    }
    // getResourceName yields the "package:type/entry" form, for example
    // "com.veldavia.mateai:id/tvTip", so the message names the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods never return null; a caller either gets a
    // fully populated binding or an exception naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
