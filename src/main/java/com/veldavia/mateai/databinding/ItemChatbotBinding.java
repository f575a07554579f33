/*
 * Holds the seven views of an item_chatbot card: a cover image under a mask view, like and crown
 * icons, a name label, and two frames for text and voice chat. inflate builds the card and bind
 * resolves each child by id in field order. The binding is returned only when all seven are
 * present; otherwise bind throws naming the first id it missed.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemChatbotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTextChat;

  @NonNull
  public final FrameLayout flVoiceChat;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivLikeStatus;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View ivMask;

  @NonNull
  public final ImageView ivVipCrown;

  @NonNull
  public final TextView tvCharacterName;

  private ItemChatbotBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTextChat, @NonNull FrameLayout flVoiceChat,
      @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivLikeStatus, @NonNull View ivMask,
      @NonNull ImageView ivVipCrown, @NonNull TextView tvCharacterName) {
    this.rootView = rootView;
    this.flTextChat = flTextChat;
    this.flVoiceChat = flVoiceChat;
    this.ivCover = ivCover;
    this.ivLikeStatus = ivLikeStatus;
    this.ivMask = ivMask;
    this.ivVipCrown = ivVipCrown;
    this.tvCharacterName = tvCharacterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters but is not attached during inflation, so the returned
    // view is the card root; attachToParent true then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chatbot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If flTextChat and flVoiceChat are found but ivCover is not,
    // the exception names ivCover and the four later views are never looked up.
    missingId: {
      id = R.id.flTextChat;
      FrameLayout flTextChat = ViewBindings.findChildViewById(rootView, id);
      if (flTextChat == null) {
        break missingId;
      }

      id = R.id.flVoiceChat;
      FrameLayout flVoiceChat = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceChat == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // A view under this id that is not a SimpleDraweeView throws ClassCastException at this
      // assignment.
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLikeStatus;
      ImageView ivLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.ivMask;
      View ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivVipCrown;
      ImageView ivVipCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCrown == null) {
        break missingId;
      }

      id = R.id.tvCharacterName;
      TextView tvCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterName == null) {
        break missingId;
      }

      // Every argument has been checked non-null above, matching the @NonNull fields; the cast
      // throws if the card root is not a ConstraintLayout.
      return new ItemChatbotBinding((ConstraintLayout) rootView, flTextChat, flVoiceChat, ivCover,
          ivLikeStatus, ivMask, ivVipCrown, tvCharacterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
