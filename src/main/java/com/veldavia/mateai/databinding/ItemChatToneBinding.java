/*
 * Binds an item_chat_tone row, an icon and a label in a ConstraintLayout. inflate builds the row
 * and bind looks up ivTone then tvTone, returning the binding when both exist and otherwise
 * throwing with the id of the first one absent.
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

public final class ItemChatToneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTone;

  @NonNull
  public final TextView tvTone;

  private ItemChatToneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTone,
      @NonNull TextView tvTone) {
    this.rootView = rootView;
    this.ivTone = ivTone;
    this.tvTone = tvTone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the row to it happens below so the
    // returned view is always the row itself, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatToneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTone;
      ImageView ivTone = ViewBindings.findChildViewById(rootView, id);
      if (ivTone == null) {
        break missingId;
      }

      // Checked only after ivTone was found, so when both views are absent the exception names
      // ivTone alone.
      id = R.id.tvTone;
      TextView tvTone = ViewBindings.findChildViewById(rootView, id);
      if (tvTone == null) {
        break missingId;
      }

      return new ItemChatToneBinding((ConstraintLayout) rootView, ivTone, tvTone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
