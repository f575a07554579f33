/*
 * Wraps an inflated welcome row layout and hands out typed references to its text, image and
 * container views. The inflate overloads create the hierarchy and pass its root to bind. bind
 * looks up nine children by id, takes the root itself as clReceive, and either returns an instance
 * with fixed fields or throws, naming the first absent id. Because clReceive is the root,
 * getRoot() and clReceive return the same ConstraintLayout.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMessageCharacterWelcomeBinding implements ViewBinding {
  /**
   * Same object as clReceive; both come from the one root that bind receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDescContent;

  @NonNull
  public final ConstraintLayout clReceive;

  @NonNull
  public final ConstraintLayout clWelcomeContent;

  @NonNull
  public final ShapeableImageView ivBot;

  @NonNull
  public final ImageView ivDescFolder;

  @NonNull
  public final TextView tvBotName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, with every argument already resolved.
   */
  private ItemMessageCharacterWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDescContent, @NonNull ConstraintLayout clReceive,
      @NonNull ConstraintLayout clWelcomeContent, @NonNull ShapeableImageView ivBot,
      @NonNull ImageView ivDescFolder, @NonNull TextView tvBotName, @NonNull TextView tvDesc,
      @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2, @NonNull TextView tvQuestion3,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.clDescContent = clDescContent;
    this.clReceive = clReceive;
    this.clWelcomeContent = clWelcomeContent;
    this.ivBot = ivBot;
    this.ivDescFolder = ivDescFolder;
    this.tvBotName = tvBotName;
    this.tvDesc = tvDesc;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCharacterWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCharacterWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies LayoutParams. Attaching is a separate
    // addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_character_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCharacterWelcomeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Lookup order sets which id is reported. If clDescContent exists but clWelcomeContent and
    // ivBot are both absent, the break happens at clWelcomeContent and that id is named.
    missingId: {
      id = R.id.clDescContent;
      ConstraintLayout clDescContent = ViewBindings.findChildViewById(rootView, id);
      if (clDescContent == null) {
        break missingId;
      }

      // The root is outside the views findChildViewById searches, so it is cast directly. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, and it leaves id
      // unchanged.
      ConstraintLayout clReceive = (ConstraintLayout) rootView;

      id = R.id.clWelcomeContent;
      ConstraintLayout clWelcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (clWelcomeContent == null) {
        break missingId;
      }

      id = R.id.ivBot;
      ShapeableImageView ivBot = ViewBindings.findChildViewById(rootView, id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.ivDescFolder;
      ImageView ivDescFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivDescFolder == null) {
        break missingId;
      }

      id = R.id.tvBotName;
      TextView tvBotName = ViewBindings.findChildViewById(rootView, id);
      if (tvBotName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvQuestion1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tvQuestion2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tvQuestion3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and clReceive are one object.
      return new ItemMessageCharacterWelcomeBinding((ConstraintLayout) rootView, clDescContent,
          clReceive, clWelcomeContent, ivBot, ivDescFolder, tvBotName, tvDesc, tvQuestion1,
          tvQuestion2, tvQuestion3, tvWelcome);
    }
    // Resolves the id left in place at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
