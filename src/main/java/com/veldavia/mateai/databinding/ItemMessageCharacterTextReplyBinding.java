/*
 * Wraps one inflated reply-row layout and hands out typed references to its child views, so
 * callers never do their own id lookups. Callers either use an inflate overload, which inflates
 * the layout resource and passes the new root to bind, or call bind directly on a view they
 * already hold. bind resolves every child once and fails fast with a NullPointerException naming
 * the first absent id; otherwise it builds an instance whose fields stay fixed for its lifetime.
 * The root ConstraintLayout doubles as clReceive, so getRoot() and clReceive return the same
 * object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMessageCharacterTextReplyBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot(). bind passes the same cast root for
   * clReceive, so the two fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnalysing;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clFollwUp;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout clReceive;

  @NonNull
  public final ConstraintLayout clReceiveContent;

  @NonNull
  public final ConstraintLayout clRegenerate;

  @NonNull
  public final ConstraintLayout clSuggestions;

  @NonNull
  public final ShapeableImageView ivBot;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFollowup;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRebuild;

  @NonNull
  public final ImageView ivStartVoice;

  @NonNull
  public final HorizontalScrollView layoutFunc;

  @NonNull
  public final TextView tvBotName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFollowup;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSaveAsTemplate;

  @NonNull
  public final TextView tvSuggest1;

  @NonNull
  public final TextView tvSuggest2;

  @NonNull
  public final TextView tvSuggest3;

  @NonNull
  public final LottieAnimationView voicePlayAnim;

  /**
   * Private, so bind is the only way to build an instance; it just stores each already-resolved
   * view, in the order bind passes them.
   */
  private ItemMessageCharacterTextReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnalysing, @NonNull ConstraintLayout clCopy,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clFollwUp,
      @NonNull ConstraintLayout clReceive, @NonNull ConstraintLayout clReceiveContent,
      @NonNull ConstraintLayout clRegenerate, @NonNull ConstraintLayout clSuggestions,
      @NonNull ShapeableImageView ivBot, @NonNull ImageView ivCopy, @NonNull ImageView ivDelete,
      @NonNull ImageView ivFollowup, @NonNull ImageView ivLoading, @NonNull ImageView ivRebuild,
      @NonNull ImageView ivStartVoice, @NonNull HorizontalScrollView layoutFunc,
      @NonNull TextView tvBotName, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvFollowup, @NonNull TextView tvReceive, @NonNull TextView tvSaveAsTemplate,
      @NonNull TextView tvSuggest1, @NonNull TextView tvSuggest2, @NonNull TextView tvSuggest3,
      @NonNull LottieAnimationView voicePlayAnim) {
    this.rootView = rootView;
    this.clAnalysing = clAnalysing;
    this.clCopy = clCopy;
    this.clDelete = clDelete;
    this.clFollwUp = clFollwUp;
    this.clReceive = clReceive;
    this.clReceiveContent = clReceiveContent;
    this.clRegenerate = clRegenerate;
    this.clSuggestions = clSuggestions;
    this.ivBot = ivBot;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivFollowup = ivFollowup;
    this.ivLoading = ivLoading;
    this.ivRebuild = ivRebuild;
    this.ivStartVoice = ivStartVoice;
    this.layoutFunc = layoutFunc;
    this.tvBotName = tvBotName;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvFollowup = tvFollowup;
    this.tvReceive = tvReceive;
    this.tvSaveAsTemplate = tvSaveAsTemplate;
    this.tvSuggest1 = tvSuggest1;
    this.tvSuggest2 = tvSuggest2;
    this.tvSuggest3 = tvSuggest3;
    this.voicePlayAnim = voicePlayAnim;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from View by the covariant
   * return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: inflating against a null root means the layout root's
   * layout_ attributes are not applied until some caller attaches the view with its own
   * LayoutParams.
   */
  @NonNull
  public static ItemMessageCharacterTextReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCharacterTextReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than parent,
    // and parent only supplies LayoutParams for it; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_message_character_text_reply, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, provided its root is a ConstraintLayout;
   * otherwise the root cast throws ClassCastException.
   */
  @NonNull
  public static ItemMessageCharacterTextReplyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched, so the code after the block knows which view was absent. For example, if
    // clAnalysing and clCopy exist but clDelete does not, id is R.id.clDelete when the break
    // happens.
    missingId: {
      id = R.id.clAnalysing;
      // The result type is inferred from the local variable, so a view of a different class under
      // this id throws ClassCastException here rather than yielding null.
      ConstraintLayout clAnalysing = ViewBindings.findChildViewById(rootView, id);
      if (clAnalysing == null) {
        break missingId;
      }

      id = R.id.clCopy;
      ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.clDelete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.clFollwUp;
      ConstraintLayout clFollwUp = ViewBindings.findChildViewById(rootView, id);
      if (clFollwUp == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is taken by a
      // direct cast. id is not changed, so this step can never be the one reported.
      ConstraintLayout clReceive = (ConstraintLayout) rootView;

      id = R.id.clReceiveContent;
      ConstraintLayout clReceiveContent = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveContent == null) {
        break missingId;
      }

      id = R.id.clRegenerate;
      ConstraintLayout clRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (clRegenerate == null) {
        break missingId;
      }

      id = R.id.clSuggestions;
      ConstraintLayout clSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestions == null) {
        break missingId;
      }

      id = R.id.ivBot;
      ShapeableImageView ivBot = ViewBindings.findChildViewById(rootView, id);
      if (ivBot == null) {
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

      id = R.id.ivFollowup;
      ImageView ivFollowup = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowup == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivRebuild;
      ImageView ivRebuild = ViewBindings.findChildViewById(rootView, id);
      if (ivRebuild == null) {
        break missingId;
      }

      id = R.id.ivStartVoice;
      ImageView ivStartVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivStartVoice == null) {
        break missingId;
      }

      id = R.id.layoutFunc;
      HorizontalScrollView layoutFunc = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.tvBotName;
      TextView tvBotName = ViewBindings.findChildViewById(rootView, id);
      if (tvBotName == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFollowup;
      TextView tvFollowup = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowup == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvSaveAsTemplate;
      TextView tvSaveAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAsTemplate == null) {
        break missingId;
      }

      id = R.id.tvSuggest1;
      TextView tvSuggest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest1 == null) {
        break missingId;
      }

      id = R.id.tvSuggest2;
      TextView tvSuggest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest2 == null) {
        break missingId;
      }

      id = R.id.tvSuggest3;
      TextView tvSuggest3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest3 == null) {
        break missingId;
      }

      id = R.id.voicePlayAnim;
      LottieAnimationView voicePlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayAnim == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // giving the same object as clReceive.
      return new ItemMessageCharacterTextReplyBinding((ConstraintLayout) rootView, clAnalysing,
          clCopy, clDelete, clFollwUp, clReceive, clReceiveContent, clRegenerate, clSuggestions,
          ivBot, ivCopy, ivDelete, ivFollowup, ivLoading, ivRebuild, ivStartVoice, layoutFunc,
          tvBotName, tvCopy, tvDelete, tvFollowup, tvReceive, tvSaveAsTemplate, tvSuggest1,
          tvSuggest2, tvSuggest3, voicePlayAnim);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; in
    // the trace above the name ends in id/clDelete.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing view as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
