/*
 * Wraps the item_message_text2img layout and exposes six of its child views, along with the root
 * ConstraintLayout, as public final fields. An instance comes from one of the two inflate
 * overloads or from bind on a view that already exists. Both inflate overloads end in bind, so
 * each field is filled exactly once and never reassigned. If the layout lacks any of the six ids,
 * bind throws instead of returning a half-filled object.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMessageText2imgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivRegenerate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapeableImageView ivShareImage;

  @NonNull
  public final ImageView tvLabelMateAi;

  /**
   * This constructor is private, so the only caller is bind, and bind calls it only after every
   * argument has been found non-null.
   */
  private ItemMessageText2imgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownload, @NonNull ShapeableImageView ivIcon,
      @NonNull ImageView ivRegenerate, @NonNull ImageView ivShare,
      @NonNull ShapeableImageView ivShareImage, @NonNull ImageView tvLabelMateAi) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.ivRegenerate = ivRegenerate;
    this.ivShare = ivShare;
    this.ivShareImage = ivShareImage;
    this.tvLabelMateAi = tvLabelMateAi;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast. The
   * object returned is the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is inflated on its own and gets no layout
   * params from any container.
   */
  @NonNull
  public static ItemMessageText2imgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageText2imgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout root and not the parent. A
    // non-null parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message_text2img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageText2imgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRegenerate;
      ImageView ivRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivRegenerate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShareImage;
      ShapeableImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.tvLabelMateAi;
      ImageView tvLabelMateAi = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMateAi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // six children were found.
      return new ItemMessageText2imgBinding((ConstraintLayout) rootView, ivDownload, ivIcon,
          ivRegenerate, ivShare, ivShareImage, tvLabelMateAi);
    }
    // Reached only through a break, and id still holds the id that failed. If ivShare were the
    // first absent view, for example, the message would end in "id/ivShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
