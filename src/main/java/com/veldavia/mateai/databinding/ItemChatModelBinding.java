/*
 * Exposes the six views of an item_chat_model row: a model icon with its name and description, and
 * a nested clVip group with a pro icon and label. inflate builds the row and bind resolves all six
 * children by id in field order. A binding is returned only when every one is present; otherwise
 * bind throws with the first missing id.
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

public final class ItemChatModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id inside the root, a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView tvModelDesc;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvPro;

  private ItemChatModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVip, @NonNull ImageView ivModel, @NonNull ImageView ivPro,
      @NonNull TextView tvModelDesc, @NonNull TextView tvModelName, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.ivModel = ivModel;
    this.ivPro = ivPro;
    this.tvModelDesc = tvModelDesc;
    this.tvModelName = tvModelName;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but without attaching, so bind receives the row
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the error path with id still set. For instance, if clVip, ivModel
    // and ivPro are found but tvModelDesc is not, the message names tvModelDesc and the last two
    // ids are never checked.
    missingId: {
      id = R.id.clVip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.ivModel;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.tvModelDesc;
      TextView tvModelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModelDesc == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout.
      return new ItemChatModelBinding((ConstraintLayout) rootView, clVip, ivModel, ivPro,
          tvModelDesc, tvModelName, tvPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
