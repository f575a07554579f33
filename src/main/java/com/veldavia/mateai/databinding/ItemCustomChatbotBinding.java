/*
 * Holds typed references to the views of item_custom_chatbot: a FrameLayout, a SimpleDraweeView,
 * an ImageView, a plain View and a TextView, all under a ConstraintLayout root. inflate builds the
 * view tree and hands its root to bind, which resolves the children one id at a time and stops at
 * the first absent one. A binding is only created once all five lookups succeed, so none of its
 * public fields is ever null.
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

/**
 * Binds the views of {@code item_custom_chatbot.xml}.
 */
public final class ItemCustomChatbotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTextChat;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final View ivMask;

  @NonNull
  public final TextView tvCharacterName;

  private ItemCustomChatbotBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTextChat, @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivEdit,
      @NonNull View ivMask, @NonNull TextView tvCharacterName) {
    this.rootView = rootView;
    this.flTextChat = flTextChat;
    this.ivCover = ivCover;
    this.ivEdit = ivEdit;
    this.ivMask = ivMask;
    this.tvCharacterName = tvCharacterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root's layout params then come
    // from the LayoutInflater defaults rather than from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is this layout's root rather than the
    // parent that was passed in.
    View root = inflater.inflate(R.layout.item_custom_chatbot, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatbotBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      // flTextChat is checked first, so if several children are absent the message names this one.
      id = R.id.flTextChat;
      FrameLayout flTextChat = ViewBindings.findChildViewById(rootView, id);
      if (flTextChat == null) {
        break missingId;
      }

      id = R.id.ivCover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivMask;
      View ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tvCharacterName;
      TextView tvCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type, for example a view from a different layout.
      return new ItemCustomChatbotBinding((ConstraintLayout) rootView, flTextChat, ivCover, ivEdit,
          ivMask, tvCharacterName);
    }
    // The message carries the resource entry name, e.g. package:id/ivMask, which is easier to
    // trace in a crash log than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
