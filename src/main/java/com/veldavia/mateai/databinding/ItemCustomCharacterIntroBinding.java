/*
 * Wraps an inflated item_custom_character_intro layout so callers reach its five required children
 * (a SimpleDraweeView, an ImageView, a plain View and two TextViews) through typed final fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. Only bind calls the private constructor, so every instance holds views that all sit under
 * the one root it was built from.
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

/**
 * Binds the views of {@code item_custom_character_intro.xml}.
 */
public final class ItemCustomCharacterIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final View ivMask;

  @NonNull
  public final TextView tvCharacterDesc;

  @NonNull
  public final TextView tvCharacterName;

  private ItemCustomCharacterIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivEdit, @NonNull View ivMask,
      @NonNull TextView tvCharacterDesc, @NonNull TextView tvCharacterName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivEdit = ivEdit;
    this.ivMask = ivMask;
    this.tvCharacterDesc = tvCharacterDesc;
    this.tvCharacterName = tvCharacterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomCharacterIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomCharacterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater would otherwise return the parent
    // rather than the inflated root, and bind needs the root; passing parent still turns the
    // root's layout_ attributes into layout params.
    View root = inflater.inflate(R.layout.item_custom_character_intro, parent, false);
    // Attaching happens by hand after inflation; a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomCharacterIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first required child
    // that was not found, and later children are not searched at all.
    missingId: {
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

      id = R.id.tvCharacterDesc;
      TextView tvCharacterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterDesc == null) {
        break missingId;
      }

      id = R.id.tvCharacterName;
      TextView tvCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ItemCustomCharacterIntroBinding((ConstraintLayout) rootView, ivCover, ivEdit,
          ivMask, tvCharacterDesc, tvCharacterName);
    }
    // getResourceName turns the int into its package:id/name form, so a missing ivEdit is reported
    // by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
