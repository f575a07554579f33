/*
 * Holds typed references to the four ConstraintLayout rows of the popup_chat_more layout, whose
 * root is itself a ConstraintLayout. inflate builds the tree and hands its root to bind, which
 * finds each row by ID and passes them to the private constructor. A binding exists only if all
 * four rows were found.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;

public final class PopupChatMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChatSettings;

  @NonNull
  public final ConstraintLayout clClearChat;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clShareChat;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private PopupChatMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatSettings, @NonNull ConstraintLayout clClearChat,
      @NonNull ConstraintLayout clReport, @NonNull ConstraintLayout clShareChat) {
    this.rootView = rootView;
    this.clChatSettings = clChatSettings;
    this.clClearChat = clClearChat;
    this.clReport = clReport;
    this.clShareChat = clShareChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives this layout's root; attaching,
    // when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // ID. If clReport is missing, the message names clReport and clShareChat is never looked up.
    missingId: {
      id = R.id.clChatSettings;
      ConstraintLayout clChatSettings = ViewBindings.findChildViewById(rootView, id);
      if (clChatSettings == null) {
        break missingId;
      }

      id = R.id.clClearChat;
      ConstraintLayout clClearChat = ViewBindings.findChildViewById(rootView, id);
      if (clClearChat == null) {
        break missingId;
      }

      id = R.id.clReport;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.clShareChat;
      ConstraintLayout clShareChat = ViewBindings.findChildViewById(rootView, id);
      if (clShareChat == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PopupChatMoreBinding((ConstraintLayout) rootView, clChatSettings, clClearChat,
          clReport, clShareChat);
    }
    // getResourceName turns the failing int ID into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
