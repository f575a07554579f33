/*
 * Holds typed references to the views of the popup_chat_model layout, whose root is a CardView.
 * The inflate overloads build the view tree from that layout and pass its root to bind. bind looks
 * up sixteen child views by ID and hands them, with the root, to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. Every field is final and set once, and an
 * instance exists only if every required view was found.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;

public final class PopupChatModelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is the view passed to bind, not
   * a view found by ID.
   */
  @NonNull
  private final CardView rootView;

  /**
   * First of six ConstraintLayout fields; bind resolves all six before any image or text view, and
   * each is non-null once a binding exists.
   */
  @NonNull
  public final ConstraintLayout clClaude;

  @NonNull
  public final ConstraintLayout clDeepseek;

  @NonNull
  public final ConstraintLayout clGemini;

  @NonNull
  public final ConstraintLayout clGpt4o;

  @NonNull
  public final ConstraintLayout clGpt4oMini;

  @NonNull
  public final ConstraintLayout clLlama;

  /**
   * First of five image views, ivPro through ivPro5, which bind resolves in that order after the
   * six layouts.
   */
  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivPro2;

  @NonNull
  public final ImageView ivPro3;

  @NonNull
  public final ImageView ivPro4;

  @NonNull
  public final ImageView ivPro5;

  /**
   * First of five text views, the last group bind resolves before it builds the binding.
   */
  @NonNull
  public final TextView tvClaude;

  @NonNull
  public final TextView tvDeepseek;

  @NonNull
  public final TextView tvGemini;

  @NonNull
  public final TextView tvGpt4o;

  @NonNull
  public final TextView tvLlama;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopupChatModelBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clClaude,
      @NonNull ConstraintLayout clDeepseek, @NonNull ConstraintLayout clGemini,
      @NonNull ConstraintLayout clGpt4o, @NonNull ConstraintLayout clGpt4oMini,
      @NonNull ConstraintLayout clLlama, @NonNull ImageView ivPro, @NonNull ImageView ivPro2,
      @NonNull ImageView ivPro3, @NonNull ImageView ivPro4, @NonNull ImageView ivPro5,
      @NonNull TextView tvClaude, @NonNull TextView tvDeepseek, @NonNull TextView tvGemini,
      @NonNull TextView tvGpt4o, @NonNull TextView tvLlama) {
    this.rootView = rootView;
    this.clClaude = clClaude;
    this.clDeepseek = clDeepseek;
    this.clGemini = clGemini;
    this.clGpt4o = clGpt4o;
    this.clGpt4oMini = clGpt4oMini;
    this.clLlama = clLlama;
    this.ivPro = ivPro;
    this.ivPro2 = ivPro2;
    this.ivPro3 = ivPro3;
    this.ivPro4 = ivPro4;
    this.ivPro5 = ivPro5;
    this.tvClaude = tvClaude;
    this.tvDeepseek = tvDeepseek;
    this.tvGemini = tvGemini;
    this.tvGpt4o = tvGpt4o;
    this.tvLlama = tvLlama;
  }

  /**
   * Typed as CardView rather than View, so callers can use CardView methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PopupChatModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns this layout's own root rather than the parent,
    // which is what bind needs; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.popup_chat_model, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatModelBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that failed.
    int id;
    // Labeled block: any break skips the return and lands on the error path; the return is reached
    // only when all sixteen lookups succeeded.
    missingId: {
      id = R.id.clClaude;
      ConstraintLayout clClaude = ViewBindings.findChildViewById(rootView, id);
      if (clClaude == null) {
        break missingId;
      }

      id = R.id.clDeepseek;
      ConstraintLayout clDeepseek = ViewBindings.findChildViewById(rootView, id);
      if (clDeepseek == null) {
        break missingId;
      }

      id = R.id.clGemini;
      ConstraintLayout clGemini = ViewBindings.findChildViewById(rootView, id);
      if (clGemini == null) {
        break missingId;
      }

      id = R.id.clGpt4o;
      ConstraintLayout clGpt4o = ViewBindings.findChildViewById(rootView, id);
      if (clGpt4o == null) {
        break missingId;
      }

      id = R.id.clGpt4oMini;
      ConstraintLayout clGpt4oMini = ViewBindings.findChildViewById(rootView, id);
      if (clGpt4oMini == null) {
        break missingId;
      }

      id = R.id.clLlama;
      ConstraintLayout clLlama = ViewBindings.findChildViewById(rootView, id);
      if (clLlama == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivPro2;
      ImageView ivPro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro2 == null) {
        break missingId;
      }

      id = R.id.ivPro3;
      ImageView ivPro3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro3 == null) {
        break missingId;
      }

      id = R.id.ivPro4;
      ImageView ivPro4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro4 == null) {
        break missingId;
      }

      id = R.id.ivPro5;
      ImageView ivPro5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro5 == null) {
        break missingId;
      }

      id = R.id.tvClaude;
      TextView tvClaude = ViewBindings.findChildViewById(rootView, id);
      if (tvClaude == null) {
        break missingId;
      }

      id = R.id.tvDeepseek;
      TextView tvDeepseek = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepseek == null) {
        break missingId;
      }

      id = R.id.tvGemini;
      TextView tvGemini = ViewBindings.findChildViewById(rootView, id);
      if (tvGemini == null) {
        break missingId;
      }

      id = R.id.tvGpt4o;
      TextView tvGpt4o = ViewBindings.findChildViewById(rootView, id);
      if (tvGpt4o == null) {
        break missingId;
      }

      id = R.id.tvLlama;
      TextView tvLlama = ViewBindings.findChildViewById(rootView, id);
      if (tvLlama == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, for example when bind is
      // handed a view other than this layout's root.
      return new PopupChatModelBinding((CardView) rootView, clClaude, clDeepseek, clGemini, clGpt4o,
          clGpt4oMini, clLlama, ivPro, ivPro2, ivPro3, ivPro4, ivPro5, tvClaude, tvDeepseek,
          tvGemini, tvGpt4o, tvLlama);
    }
    // Example: if the clGemini lookup returns null, id is R.id.clGemini here, so the message names
    // that view and the remaining thirteen lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the full resource name, instead of returning null, keeps bind's @NonNull
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
