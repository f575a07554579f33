/*
 * Gives typed, non-null references to the views of the activity_create_character layout, so
 * calling code can use fields instead of repeated id lookups. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up thirty-three required ids one by one in a fixed
 * order, and stops at the first that is absent by throwing a NullPointerException that names it.
 * Only when every lookup succeeds does bind cast the root to ConstraintLayout and hand all views
 * to the private constructor. An instance keeps no state beyond these final references, and
 * getRoot returns the same root that bind received.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Final with a private constructor, so bind is the only way to obtain an instance, and every
 * instance has passed all of bind's checks.
 */
public final class ActivityCreateCharacterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed ConstraintLayout because bind casts the root
   * to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so it keeps pointing at the
   * view found at bind time. Each field's type matches the cast in bind, so changing a view's
   * class in the layout means changing both together.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clAvatarExample;

  @NonNull
  public final ConstraintLayout clChatBg;

  @NonNull
  public final ConstraintLayout clChatBgExample;

  @NonNull
  public final ConstraintLayout clEtPrompt;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTextPrompt;

  @NonNull
  public final ImageView ivAddAvatar;

  @NonNull
  public final ImageView ivAddChatBg;

  /**
   * Typed ShapeableImageView, so the view under this id must be that class or a subclass, or bind
   * throws ClassCastException; the same holds for ivChatBg.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeAvatar;

  @NonNull
  public final ImageView ivChangeChatBg;

  @NonNull
  public final ShapeableImageView ivChatBg;

  @NonNull
  public final ImageView ivClearPrompt;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A plain View with no cast in bind, so any widget class under the id status_view is accepted;
   * the id uses an underscore while the field name does not.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tv2000;

  @NonNull
  public final TextView tvLabelAvatar;

  @NonNull
  public final TextView tvLabelChatBg;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelPrompt;

  @NonNull
  public final TextView tvPromptInfo;

  @NonNull
  public final TextView tvRequired1;

  @NonNull
  public final TextView tvRequired2;

  @NonNull
  public final TextView tvRequired3;

  @NonNull
  public final TextView tvRequired4;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the same order as the lookups in bind. There are no null checks here because
   * bind only calls this after every lookup has returned a view.
   */
  private ActivityCreateCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clAvatarExample,
      @NonNull ConstraintLayout clChatBg, @NonNull ConstraintLayout clChatBgExample,
      @NonNull ConstraintLayout clEtPrompt, @NonNull ConstraintLayout clHeader,
      @NonNull EditText etName, @NonNull EditText etTextPrompt, @NonNull ImageView ivAddAvatar,
      @NonNull ImageView ivAddChatBg, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivChangeAvatar, @NonNull ImageView ivChangeChatBg,
      @NonNull ShapeableImageView ivChatBg, @NonNull ImageView ivClearPrompt,
      @NonNull ImageView ivDelete, @NonNull NestedScrollView nestedScrollView,
      @NonNull View statusView, @NonNull TextView tv2000, @NonNull TextView tvLabelAvatar,
      @NonNull TextView tvLabelChatBg, @NonNull TextView tvLabelName,
      @NonNull TextView tvLabelPrompt, @NonNull TextView tvPromptInfo,
      @NonNull TextView tvRequired1, @NonNull TextView tvRequired2, @NonNull TextView tvRequired3,
      @NonNull TextView tvRequired4, @NonNull TextView tvSave, @NonNull TextView tvText,
      @NonNull TextView tvText2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clAvatarExample = clAvatarExample;
    this.clChatBg = clChatBg;
    this.clChatBgExample = clChatBgExample;
    this.clEtPrompt = clEtPrompt;
    this.clHeader = clHeader;
    this.etName = etName;
    this.etTextPrompt = etTextPrompt;
    this.ivAddAvatar = ivAddAvatar;
    this.ivAddChatBg = ivAddChatBg;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivChangeAvatar = ivChangeAvatar;
    this.ivChangeChatBg = ivChangeChatBg;
    this.ivChatBg = ivChatBg;
    this.ivClearPrompt = ivClearPrompt;
    this.ivDelete = ivDelete;
    this.nestedScrollView = nestedScrollView;
    this.statusView = statusView;
    this.tv2000 = tv2000;
    this.tvLabelAvatar = tvLabelAvatar;
    this.tvLabelChatBg = tvLabelChatBg;
    this.tvLabelName = tvLabelName;
    this.tvLabelPrompt = tvLabelPrompt;
    this.tvPromptInfo = tvPromptInfo;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvRequired4 = tvRequired4;
    this.tvSave = tvSave;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, already cast, with no lookup or copy.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams at
   * inflation time.
   */
  @NonNull
  public static ActivityCreateCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than parent. A
    // non-null parent still makes the inflater build LayoutParams for the root from its layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_create_character, parent, false);
    // Attachment is done here instead of by the inflater; parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Usable on any view whose descendants carry the required ids, not only one returned by inflate.
   * rootView itself must be a ConstraintLayout, but only the cast after all lookups pass checks
   * that, throwing ClassCastException if it is not.
   */
  @NonNull
  public static ActivityCreateCharacterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so after a break the shared variable names exactly
      // the failed view. Lookups follow declaration order, so the first missing one wins; for
      // example, with both etName and tvTitle absent, the message names etName.
      id = R.id.clAvatar;
      // A view found under the id but of a different class throws ClassCastException at this cast
      // instead of breaking out, so only true absence reaches the NullPointerException at the end.
      ConstraintLayout clAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.clAvatarExample;
      ConstraintLayout clAvatarExample = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAvatarExample == null) {
        break missingId;
      }

      id = R.id.clChatBg;
      ConstraintLayout clChatBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChatBg == null) {
        break missingId;
      }

      id = R.id.clChatBgExample;
      ConstraintLayout clChatBgExample = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChatBgExample == null) {
        break missingId;
      }

      id = R.id.clEtPrompt;
      ConstraintLayout clEtPrompt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEtPrompt == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTextPrompt;
      EditText etTextPrompt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTextPrompt == null) {
        break missingId;
      }

      id = R.id.ivAddAvatar;
      ImageView ivAddAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddAvatar == null) {
        break missingId;
      }

      id = R.id.ivAddChatBg;
      ImageView ivAddChatBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddChatBg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeAvatar;
      ImageView ivChangeAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAvatar == null) {
        break missingId;
      }

      id = R.id.ivChangeChatBg;
      ImageView ivChangeChatBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangeChatBg == null) {
        break missingId;
      }

      id = R.id.ivChatBg;
      ShapeableImageView ivChatBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatBg == null) {
        break missingId;
      }

      id = R.id.ivClearPrompt;
      ImageView ivClearPrompt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearPrompt == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The id is status_view and the result is kept as a plain View, so this is the one lookup
      // without a cast.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv2000;
      TextView tv2000 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2000 == null) {
        break missingId;
      }

      id = R.id.tvLabelAvatar;
      TextView tvLabelAvatar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAvatar == null) {
        break missingId;
      }

      id = R.id.tvLabelChatBg;
      TextView tvLabelChatBg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChatBg == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvLabelPrompt;
      TextView tvLabelPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrompt == null) {
        break missingId;
      }

      id = R.id.tvPromptInfo;
      TextView tvPromptInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromptInfo == null) {
        break missingId;
      }

      id = R.id.tvRequired1;
      TextView tvRequired1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired1 == null) {
        break missingId;
      }

      id = R.id.tvRequired2;
      TextView tvRequired2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired2 == null) {
        break missingId;
      }

      id = R.id.tvRequired3;
      TextView tvRequired3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired3 == null) {
        break missingId;
      }

      id = R.id.tvRequired4;
      TextView tvRequired4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired4 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned a view; the cast of rootView here is
      // the only type check made on the root.
      return new ActivityCreateCharacterBinding((ConstraintLayout) rootView, clAvatar,
          clAvatarExample, clChatBg, clChatBgExample, clEtPrompt, clHeader, etName, etTextPrompt,
          ivAddAvatar, ivAddChatBg, ivAvatar, ivBack, ivChangeAvatar, ivChangeChatBg, ivChatBg,
          ivClearPrompt, ivDelete, nestedScrollView, statusView, tv2000, tvLabelAvatar,
          tvLabelChatBg, tvLabelName, tvLabelPrompt, tvPromptInfo, tvRequired1, tvRequired2,
          tvRequired3, tvRequired4, tvSave, tvText, tvText2, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName gives the "package:type/entry" form, e.g. "com.veldavia.mateai:id/clHeader"
    // when clHeader is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because every id is checked up front, a layout edit that drops or renames one of these ids
    // fails here when the views are bound, rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
