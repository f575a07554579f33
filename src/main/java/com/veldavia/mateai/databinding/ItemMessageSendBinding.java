/*
 * Binds the ConstraintLayout root of the item_message_send layout and fifteen descendant views to
 * final fields. The layout has clSend and tvSend, a HorizontalScrollView named layoutFunc, and
 * four action groups (ask again, copy, save as template, share), each exposed as a
 * ConstraintLayout, an ImageView and a TextView. Both inflate overloads inflate that layout and
 * finish in bind. bind looks up the fifteen children by id in declaration order and throws on the
 * first one not found, so a returned binding has every field set. The root is not one of the named
 * fields and is reached only through getRoot.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class ItemMessageSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAskAgain;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clSaveAsTemplate;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivAskAgain;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivSavaAsTemplate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final HorizontalScrollView layoutFunc;

  @NonNull
  public final TextView tvAskAgain;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSaveAsTemplate;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameter order mirrors the call in bind. With five ConstraintLayout, four ImageView and five
   * TextView parameters, reordering within one type still compiles but assigns views to the wrong
   * fields.
   */
  private ItemMessageSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAskAgain, @NonNull ConstraintLayout clCopy,
      @NonNull ConstraintLayout clSaveAsTemplate, @NonNull ConstraintLayout clSend,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivAskAgain, @NonNull ImageView ivCopy,
      @NonNull ImageView ivSavaAsTemplate, @NonNull ImageView ivShare,
      @NonNull HorizontalScrollView layoutFunc, @NonNull TextView tvAskAgain,
      @NonNull TextView tvCopy, @NonNull TextView tvSaveAsTemplate, @NonNull TextView tvSend,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.clAskAgain = clAskAgain;
    this.clCopy = clCopy;
    this.clSaveAsTemplate = clSaveAsTemplate;
    this.clSend = clSend;
    this.clShare = clShare;
    this.ivAskAgain = ivAskAgain;
    this.ivCopy = ivCopy;
    this.ivSavaAsTemplate = ivSavaAsTemplate;
    this.ivShare = ivShare;
    this.layoutFunc = layoutFunc;
    this.tvAskAgain = tvAskAgain;
    this.tvCopy = tvCopy;
    this.tvSaveAsTemplate = tvSaveAsTemplate;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, without a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent it
    // would return when attaching. That root is what bind must receive.
    View root = inflater.inflate(R.layout.item_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Lookups run from clAskAgain first to tvShare last. If ivCopy is the only missing child, the
    // six lookups before it succeed and the seventh breaks out. The message then names ivCopy, and
    // layoutFunc and the TextViews are never looked up.
    missingId: {
      id = R.id.clAskAgain;
      ConstraintLayout clAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (clAskAgain == null) {
        break missingId;
      }

      id = R.id.clCopy;
      ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.clSaveAsTemplate;
      ConstraintLayout clSaveAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (clSaveAsTemplate == null) {
        break missingId;
      }

      id = R.id.clSend;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.ivAskAgain;
      ImageView ivAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivAskAgain == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivSavaAsTemplate;
      ImageView ivSavaAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivSavaAsTemplate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutFunc;
      HorizontalScrollView layoutFunc = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.tvAskAgain;
      TextView tvAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAskAgain == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvSaveAsTemplate;
      TextView tvSaveAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAsTemplate == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast requires the root to be
      // a ConstraintLayout and otherwise throws ClassCastException.
      return new ItemMessageSendBinding((ConstraintLayout) rootView, clAskAgain, clCopy,
          clSaveAsTemplate, clSend, clShare, ivAskAgain, ivCopy, ivSavaAsTemplate, ivShare,
          layoutFunc, tvAskAgain, tvCopy, tvSaveAsTemplate, tvSend, tvShare);
    }
    // The name comes from the root's own Resources and reflects the id left by the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
