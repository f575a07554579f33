/*
 * Holds typed references to the fourteen child views of the dialog_select_chat_model layout: a
 * native-ad TemplateView, several ConstraintLayout sections, image views and text views. Callers
 * get an instance from an inflate overload, which builds the tree from that layout, or from bind
 * on a tree that is already inflated; both inflate paths end in bind. bind resolves each id below
 * the root in declaration order. Only when all fourteen resolve does it cast the root and call the
 * private constructor, so a partly filled holder is never returned. The first id that fails to
 * resolve is turned into a readable resource name and thrown as a NullPointerException.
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
import com.google.android.ads.nativetemplates.TemplateView;

public final class DialogSelectChatModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the native-templates TemplateView class, so a view with this id of any other
   * class fails the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TemplateView adTemplate;

  /**
   * Several fields share the ConstraintLayout type and differ only by id, so swapping ids in the
   * layout would bind the wrong sections without any error.
   */
  @NonNull
  public final ConstraintLayout clAdArea;

  @NonNull
  public final ConstraintLayout clDeepSeek;

  @NonNull
  public final ConstraintLayout clGPT4o;

  @NonNull
  public final ConstraintLayout clGPT4oMini;

  @NonNull
  public final ImageView ivModel1;

  @NonNull
  public final ImageView ivModel2;

  @NonNull
  public final ImageView ivModel3;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView tvDeepSeekAd;

  @NonNull
  public final TextView tvModel1;

  @NonNull
  public final TextView tvModel2;

  @NonNull
  public final TextView tvModel3;

  @NonNull
  public final TextView tvSave;

  private DialogSelectChatModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clAdArea,
      @NonNull ConstraintLayout clDeepSeek, @NonNull ConstraintLayout clGPT4o,
      @NonNull ConstraintLayout clGPT4oMini, @NonNull ImageView ivModel1,
      @NonNull ImageView ivModel2, @NonNull ImageView ivModel3, @NonNull ImageView ivPro,
      @NonNull TextView tvDeepSeekAd, @NonNull TextView tvModel1, @NonNull TextView tvModel2,
      @NonNull TextView tvModel3, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clAdArea = clAdArea;
    this.clDeepSeek = clDeepSeek;
    this.clGPT4o = clGPT4o;
    this.clGPT4oMini = clGPT4oMini;
    this.ivModel1 = ivModel1;
    this.ivModel2 = ivModel2;
    this.ivModel3 = ivModel3;
    this.ivPro = ivPro;
    this.tvDeepSeekAd = tvDeepSeekAd;
    this.tvModel1 = tvModel1;
    this.tvModel2 = tvModel2;
    this.tvModel3 = tvModel3;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectChatModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectChatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching by hand afterwards means bind sees the same
    // root in both cases; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_select_chat_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectChatModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen sequential lookups, each followed by a break on null; if adTemplate through
    // ivModel3 are found and ivPro is absent, id ends at R.id.ivPro and the five text views after
    // it are never searched.
    missingId: {
      id = R.id.adTemplate;
      // findChildViewById searches only below rootView, so an id set on the root element itself
      // counts as missing.
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.clAdArea;
      ConstraintLayout clAdArea = ViewBindings.findChildViewById(rootView, id);
      if (clAdArea == null) {
        break missingId;
      }

      id = R.id.clDeepSeek;
      ConstraintLayout clDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (clDeepSeek == null) {
        break missingId;
      }

      id = R.id.clGPT4o;
      ConstraintLayout clGPT4o = ViewBindings.findChildViewById(rootView, id);
      if (clGPT4o == null) {
        break missingId;
      }

      id = R.id.clGPT4oMini;
      ConstraintLayout clGPT4oMini = ViewBindings.findChildViewById(rootView, id);
      if (clGPT4oMini == null) {
        break missingId;
      }

      id = R.id.ivModel1;
      ImageView ivModel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel1 == null) {
        break missingId;
      }

      id = R.id.ivModel2;
      ImageView ivModel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel2 == null) {
        break missingId;
      }

      id = R.id.ivModel3;
      ImageView ivModel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel3 == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.tvDeepSeekAd;
      TextView tvDeepSeekAd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSeekAd == null) {
        break missingId;
      }

      id = R.id.tvModel1;
      TextView tvModel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel1 == null) {
        break missingId;
      }

      id = R.id.tvModel2;
      TextView tvModel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel2 == null) {
        break missingId;
      }

      id = R.id.tvModel3;
      TextView tvModel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel3 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; Java checks only the types
      // here, and many parameters share a type.
      return new DialogSelectChatModelBinding((ConstraintLayout) rootView, adTemplate, clAdArea,
          clDeepSeek, clGPT4o, clGPT4oMini, ivModel1, ivModel2, ivModel3, ivPro, tvDeepSeekAd,
          tvModel1, tvModel2, tvModel3, tvSave);
    }
    // Only the first missing view is reported, so fixing one id can reveal the next one on the
    // following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
