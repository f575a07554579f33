/*
 * Wraps an inflated voice chat row layout and exposes its content container plus one ImageView and
 * one TextView. inflate creates the hierarchy and passes the root to bind. bind resolves the three
 * children and builds an instance, or throws a NullPointerException naming the first id it could
 * not find.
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

public final class ItemMessageCharacterVoiceChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivVoiceChatResult;

  @NonNull
  public final TextView tvVoiceChatResult;

  /**
   * Only bind calls this, after each lookup succeeded, so every field is non-null for the life of
   * the instance.
   */
  private ItemMessageCharacterVoiceChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivVoiceChatResult,
      @NonNull TextView tvVoiceChatResult) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivVoiceChatResult = ivVoiceChatResult;
    this.tvVoiceChatResult = tvVoiceChatResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCharacterVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCharacterVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is returned; a true attachToParent then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_message_character_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCharacterVoiceChatBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // With three lookups, the reported id is clContent, ivVoiceChatResult or tvVoiceChatResult,
    // whichever is first absent in that order.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivVoiceChatResult;
      ImageView ivVoiceChatResult = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceChatResult == null) {
        break missingId;
      }

      id = R.id.tvVoiceChatResult;
      TextView tvVoiceChatResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceChatResult == null) {
        break missingId;
      }

      return new ItemMessageCharacterVoiceChatBinding((ConstraintLayout) rootView, clContent,
          ivVoiceChatResult, tvVoiceChatResult);
    }
    // Turns the numeric id left by the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
