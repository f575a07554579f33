/*
 * Binds the item_message_character_reply layout: the bot avatar and name, the reply text, three
 * suggestion text views, and a horizontally scrolling row of action groups. Each action group
 * pairs a container with an icon and a label. inflate creates the tree and passes it to bind,
 * which resolves the views in field order and constructs the binding only when every lookup
 * succeeds. The root is exposed twice, through getRoot and through the clReceive field, so both
 * refer to the same ConstraintLayout.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMessageCharacterReplyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also stored in clReceive.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clCopy;

  public final ConstraintLayout clDelete;

  public final ConstraintLayout clFollwUp;

  /**
   * Not found by ID lookup. bind fills it with the root view, so it can never be the missing view
   * that gets reported.
   */
  public final ConstraintLayout clReceive;

  public final ConstraintLayout clReceiveContent;

  public final ConstraintLayout clRegenerate;

  /**
   * The Shapeable type is required, so a plain ImageView at this ID would fail the cast in bind.
   */
  public final ShapeableImageView ivBot;

  public final ImageView ivCopy;

  public final ImageView ivDelete;

  public final ImageView ivFollowup;

  public final ImageView ivRebuild;

  /**
   * Typed as HorizontalScrollView, so the layout element with this ID must be one, or the cast in
   * bind fails.
   */
  public final HorizontalScrollView layoutFunc;

  public final TextView tvBotName;

  public final TextView tvCopy;

  public final TextView tvDelete;

  public final TextView tvFollowup;

  public final TextView tvReceive;

  public final TextView tvSaveAsTemplate;

  public final TextView tvSuggest1;

  public final TextView tvSuggest2;

  public final TextView tvSuggest3;

  /**
   * Private, so instances come only from bind. bind supplies every argument non-null, so callers
   * can use all fields without null checks.
   */
  private ItemMessageCharacterReplyBinding(ConstraintLayout rootView,
      ConstraintLayout clCopy, ConstraintLayout clDelete,
      ConstraintLayout clFollwUp, ConstraintLayout clReceive,
      ConstraintLayout clReceiveContent, ConstraintLayout clRegenerate,
      ShapeableImageView ivBot, ImageView ivCopy, ImageView ivDelete,
      ImageView ivFollowup, ImageView ivRebuild,
      HorizontalScrollView layoutFunc, TextView tvBotName,
      TextView tvCopy, TextView tvDelete, TextView tvFollowup,
      TextView tvReceive, TextView tvSaveAsTemplate,
      TextView tvSuggest1, TextView tvSuggest2, TextView tvSuggest3) {
    this.rootView = rootView;
    this.clCopy = clCopy;
    this.clDelete = clDelete;
    this.clFollwUp = clFollwUp;
    this.clReceive = clReceive;
    this.clReceiveContent = clReceiveContent;
    this.clRegenerate = clRegenerate;
    this.ivBot = ivBot;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivFollowup = ivFollowup;
    this.ivRebuild = ivRebuild;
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
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMessageCharacterReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMessageCharacterReplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout params only. addView then attaches
    // the root when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_message_character_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMessageCharacterReplyBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the same order as the fields. When several views are absent, the one reported
    // is the earliest in that order, for example clCopy before tvSuggest3.
    missingId: {
      id = R.id.clCopy;
      ConstraintLayout clCopy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.clDelete;
      ConstraintLayout clDelete = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.clFollwUp;
      ConstraintLayout clFollwUp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFollwUp == null) {
        break missingId;
      }

      // clReceive is the root layout itself
      ConstraintLayout clReceive = (ConstraintLayout) rootView;

      // id is not updated for clReceive, so it still holds the ID of clFollwUp here. No break can
      // occur between that check passing and this assignment.
      id = R.id.clReceiveContent;
      ConstraintLayout clReceiveContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReceiveContent == null) {
        break missingId;
      }

      id = R.id.clRegenerate;
      ConstraintLayout clRegenerate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRegenerate == null) {
        break missingId;
      }

      id = R.id.ivBot;
      ShapeableImageView ivBot = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFollowup;
      ImageView ivFollowup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFollowup == null) {
        break missingId;
      }

      id = R.id.ivRebuild;
      ImageView ivRebuild = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRebuild == null) {
        break missingId;
      }

      id = R.id.layoutFunc;
      // If a view with this ID exists but is not a HorizontalScrollView, the cast throws
      // ClassCastException rather than breaking out. Only a null result leads to the missing-view
      // error.
      HorizontalScrollView layoutFunc = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.tvBotName;
      TextView tvBotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBotName == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFollowup;
      TextView tvFollowup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowup == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvSaveAsTemplate;
      TextView tvSaveAsTemplate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAsTemplate == null) {
        break missingId;
      }

      // Each of the three suggestion views is required, so a layout with fewer than three fails
      // binding.
      id = R.id.tvSuggest1;
      TextView tvSuggest1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest1 == null) {
        break missingId;
      }

      id = R.id.tvSuggest2;
      TextView tvSuggest2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest2 == null) {
        break missingId;
      }

      id = R.id.tvSuggest3;
      TextView tvSuggest3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. clReceive and the first argument are the
      // same root object.
      return new ItemMessageCharacterReplyBinding((ConstraintLayout) rootView, clCopy, clDelete,
          clFollwUp, clReceive, clReceiveContent, clRegenerate, ivBot, ivCopy, ivDelete, ivFollowup,
          ivRebuild, layoutFunc, tvBotName, tvCopy, tvDelete, tvFollowup, tvReceive,
          tvSaveAsTemplate, tvSuggest1, tvSuggest2, tvSuggest3);
    }
    // Resolves the numeric ID held in id to its full resource name, so the exception identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by a NullPointerException rather than a null field, so binding
    // failures surface at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
