/*
 * Binds the item_message_character_question layout to a ConstraintLayout root and five children:
 * the ConstraintLayouts clFollowup and clSend, the ImageView ivSend, and the TextViews tvFollowup
 * and tvQuestion. The inflate overloads turn the layout into a view tree and pass it to bind. bind
 * must find all five children or it throws, so every returned holder has all its fields set.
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

public final class ItemMessageCharacterQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowup;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView tvFollowup;

  @NonNull
  public final TextView tvQuestion;

  private ItemMessageCharacterQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollowup, @NonNull ConstraintLayout clSend,
      @NonNull ImageView ivSend, @NonNull TextView tvFollowup, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.clFollowup = clFollowup;
    this.clSend = clSend;
    this.ivSend = ivSend;
    this.tvFollowup = tvFollowup;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCharacterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCharacterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. If attachToParent is true it is added to parent afterwards,
    // which requires a non-null parent, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.item_message_character_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCharacterQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides the error text. With clFollowup, clSend and ivSend present but
    // tvFollowup and tvQuestion both absent, the checks stop at tvFollowup and the exception
    // reports only that id.
    missingId: {
      id = R.id.clFollowup;
      ConstraintLayout clFollowup = ViewBindings.findChildViewById(rootView, id);
      if (clFollowup == null) {
        break missingId;
      }

      id = R.id.clSend;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.tvFollowup;
      TextView tvFollowup = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowup == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ItemMessageCharacterQuestionBinding((ConstraintLayout) rootView, clFollowup,
          clSend, ivSend, tvFollowup, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
