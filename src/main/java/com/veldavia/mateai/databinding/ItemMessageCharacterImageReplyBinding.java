/*
 * Binds the item_message_character_image_reply layout to its ConstraintLayout root and ten
 * required child views. Besides platform widgets, the children include Material
 * ShapeableImageViews, a RealtimeBlurView and a CardView, so the layout needs those libraries on
 * the classpath. inflate turns the layout into a view tree and bind fills the holder from it. If a
 * child cannot be found, bind throws a NullPointerException that names the first missing one.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMessageCharacterImageReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMask;

  /**
   * Declared as a LinearLayout, unlike the ConstraintLayout cl fields in these bindings, so use it
   * through its declared type.
   */
  @NonNull
  public final LinearLayout clDiamondUnlock;

  @NonNull
  public final ConstraintLayout clTextPart;

  @NonNull
  public final ShapeableImageView ivBot;

  /**
   * Declared as a RealtimeBlurView, not an ImageView, so ImageView methods are not available on it
   * through this field.
   */
  @NonNull
  public final RealtimeBlurView ivMask;

  @NonNull
  public final ShapeableImageView ivShareImage;

  @NonNull
  public final ImageView ivVipUnlock;

  @NonNull
  public final TextView tvBotName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiamonds;

  private ItemMessageCharacterImageReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMask, @NonNull LinearLayout clDiamondUnlock,
      @NonNull ConstraintLayout clTextPart, @NonNull ShapeableImageView ivBot,
      @NonNull RealtimeBlurView ivMask, @NonNull ShapeableImageView ivShareImage,
      @NonNull ImageView ivVipUnlock, @NonNull TextView tvBotName, @NonNull TextView tvContent,
      @NonNull TextView tvDiamonds) {
    this.rootView = rootView;
    this.cardMask = cardMask;
    this.clDiamondUnlock = clDiamondUnlock;
    this.clTextPart = clTextPart;
    this.ivBot = ivBot;
    this.ivMask = ivMask;
    this.ivShareImage = ivShareImage;
    this.ivVipUnlock = ivVipUnlock;
    this.tvBotName = tvBotName;
    this.tvContent = tvContent;
    this.tvDiamonds = tvDiamonds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attachment, so the root is neither
   * attached nor given layout params by a container.
   */
  @NonNull
  public static ItemMessageCharacterImageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCharacterImageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_character_image_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCharacterImageReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first; on the first null the block is left, and that id's
    // resource name goes into the exception. If ivBot were missing, cardMask, clDiamondUnlock and
    // clTextPart would already be found, the six lookups after ivBot would be skipped, and the
    // message would name R.id.ivBot.
    missingId: {
      id = R.id.cardMask;
      CardView cardMask = ViewBindings.findChildViewById(rootView, id);
      if (cardMask == null) {
        break missingId;
      }

      id = R.id.clDiamondUnlock;
      LinearLayout clDiamondUnlock = ViewBindings.findChildViewById(rootView, id);
      if (clDiamondUnlock == null) {
        break missingId;
      }

      id = R.id.clTextPart;
      ConstraintLayout clTextPart = ViewBindings.findChildViewById(rootView, id);
      if (clTextPart == null) {
        break missingId;
      }

      id = R.id.ivBot;
      ShapeableImageView ivBot = ViewBindings.findChildViewById(rootView, id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.ivMask;
      RealtimeBlurView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivShareImage;
      ShapeableImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.ivVipUnlock;
      ImageView ivVipUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUnlock == null) {
        break missingId;
      }

      id = R.id.tvBotName;
      TextView tvBotName = ViewBindings.findChildViewById(rootView, id);
      if (tvBotName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDiamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list. Swapping two views of the
      // same type, such as ivBot and ivShareImage, would still compile but wire each field to the
      // wrong view.
      return new ItemMessageCharacterImageReplyBinding((ConstraintLayout) rootView, cardMask,
          clDiamondUnlock, clTextPart, ivBot, ivMask, ivShareImage, ivVipUnlock, tvBotName,
          tvContent, tvDiamonds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
