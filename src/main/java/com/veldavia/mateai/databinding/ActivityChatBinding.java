/*
 * Binds the chat screen's layout (R.layout.activity_chat) to typed fields, so callers reach its
 * views without repeating lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id, casts it, and passes them all to the private
 * constructor. bind can also be called on a tree inflated elsewhere. The clBottom child is wrapped
 * in a LayoutEditInputBinding rather than stored as a raw view, and every field is final and set
 * once.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, kept private and exposed through getRoot as
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chatBgMask;

  /**
   * Holds the binding returned by LayoutEditInputBinding.bind for the view under R.id.clBottom,
   * not that view itself, so its inner views are reached through it.
   */
  @NonNull
  public final LayoutEditInputBinding clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clToTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatBg;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVipEntrance;

  @NonNull
  public final View recordCover;

  @NonNull
  public final RecyclerView rlvChats;

  /**
   * Looked up under R.id.status_view; the field name drops the underscore.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvChatModelName;

  @NonNull
  public final TextView tvDiamondInfo;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null; it stores
   * the arguments as given and checks nothing itself.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull View chatBgMask,
      @NonNull LayoutEditInputBinding clBottom, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clModel, @NonNull ConstraintLayout clToTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivChatBg, @NonNull ImageView ivDown,
      @NonNull ImageView ivMore, @NonNull ImageView ivVipEntrance, @NonNull View recordCover,
      @NonNull RecyclerView rlvChats, @NonNull View statusView, @NonNull TextView tvChatModelName,
      @NonNull TextView tvDiamondInfo, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.chatBgMask = chatBgMask;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clModel = clModel;
    this.clToTop = clToTop;
    this.ivBack = ivBack;
    this.ivChatBg = ivChatBg;
    this.ivDown = ivDown;
    this.ivMore = ivMore;
    this.ivVipEntrance = ivVipEntrance;
    this.recordCover = recordCover;
    this.rlvChats = rlvChats;
    this.statusView = statusView;
    this.tvChatModelName = tvChatModelName;
    this.tvDiamondInfo = tvDiamondInfo;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params and inflate returns the layout's own root rather than parent; any attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the id of the first view not found, for the error message.
    int id;
    // Each null lookup breaks out of this labeled block with id still set to the view just
    // searched for. With several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.chatBgMask;
      View chatBgMask = ViewBindings.findChildViewById(rootView, id);
      if (chatBgMask == null) {
        break missingId;
      }

      id = R.id.clBottom;
      View clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }
      // The included layout is bound here, between lookups, so anything its bind throws stops this
      // method before clHeader is searched.
      LayoutEditInputBinding binding_clBottom = LayoutEditInputBinding.bind(clBottom);

      id = R.id.clHeader;
      // The cast assumes the view under this id is a ConstraintLayout; a view of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clModel;
      ConstraintLayout clModel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clModel == null) {
        break missingId;
      }

      id = R.id.clToTop;
      ConstraintLayout clToTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChatBg;
      ImageView ivChatBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatBg == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivVipEntrance;
      ImageView ivVipEntrance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipEntrance == null) {
        break missingId;
      }

      id = R.id.recordCover;
      View recordCover = ViewBindings.findChildViewById(rootView, id);
      if (recordCover == null) {
        break missingId;
      }

      id = R.id.rlvChats;
      RecyclerView rlvChats = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvChats == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvChatModelName;
      TextView tvChatModelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatModelName == null) {
        break missingId;
      }

      id = R.id.tvDiamondInfo;
      TextView tvDiamondInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondInfo == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; rootView itself must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ActivityChatBinding((ConstraintLayout) rootView, chatBgMask, binding_clBottom,
          clHeader, clModel, clToTop, ivBack, ivChatBg, ivDown, ivMore, ivVipEntrance, recordCover,
          rlvChats, statusView, tvChatModelName, tvDiamondInfo, tvRoleName);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields "package:type/entry", for example "com.veldavia.mateai:id/ivMore",
    // so the message names the exact id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
