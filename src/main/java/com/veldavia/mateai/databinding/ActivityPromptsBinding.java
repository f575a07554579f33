/*
 * Inflates or wraps the activity_prompts layout and keeps typed references to nine descendant
 * views plus the root ConstraintLayout. Both inflate overloads end in bind, which can also be
 * called directly on a view that is already inflated. bind looks the views up in a fixed order and
 * builds an instance only when every one is found, so a constructed binding never holds a null
 * field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.veldavia.mateai.R;

public final class ActivityPromptsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final RecyclerView rlvClass;

  /**
   * Declared as a plain View, so any view type carrying the status_view id passes the lookup in
   * bind.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPromptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull ImageView ivBack, @NonNull ImageView ivPro,
      @NonNull RecyclerView rlvClass, @NonNull View statusView, @NonNull TextView tvNoData,
      @NonNull TextView tvNoNet, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.ivBack = ivBack;
    this.ivPro = ivPro;
    this.rlvClass = rlvClass;
    this.statusView = statusView;
    this.tvNoData = tvNoData;
    this.tvNoNet = tvNoNet;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromptsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach still lets a non-null parent supply
    // the root's layout params, and leaves attachment to the explicit addView below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prompts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromptsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Each break leaves this block for the throw below, so the first absent view ends the search.
    // For example, if tvNoNet is missing, id still holds R.id.tvNoNet, the error names it, and the
    // lookups for tvTitle and viewPager never run.
    missingId: {
      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.rlvClass;
      RecyclerView rlvClass = ViewBindings.findChildViewById(rootView, id);
      if (rlvClass == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNoNet;
      TextView tvNoNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; another root type fails
      // here with ClassCastException even when every child was found.
      return new ActivityPromptsBinding((ConstraintLayout) rootView, clToolBar, ivBack, ivPro,
          rlvClass, statusView, tvNoData, tvNoNet, tvTitle, viewPager);
    }
    // The message carries the full resource name, such as "com.veldavia.mateai:id/tvTitle", not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
