/*
 * Binds the item_message_analyse_file layout to sixteen typed fields: a ConstraintLayout root plus
 * fifteen required children. Most children come in groups that share a suffix: a ConstraintLayout,
 * an ImageView and a TextView each for AskAgain, Copy, SaveAsTemplate (its image field spelled
 * ivSavaAsTemplate) and Share. The rest are the HorizontalScrollView layoutFunc and the TextViews
 * tvContent and tvFileName. inflate builds the tree and passes it to bind, which must find every
 * child before it builds a holder; a single absent id ends binding with an exception.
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

public final class ItemMessageAnalyseFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once by the private constructor, so a binding always
   * refers to the views of the tree it was built from. A recycled or new tree needs a new bind
   * call.
   */
  @NonNull
  public final ConstraintLayout clAskAgain;

  @NonNull
  public final ConstraintLayout clCopy;

  @NonNull
  public final ConstraintLayout clSaveAsTemplate;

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
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSaveAsTemplate;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances only come from bind, which has already found each argument in the tree.
   * The argument order here must match the constructor call at the end of bind.
   */
  private ItemMessageAnalyseFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAskAgain, @NonNull ConstraintLayout clCopy,
      @NonNull ConstraintLayout clSaveAsTemplate, @NonNull ConstraintLayout clShare,
      @NonNull ImageView ivAskAgain, @NonNull ImageView ivCopy, @NonNull ImageView ivSavaAsTemplate,
      @NonNull ImageView ivShare, @NonNull HorizontalScrollView layoutFunc,
      @NonNull TextView tvAskAgain, @NonNull TextView tvContent, @NonNull TextView tvCopy,
      @NonNull TextView tvFileName, @NonNull TextView tvSaveAsTemplate, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.clAskAgain = clAskAgain;
    this.clCopy = clCopy;
    this.clSaveAsTemplate = clSaveAsTemplate;
    this.clShare = clShare;
    this.ivAskAgain = ivAskAgain;
    this.ivCopy = ivCopy;
    this.ivSavaAsTemplate = ivSavaAsTemplate;
    this.ivShare = ivShare;
    this.layoutFunc = layoutFunc;
    this.tvAskAgain = tvAskAgain;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvFileName = tvFileName;
    this.tvSaveAsTemplate = tvSaveAsTemplate;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAnalyseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAnalyseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets that container's layout params, but attaching is left
    // to addView below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_message_analyse_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAnalyseFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, and id keeps that view's id
    // for the error message. Say clAskAgain and clCopy are present but clSaveAsTemplate is absent:
    // the remaining twelve lookups never run, and the exception names only R.id.clSaveAsTemplate,
    // even if other views are missing too.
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
      // The result is assigned as a HorizontalScrollView, so a view with this id of another class
      // fails with ClassCastException instead of reaching the null check.
      HorizontalScrollView layoutFunc = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.tvAskAgain;
      TextView tvAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAskAgain == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvSaveAsTemplate;
      TextView tvSaveAsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAsTemplate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, the type that getRoot
      // returns.
      return new ItemMessageAnalyseFileBinding((ConstraintLayout) rootView, clAskAgain, clCopy,
          clSaveAsTemplate, clShare, ivAskAgain, ivCopy, ivSavaAsTemplate, ivShare, layoutFunc,
          tvAskAgain, tvContent, tvCopy, tvFileName, tvSaveAsTemplate, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
