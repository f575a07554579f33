/*
 * Binds the chat settings layout (R.layout.activity_chat_setting) to typed fields: a scroll view
 * and its content area, an EditText for the conversation background, a tone list, TextViews for
 * auto, short and long length, a save label and a back button. inflate builds the tree and passes
 * its root to bind. bind resolves fourteen children by id in a fixed order, casts each to its
 * declared type and hands them to the private constructor. The first id not found aborts bind with
 * a NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the chat screen's clBottom, this is a plain ConstraintLayout with no nested binding.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clScrollContent;

  /**
   * Declared as EditText, so the view under this id must be an EditText or a subclass, or bind's
   * cast throws ClassCastException.
   */
  @NonNull
  public final EditText etConversationBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcyTone;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAutoLength;

  @NonNull
  public final TextView tvConversationBackground;

  @NonNull
  public final TextView tvLongLength;

  @NonNull
  public final TextView tvResponseLength;

  @NonNull
  public final TextView tvResponseTone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShortLength;

  /**
   * Private, so the only path to an instance is bind, after every lookup has returned non-null.
   */
  private ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clScrollContent,
      @NonNull EditText etConversationBackground, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcyTone,
      @NonNull View statusView, @NonNull TextView tvAutoLength,
      @NonNull TextView tvConversationBackground, @NonNull TextView tvLongLength,
      @NonNull TextView tvResponseLength, @NonNull TextView tvResponseTone, @NonNull TextView tvSave,
      @NonNull TextView tvShortLength) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clScrollContent = clScrollContent;
    this.etConversationBackground = etConversationBackground;
    this.ivBack = ivBack;
    this.nestedScrollView = nestedScrollView;
    this.rcyTone = rcyTone;
    this.statusView = statusView;
    this.tvAutoLength = tvAutoLength;
    this.tvConversationBackground = tvConversationBackground;
    this.tvLongLength = tvLongLength;
    this.tvResponseLength = tvResponseLength;
    this.tvResponseTone = tvResponseTone;
    this.tvSave = tvSave;
    this.tvShortLength = tvShortLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and left detached until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. Adding happens below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the first view not found, for the error message.
    int id;
    // Each null lookup breaks out of this block, leaving id at the failed lookup. The check order
    // decides which id is reported when several are absent, for example clBottom before tvSave.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clScrollContent;
      ConstraintLayout clScrollContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScrollContent == null) {
        break missingId;
      }

      id = R.id.etConversationBackground;
      EditText etConversationBackground = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etConversationBackground == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // findChildViewById searches the children of rootView, so the scroll view must be a
      // descendant of the root, not the root itself.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcyTone;
      RecyclerView rcyTone = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyTone == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvAutoLength;
      TextView tvAutoLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLength == null) {
        break missingId;
      }

      id = R.id.tvConversationBackground;
      TextView tvConversationBackground = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConversationBackground == null) {
        break missingId;
      }

      id = R.id.tvLongLength;
      TextView tvLongLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongLength == null) {
        break missingId;
      }

      id = R.id.tvResponseLength;
      TextView tvResponseLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResponseLength == null) {
        break missingId;
      }

      id = R.id.tvResponseTone;
      TextView tvResponseTone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTone == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShortLength;
      TextView tvShortLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShortLength == null) {
        break missingId;
      }

      // All fourteen views were found; rootView must itself be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ActivityChatSettingBinding((ConstraintLayout) rootView, clBottom,
          clScrollContent, etConversationBackground, ivBack, nestedScrollView, rcyTone, statusView,
          tvAutoLength, tvConversationBackground, tvLongLength, tvResponseLength, tvResponseTone,
          tvSave, tvShortLength);
    }
    // Reached only via break, so id names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.veldavia.mateai:id/tvSave".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
