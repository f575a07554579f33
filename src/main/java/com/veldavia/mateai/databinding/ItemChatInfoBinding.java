/*
 * Binds the views of the chat item layout to typed fields. inflate builds the view tree from
 * R.layout.item_chat_info and passes it to bind, which looks up each child by id and hands them to
 * the private constructor, so an instance exists only when all ten child views were found. The
 * root must itself be a ConstraintLayout, because bind casts it.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldavia.mateai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ItemChatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clReceive;

  @NonNull
  public final ConstraintLayout clReceiveContent;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemChatInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCopy,
      @NonNull ConstraintLayout clReceive, @NonNull ConstraintLayout clReceiveContent,
      @NonNull ConstraintLayout clSend, @NonNull ImageView ivCopy, @NonNull ImageView ivLoading,
      @NonNull ImageView ivReceive, @NonNull TextView tvCopy, @NonNull TextView tvReceive,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clCopy = clCopy;
    this.clReceive = clReceive;
    this.clReceiveContent = clReceiveContent;
    this.clSend = clSend;
    this.ivCopy = ivCopy;
    this.ivLoading = ivLoading;
    this.ivReceive = ivReceive;
    this.tvCopy = tvCopy;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards; passing parent still lets
    // the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.item_chat_info, parent, false);
    if (attachToParent) {
      // Although parent is marked nullable, it must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.clCopy;
      // findChildViewById searches the views below rootView, not rootView itself; the order of
      // these checks decides which id is reported when several are missing.
      ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCopy == null) {
        break missingId;
      }

      id = R.id.clReceive;
      ConstraintLayout clReceive = ViewBindings.findChildViewById(rootView, id);
      if (clReceive == null) {
        break missingId;
      }

      id = R.id.clReceiveContent;
      ConstraintLayout clReceiveContent = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveContent == null) {
        break missingId;
      }

      id = R.id.clSend;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemChatInfoBinding((ConstraintLayout) rootView, clCopy, clReceive,
          clReceiveContent, clSend, ivCopy, ivLoading, ivReceive, tvCopy, tvReceive, tvSend);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tvSend is
    // reported by a name ending in id/tvSend rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
