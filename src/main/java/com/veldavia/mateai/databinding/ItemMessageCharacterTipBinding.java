/*
 * Wraps an inflated tip row layout and exposes typed references to its seven child views. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the children in
 * field order and either returns an instance with fixed fields or throws, naming the first absent
 * id. Unlike the reply rows, no child field here is the root itself; the root is reachable only
 * through getRoot().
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

public final class ItemMessageCharacterTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout cllFreeQuotaExhausted;

  @NonNull
  public final ShapeableImageView ivBot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBotName;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is the sole caller, passing views already confirmed non-null.
   */
  private ItemMessageCharacterTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull ConstraintLayout cllFreeQuotaExhausted,
      @NonNull ShapeableImageView ivBot, @NonNull ImageView ivIcon, @NonNull TextView tvBotName,
      @NonNull TextView tvIcon, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.cllFreeQuotaExhausted = cllFreeQuotaExhausted;
    this.ivBot = ivBot;
    this.ivIcon = ivIcon;
    this.tvBotName = tvBotName;
    this.tvIcon = tvIcon;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCharacterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCharacterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent, when given, only provides LayoutParams, and addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_character_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCharacterTipBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Lookups run from clTip through tvTip, and the first null breaks out with id set to that
    // view's id. For example, id is R.id.ivIcon if clTip, cllFreeQuotaExhausted and ivBot exist
    // but ivIcon does not.
    missingId: {
      id = R.id.clTip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.cllFreeQuotaExhausted;
      ConstraintLayout cllFreeQuotaExhausted = ViewBindings.findChildViewById(rootView, id);
      if (cllFreeQuotaExhausted == null) {
        break missingId;
      }

      id = R.id.ivBot;
      ShapeableImageView ivBot = ViewBindings.findChildViewById(rootView, id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBotName;
      TextView tvBotName = ViewBindings.findChildViewById(rootView, id);
      if (tvBotName == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeeded, and throws ClassCastException
      // if bind was given a root that is not a ConstraintLayout.
      return new ItemMessageCharacterTipBinding((ConstraintLayout) rootView, clTip,
          cllFreeQuotaExhausted, ivBot, ivIcon, tvBotName, tvIcon, tvTip);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
