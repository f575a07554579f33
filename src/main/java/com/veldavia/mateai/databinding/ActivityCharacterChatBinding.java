/*
 * Binds the views of the activity_character_chat layout to typed fields, including a nested
 * binding for the included bottom input layout. inflate builds the view tree and passes its root
 * to bind. bind looks up the thirteen required children in a fixed order and stops at the first
 * one it cannot find. The bottom view is wrapped in LayoutEditInputBinding as soon as it is found,
 * and the finished binding stores that nested binding instead of the raw view.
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

public final class ActivityCharacterChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout rather than its root view; the included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutEditInputBinding clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clToTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRoleBg;

  @NonNull
  public final ImageView ivVipEntrance;

  @NonNull
  public final View recordCover;

  @NonNull
  public final RecyclerView rlvChats;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvDiamondInfo;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final View vMask;

  /**
   * Private so that only bind constructs instances, after every view has been found.
   */
  private ActivityCharacterChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEditInputBinding clBottom, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clToTop, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivRoleBg, @NonNull ImageView ivVipEntrance, @NonNull View recordCover,
      @NonNull RecyclerView rlvChats, @NonNull View statusView, @NonNull TextView tvDiamondInfo,
      @NonNull TextView tvRoleName, @NonNull View vMask) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clToTop = clToTop;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivRoleBg = ivRoleBg;
    this.ivVipEntrance = ivVipEntrance;
    this.recordCover = recordCover;
    this.rlvChats = rlvChats;
    this.statusView = statusView;
    this.tvDiamondInfo = tvDiamondInfo;
    this.tvRoleName = tvRoleName;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacterChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is always this layout's
    // root; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_character_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; the cast happens only after all thirteen
   * lookups succeed.
   */
  @NonNull
  public static ActivityCharacterChatBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clBottom;
      // Typed as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }
      // Built right after its lookup and before the later views are searched, so anything this
      // call throws surfaces before any lookup below runs.
      LayoutEditInputBinding binding_clBottom = LayoutEditInputBinding.bind(clBottom);

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clToTop;
      ConstraintLayout clToTop = ViewBindings.findChildViewById(rootView, id);
      if (clToTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRoleBg;
      ImageView ivRoleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleBg == null) {
        break missingId;
      }

      id = R.id.ivVipEntrance;
      ImageView ivVipEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivVipEntrance == null) {
        break missingId;
      }

      id = R.id.recordCover;
      View recordCover = ViewBindings.findChildViewById(rootView, id);
      if (recordCover == null) {
        break missingId;
      }

      id = R.id.rlvChats;
      RecyclerView rlvChats = ViewBindings.findChildViewById(rootView, id);
      if (rlvChats == null) {
        break missingId;
      }

      // The resource id is status_view while the field is statusView.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvDiamondInfo;
      TextView tvDiamondInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondInfo == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Passes binding_clBottom, not the raw clBottom view, to match the constructor's
      // LayoutEditInputBinding parameter.
      return new ActivityCharacterChatBinding((ConstraintLayout) rootView, binding_clBottom,
          clHeader, clToTop, ivBack, ivMore, ivRoleBg, ivVipEntrance, recordCover, rlvChats,
          statusView, tvDiamondInfo, tvRoleName, vMask);
    }
    // Reached only through a break, while id still holds the lookup that failed; for example, a
    // missing vMask gives a name ending in id/vMask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
