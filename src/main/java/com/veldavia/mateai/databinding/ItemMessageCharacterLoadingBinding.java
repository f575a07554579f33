/*
 * Binds the item_message_character_loading layout. inflate builds the view tree, and bind finds
 * four required children before it builds the holder: the ConstraintLayout clTip, the
 * ShapeableImageView ivBot, the ImageView ivLoading and the TextView tvBotName. Binding either
 * returns all four views with the ConstraintLayout root or throws, so no instance has a missing
 * view.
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

public final class ItemMessageCharacterLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ShapeableImageView ivBot;

  /**
   * Declared as a plain ImageView, while ivBot is a ShapeableImageView, so ShapeableImageView
   * methods are only available on ivBot.
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvBotName;

  private ItemMessageCharacterLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull ShapeableImageView ivBot,
      @NonNull ImageView ivLoading, @NonNull TextView tvBotName) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.ivBot = ivBot;
    this.ivLoading = ivLoading;
    this.tvBotName = tvBotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCharacterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCharacterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. If attachToParent is set, addView attaches the
    // root afterwards, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_character_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCharacterLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still set to its id. So with clTip and
    // ivBot found and ivLoading absent, tvBotName is never looked up and the exception names
    // R.id.ivLoading.
    missingId: {
      id = R.id.clTip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.ivBot;
      ShapeableImageView ivBot = ViewBindings.findChildViewById(rootView, id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvBotName;
      TextView tvBotName = ViewBindings.findChildViewById(rootView, id);
      if (tvBotName == null) {
        break missingId;
      }

      return new ItemMessageCharacterLoadingBinding((ConstraintLayout) rootView, clTip, ivBot,
          ivLoading, tvBotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
