/*
 * Binds the fragment_history layout, a screen with a header, a card, three list sections (chat
 * history, image work and video work), each with its own title, more link, RecyclerView and
 * empty-state layout, plus an ad template inside a NestedScrollView. Callers inflate or bind once
 * and then use the public fields directly instead of searching the view tree. bind resolves every
 * child by ID in a fixed order and throws on the first one missing, so an instance exists only
 * when all of them are present. The three empty-state sections are stored as nested binding
 * objects rather than raw views, so their inner views are reached through those bindings.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Immutable: all fields are final and set only by the private constructor, which bind alone calls.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  /**
   * Declared as a plain View, so any widget type with the ID bg satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clChatHistory;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clImageWork;

  @NonNull
  public final ConstraintLayout clVideoWork;

  @NonNull
  public final ConstraintLayout clVipCard;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipCharacter;

  @NonNull
  public final ImageView ivVipPattern;

  /**
   * Holds a nested binding, not a view; bind finds the included layout's root by ID and wraps it
   * with LayoutEmptyChatHistoryBinding.bind.
   */
  @NonNull
  public final LayoutEmptyChatHistoryBinding layoutEmptyChatHistory;

  /**
   * The field and ID say ImageWork while the binding type is LayoutEmptyImageBinding; both names
   * must be kept as they stand when editing.
   */
  @NonNull
  public final LayoutEmptyImageBinding layoutEmptyImageWork;

  @NonNull
  public final LayoutEmptyVideoBinding layoutEmptyVideoWork;

  /**
   * Only looked up and exposed here; nothing in this class scrolls it or attaches the lists to it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcyChatHistory;

  @NonNull
  public final RecyclerView rcyImageWork;

  @NonNull
  public final RecyclerView rcyVideoWork;

  /**
   * Bound from the resource ID status_view, the one snake-case ID in this layout.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvChatHistoryMore;

  @NonNull
  public final TextView tvChatHistoryTitle;

  @NonNull
  public final TextView tvGetStarted;

  @NonNull
  public final TextView tvImageWorkMore;

  @NonNull
  public final TextView tvImageWorkTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoWorkMore;

  @NonNull
  public final TextView tvVideoWorkTitle;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Parameter order must match the argument list in bind exactly; many neighbours share a type, so
   * swapping two TextViews or two ConstraintLayouts would still compile but would wire the wrong
   * views into the fields.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull View bg,
      @NonNull ConstraintLayout clChatHistory, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clImageWork, @NonNull ConstraintLayout clVideoWork,
      @NonNull ConstraintLayout clVipCard, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVipCharacter, @NonNull ImageView ivVipPattern,
      @NonNull LayoutEmptyChatHistoryBinding layoutEmptyChatHistory,
      @NonNull LayoutEmptyImageBinding layoutEmptyImageWork,
      @NonNull LayoutEmptyVideoBinding layoutEmptyVideoWork,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcyChatHistory,
      @NonNull RecyclerView rcyImageWork, @NonNull RecyclerView rcyVideoWork,
      @NonNull View statusView, @NonNull TextView tvChatHistoryMore,
      @NonNull TextView tvChatHistoryTitle, @NonNull TextView tvGetStarted,
      @NonNull TextView tvImageWorkMore, @NonNull TextView tvImageWorkTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoWorkMore,
      @NonNull TextView tvVideoWorkTitle, @NonNull TextView tvVipDesc,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.bg = bg;
    this.clChatHistory = clChatHistory;
    this.clHeader = clHeader;
    this.clImageWork = clImageWork;
    this.clVideoWork = clVideoWork;
    this.clVipCard = clVipCard;
    this.ivSetting = ivSetting;
    this.ivVipCharacter = ivVipCharacter;
    this.ivVipPattern = ivVipPattern;
    this.layoutEmptyChatHistory = layoutEmptyChatHistory;
    this.layoutEmptyImageWork = layoutEmptyImageWork;
    this.layoutEmptyVideoWork = layoutEmptyVideoWork;
    this.nestedScrollView = nestedScrollView;
    this.rcyChatHistory = rcyChatHistory;
    this.rcyImageWork = rcyImageWork;
    this.rcyVideoWork = rcyVideoWork;
    this.statusView = statusView;
    this.tvChatHistoryMore = tvChatHistoryMore;
    this.tvChatHistoryTitle = tvChatHistoryTitle;
    this.tvGetStarted = tvGetStarted;
    this.tvImageWorkMore = tvImageWorkMore;
    this.tvImageWorkTitle = tvImageWorkTitle;
    this.tvTitle = tvTitle;
    this.tvVideoWorkMore = tvVideoWorkMore;
    this.tvVideoWorkTitle = tvVideoWorkTitle;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches explicitly below; passing parent still lets the
    // inflater derive the root's layout params.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException despite the
    // annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup stores its ID in id first, so on a break id names the first
    // absent view, checked in the order written here.
    missingId: {
      id = R.id.adTemplate;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this ID.
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clChatHistory;
      ConstraintLayout clChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (clChatHistory == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clImageWork;
      ConstraintLayout clImageWork = ViewBindings.findChildViewById(rootView, id);
      if (clImageWork == null) {
        break missingId;
      }

      id = R.id.clVideoWork;
      ConstraintLayout clVideoWork = ViewBindings.findChildViewById(rootView, id);
      if (clVideoWork == null) {
        break missingId;
      }

      id = R.id.clVipCard;
      ConstraintLayout clVipCard = ViewBindings.findChildViewById(rootView, id);
      if (clVipCard == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivVipCharacter;
      ImageView ivVipCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCharacter == null) {
        break missingId;
      }

      id = R.id.ivVipPattern;
      ImageView ivVipPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPattern == null) {
        break missingId;
      }

      id = R.id.layoutEmptyChatHistory;
      // The included layout's root is fetched as a plain View because it is only a handle for the
      // nested bind below.
      View layoutEmptyChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyChatHistory == null) {
        break missingId;
      }
      // Runs right after its root is found, so any exception thrown by the nested bind leaves this
      // method before later IDs are checked; id still holds this section's ID at that point.
      LayoutEmptyChatHistoryBinding binding_layoutEmptyChatHistory = LayoutEmptyChatHistoryBinding.bind(layoutEmptyChatHistory);

      id = R.id.layoutEmptyImageWork;
      View layoutEmptyImageWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyImageWork == null) {
        break missingId;
      }
      // Same pattern as the chat-history section: look up the root, break if absent, then wrap it
      // in its own binding.
      LayoutEmptyImageBinding binding_layoutEmptyImageWork = LayoutEmptyImageBinding.bind(layoutEmptyImageWork);

      id = R.id.layoutEmptyVideoWork;
      View layoutEmptyVideoWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyVideoWork == null) {
        break missingId;
      }
      // After this the three nested bindings are ready and only direct views remain to be
      // resolved.
      LayoutEmptyVideoBinding binding_layoutEmptyVideoWork = LayoutEmptyVideoBinding.bind(layoutEmptyVideoWork);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcyChatHistory;
      RecyclerView rcyChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcyChatHistory == null) {
        break missingId;
      }

      id = R.id.rcyImageWork;
      RecyclerView rcyImageWork = ViewBindings.findChildViewById(rootView, id);
      if (rcyImageWork == null) {
        break missingId;
      }

      id = R.id.rcyVideoWork;
      RecyclerView rcyVideoWork = ViewBindings.findChildViewById(rootView, id);
      if (rcyVideoWork == null) {
        break missingId;
      }

      // Again the snake-case ID status_view, mapped to the camel-case field statusView.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvChatHistoryMore;
      TextView tvChatHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHistoryMore == null) {
        break missingId;
      }

      id = R.id.tvChatHistoryTitle;
      TextView tvChatHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvGetStarted;
      TextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tvImageWorkMore;
      TextView tvImageWorkMore = ViewBindings.findChildViewById(rootView, id);
      if (tvImageWorkMore == null) {
        break missingId;
      }

      id = R.id.tvImageWorkTitle;
      TextView tvImageWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageWorkTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoWorkMore;
      TextView tvVideoWorkMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoWorkMore == null) {
        break missingId;
      }

      id = R.id.tvVideoWorkTitle;
      TextView tvVideoWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoWorkTitle == null) {
        break missingId;
      }

      id = R.id.tvVipDesc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is of another type throws
      // ClassCastException here even when every child was found.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, adTemplate, bg, clChatHistory,
          clHeader, clImageWork, clVideoWork, clVipCard, ivSetting, ivVipCharacter, ivVipPattern,
          binding_layoutEmptyChatHistory, binding_layoutEmptyImageWork,
          binding_layoutEmptyVideoWork, nestedScrollView, rcyChatHistory, rcyImageWork,
          rcyVideoWork, statusView, tvChatHistoryMore, tvChatHistoryTitle, tvGetStarted,
          tvImageWorkMore, tvImageWorkTitle, tvTitle, tvVideoWorkMore, tvVideoWorkTitle,
          tvVipDesc, tvVipTitle);
    }
    // Reached only by a break; getResourceName turns the stored int into its full resource name,
    // so a missing tvVipTitle produces a message naming tvVipTitle rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
