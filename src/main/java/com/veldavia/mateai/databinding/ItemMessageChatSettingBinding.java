/*
 * Binds the views of the item_message_chat_setting layout to typed final fields, so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up seven children of the root in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Only when all seven exist does it construct
 * the object. The root must be a ConstraintLayout, because bind casts it and getRoot returns it.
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

public final class ItemMessageChatSettingBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which is what ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChatSettings;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLabelMateAi;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private ItemMessageChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatSettings, @NonNull ConstraintLayout clTip,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLabelMateAi, @NonNull ImageView ivRobot,
      @NonNull TextView tvIcon, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clChatSettings = clChatSettings;
    this.clTip = clTip;
    this.ivIcon = ivIcon;
    this.ivLabelMateAi = ivLabelMateAi;
    this.ivRobot = ivRobot;
    this.tvIcon = tvIcon;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent only supplies layout params. Attaching
    // happens through addView below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_message_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChatSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Any missing child breaks out to the throw below with id still set to that child's id. The
    // block ends in return, so the throw is reached only by a break. For example, if both clTip
    // and ivIcon are absent, the search stops at clTip and only that name is reported.
    missingId: {
      id = R.id.clChatSettings;
      ConstraintLayout clChatSettings = ViewBindings.findChildViewById(rootView, id);
      if (clChatSettings == null) {
        break missingId;
      }

      id = R.id.clTip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLabelMateAi;
      ImageView ivLabelMateAi = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelMateAi == null) {
        break missingId;
      }

      id = R.id.ivRobot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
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

      return new ItemMessageChatSettingBinding((ConstraintLayout) rootView, clChatSettings, clTip,
          ivIcon, ivLabelMateAi, ivRobot, tvIcon, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
