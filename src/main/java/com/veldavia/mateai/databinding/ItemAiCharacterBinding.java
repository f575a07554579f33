/*
 * Gives typed access to one item_ai_character row: a shaped image, a delete icon and a text label,
 * all inside a ConstraintLayout root. The inflate overloads build the row and call bind, which
 * resolves the three children by id in field order and throws at the first one absent.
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

public final class ItemAiCharacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCharacter;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCharacter;

  private ItemAiCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCharacter, @NonNull ImageView ivDelete,
      @NonNull TextView tvCharacter) {
    this.rootView = rootView;
    this.ivCharacter = ivCharacter;
    this.ivDelete = ivDelete;
    this.tvCharacter = tvCharacter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind always receives the row's own root,
    // never the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCharacterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCharacter;
      // The lookup's return type is inferred from this variable, so a view with this id that is
      // not a ShapeableImageView fails with ClassCastException here instead of coming back null.
      ShapeableImageView ivCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCharacter;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      return new ItemAiCharacterBinding((ConstraintLayout) rootView, ivCharacter, ivDelete,
          tvCharacter);
    }
    // Reached only through a break, with id naming the first absent child, such as ivDelete when
    // ivCharacter was found but ivDelete was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
