/*
 * Provides typed access to the nine required child views of the fragment_old_history layout and
 * its ConstraintLayout root. inflate creates the tree, optionally attaches it to a given parent,
 * and calls bind. bind finds each view in field order and throws a NullPointerException naming the
 * first missing id, so no partial binding is ever returned.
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
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Built only through bind, so each public field refers to a view found under the root that was
 * passed in.
 */
public final class FragmentOldHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rlvHistory;

  /**
   * Found through R.id.status_view, so renaming that id in the layout changes the lookup, not the
   * field name.
   */
  @NonNull
  public final View statusView;

  /**
   * Bound to R.id.textView; the name is kept as the id spells it.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvFreeMsgNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must stay in the same order as the arguments in bind, because neighbouring ones
   * share types, such as the three TextViews, and a mix-up would still compile.
   */
  private FragmentOldHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivPro, @NonNull ImageView ivSetting, @NonNull RecyclerView rlvHistory,
      @NonNull View statusView, @NonNull TextView textView, @NonNull TextView tvFreeMsgNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clHeader = clHeader;
    this.ivPro = ivPro;
    this.ivSetting = ivSetting;
    this.rlvHistory = rlvHistory;
    this.statusView = statusView;
    this.textView = textView;
    this.tvFreeMsgNum = tvFreeMsgNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attachToParent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever attachToParent is, so the parent only supplies
    // layout params; attaching, if wanted, is done on the next lines, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_old_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      // adTemplate is looked up first, so when it is missing it is the id reported, even if other
      // views are missing as well.
      id = R.id.adTemplate;
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rlvHistory;
      // As with every lookup, the result is cast to the declared type on assignment, so a view
      // with this id but of another class throws ClassCastException here.
      RecyclerView rlvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvFreeMsgNum;
      TextView tvFreeMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout, or the cast throws ClassCastException
      // after every child has been found.
      return new FragmentOldHistoryBinding((ConstraintLayout) rootView, adTemplate, clHeader, ivPro,
          ivSetting, rlvHistory, statusView, textView, tvFreeMsgNum, tvTitle);
    }
    // Only reached by a break, with id left at the first failed lookup. For example, a tree
    // lacking both textView and tvTitle reports textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
