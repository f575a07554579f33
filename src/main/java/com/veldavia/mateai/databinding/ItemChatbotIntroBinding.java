/*
 * Binds an item_chatbot_intro card: a cover image, a mask view over it, a VIP icon and a name
 * label inside a ConstraintLayout. The inflate overloads build the card and call bind, which finds
 * the four children by id in field order and throws with the first absent id rather than return a
 * partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemChatbotIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  /**
   * Declared as View, so its lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View ivMask;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCharacterName;

  private ItemChatbotIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull View ivMask, @NonNull ImageView ivVip,
      @NonNull TextView tvCharacterName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMask = ivMask;
    this.ivVip = ivVip;
    this.tvCharacterName = tvCharacterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation so bind always receives the card's own root; pass a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chatbot_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup leaves id on the view just searched for and jumps past the return. For
    // example, cover and mask found but ivVip missing gives a message naming ivVip.
    missingId: {
      id = R.id.ivCover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMask;
      View ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvCharacterName;
      TextView tvCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterName == null) {
        break missingId;
      }

      // Requires the card root to be a ConstraintLayout, or the cast throws.
      return new ItemChatbotIntroBinding((ConstraintLayout) rootView, ivCover, ivMask, ivVip,
          tvCharacterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
