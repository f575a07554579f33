/*
 * Binds the item_message_receive layout to twenty-one public view fields plus the private root,
 * and the root is itself the clReceive container. Among the fields are TextViews named tvReasoning
 * and tvReceive, a ShapeableImageView header, and four action groups (copy, report, share, voice),
 * each with a matching ConstraintLayout, ImageView and TextView field. inflate builds the tree and
 * hands the root to bind. bind takes clReceive straight from the root and searches for the other
 * twenty children in a fixed order, throwing on the first one that is absent. Callers reach every
 * view through the returned object and the root through getRoot.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMessageReceiveBinding implements ViewBinding {
  /**
   * rootView and clReceive hold the same object, so getRoot() and the clReceive field are
   * interchangeable. A change made through one shows up through the other.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCopy;

  /**
   * Never looked up by id: bind assigns the root here, so the layout's top-level view must be a
   * ConstraintLayout. A view with id clReceive nested deeper in the tree would not be used.
   */
  @NonNull
  public final ConstraintLayout clReceive;

  @NonNull
  public final ConstraintLayout clReceiveContent;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ImageView ivLabelMateAi;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final HorizontalScrollView layoutFunc;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvReasoning;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVoice;

  /**
   * Parameter order must match the argument order in bind exactly. Many parameters share a type,
   * so swapping two ConstraintLayouts or two TextViews still compiles and silently binds the wrong
   * view.
   */
  private ItemMessageReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCopy, @NonNull ConstraintLayout clReceive,
      @NonNull ConstraintLayout clReceiveContent, @NonNull ConstraintLayout clReport,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clVoice,
      @NonNull ImageView ivCopy, @NonNull ShapeableImageView ivHeader,
      @NonNull ImageView ivLabelMateAi, @NonNull ImageView ivReport, @NonNull ImageView ivShare,
      @NonNull ImageView ivVoice, @NonNull HorizontalScrollView layoutFunc, @NonNull Space space,
      @NonNull TextView tvCopy, @NonNull TextView tvLabelName, @NonNull TextView tvReasoning,
      @NonNull TextView tvReceive, @NonNull TextView tvReport, @NonNull TextView tvShare,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.clCopy = clCopy;
    this.clReceive = clReceive;
    this.clReceiveContent = clReceiveContent;
    this.clReport = clReport;
    this.clShare = clShare;
    this.clVoice = clVoice;
    this.ivCopy = ivCopy;
    this.ivHeader = ivHeader;
    this.ivLabelMateAi = ivLabelMateAi;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivVoice = ivVoice;
    this.layoutFunc = layoutFunc;
    this.space = space;
    this.tvCopy = tvCopy;
    this.tvLabelName = tvLabelName;
    this.tvReasoning = tvReasoning;
    this.tvReceive = tvReceive;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // The clReceive assignment sits between clCopy and clReceiveContent but does not change id, so
    // a failure can name only one of the twenty looked-up ids. For example, if clShare is missing,
    // id was last set to R.id.clShare and the break skips all later lookups. The message then
    // names clShare even if tvVoice is also absent.
    missingId: {
      id = R.id.clCopy;
      ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      // The root view itself is clReceive.
      ConstraintLayout clReceive = (ConstraintLayout) rootView;

      id = R.id.clReceiveContent;
      ConstraintLayout clReceiveContent = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveContent == null) {
        break missingId;
      }

      id = R.id.clReport;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clVoice;
      ConstraintLayout clVoice = ViewBindings.findChildViewById(rootView, id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      // findChildViewById's result is cast implicitly at this assignment. If ivHeader is not a
      // ShapeableImageView, this line throws ClassCastException rather than the
      // NullPointerException below.
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLabelMateAi;
      ImageView ivLabelMateAi = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelMateAi == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layoutFunc;
      HorizontalScrollView layoutFunc = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvReasoning;
      TextView tvReasoning = ViewBindings.findChildViewById(rootView, id);
      if (tvReasoning == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Both casts succeed or fail
      // together, and clReceive and rootView end up as the same reference.
      return new ItemMessageReceiveBinding((ConstraintLayout) rootView, clCopy, clReceive,
          clReceiveContent, clReport, clShare, clVoice, ivCopy, ivHeader, ivLabelMateAi, ivReport,
          ivShare, ivVoice, layoutFunc, space, tvCopy, tvLabelName, tvReasoning, tvReceive,
          tvReport, tvShare, tvVoice);
    }
    // The resources come from the root view's context, and the message carries the full resource
    // name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
