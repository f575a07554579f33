/*
 * Wraps the item_message_visual_input layout and exposes sixteen child views, plus the root
 * ConstraintLayout, as public final fields. The children are five ConstraintLayout containers,
 * four ImageViews, one ShapeableImageView, one HorizontalScrollView and five TextViews. Bind looks
 * them all up by id in a fixed order and passes them to the private constructor in a single call.
 * Both inflate overloads end in bind, so an instance exists only when all sixteen lookups
 * succeeded; otherwise a NullPointerException names the id that failed.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMessageVisualInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAskAgain;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clSaveAsTemplate;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivAskAgain;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivSavaAsTemplate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final HorizontalScrollView layoutFunc;

  @NonNull
  public final TextView tvAskAgain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSaveAsTemplate;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so bind is its only caller. Bind passes the arguments in field-declaration order.
   * Because many parameters share a type, swapping two of them, such as clCopy and clShare, would
   * still compile but would wire the wrong views to the fields.
   */
  private ItemMessageVisualInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAskAgain, @NonNull ConstraintLayout clCopy,
      @NonNull ConstraintLayout clSaveAsTemplate, @NonNull ConstraintLayout clSend,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivAskAgain, @NonNull ImageView ivCopy,
      @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivSavaAsTemplate,
      @NonNull ImageView ivShare, @NonNull HorizontalScrollView layoutFunc,
      @NonNull TextView tvAskAgain, @NonNull TextView tvContent, @NonNull TextView tvCopy,
      @NonNull TextView tvSaveAsTemplate, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.clAskAgain = clAskAgain;
    this.clCopy = clCopy;
    this.clSaveAsTemplate = clSaveAsTemplate;
    this.clSend = clSend;
    this.clShare = clShare;
    this.ivAskAgain = ivAskAgain;
    this.ivCopy = ivCopy;
    this.ivPhoto = ivPhoto;
    this.ivSavaAsTemplate = ivSavaAsTemplate;
    this.ivShare = ivShare;
    this.layoutFunc = layoutFunc;
    this.tvAskAgain = tvAskAgain;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvSaveAsTemplate = tvSaveAsTemplate;
    this.tvShare = tvShare;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Every public field is a view found by id
   * under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is inflated standalone,
   * without layout params from a container.
   */
  @NonNull
  public static ItemMessageVisualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVisualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so that bind receives the layout root. A non-null parent still
    // provides layout params for that root.
    View root = inflater.inflate(R.layout.item_message_visual_input, parent, false);
    // The view is attached only on request. In that case parent must be non-null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVisualInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.clAskAgain;
      ConstraintLayout clAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (clAskAgain == null) {
        break missingId;
      }

      id = R.id.clCopy;
      ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.clSaveAsTemplate;
      ConstraintLayout clSaveAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (clSaveAsTemplate == null) {
        break missingId;
      }

      id = R.id.clSend;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.ivAskAgain;
      ImageView ivAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivAskAgain == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so assigning the result to a ShapeableImageView
      // local throws ClassCastException if the view with this id is of another type. The same
      // holds for the HorizontalScrollView below.
      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSavaAsTemplate;
      ImageView ivSavaAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivSavaAsTemplate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutFunc;
      HorizontalScrollView layoutFunc = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.tvAskAgain;
      TextView tvAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAskAgain == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvSaveAsTemplate;
      TextView tvSaveAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAsTemplate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMessageVisualInputBinding((ConstraintLayout) rootView, clAskAgain, clCopy,
          clSaveAsTemplate, clSend, clShare, ivAskAgain, ivCopy, ivPhoto, ivSavaAsTemplate, ivShare,
          layoutFunc, tvAskAgain, tvContent, tvCopy, tvSaveAsTemplate, tvShare);
    }
    // id keeps the value set just before the failed lookup. For example, if tvContent were absent
    // while all the views checked before it existed, the message would end in "id/tvContent".
    // Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
