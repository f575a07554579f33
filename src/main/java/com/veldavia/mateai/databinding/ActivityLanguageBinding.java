/*
 * Gives typed access to the activity_language layout: a TemplateView, a ConstraintLayout named
 * clAdArea, the apply image, the RecyclerView named rcyLanguage and the status view. A caller
 * obtains it from inflate, which builds the layout and passes the root to bind, or calls bind on
 * an existing tree. Every lookup in bind must succeed before the private constructor runs, so each
 * public field is non-null.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TemplateView comes from the com.google.android.ads.nativetemplates package.
   */
  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ConstraintLayout clAdArea;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final RecyclerView rcyLanguage;

  @NonNull
  public final View statusView;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clAdArea,
      @NonNull ImageView ivApply, @NonNull RecyclerView rcyLanguage, @NonNull View statusView) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clAdArea = clAdArea;
    this.ivApply = ivApply;
    this.rcyLanguage = rcyLanguage;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. Adding to parent is a separate step, and it throws when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The first id not found stays in id when the block is left. The order is adTemplate,
    // clAdArea, ivApply, rcyLanguage, status_view, so a layout without its RecyclerView and status
    // view reports rcyLanguage.
    missingId: {
      id = R.id.adTemplate;
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.clAdArea;
      // The result of findChildViewById is typed by this assignment. A view with this id that is
      // not a ConstraintLayout throws ClassCastException here instead of breaking.
      ConstraintLayout clAdArea = ViewBindings.findChildViewById(rootView, id);
      if (clAdArea == null) {
        break missingId;
      }

      id = R.id.ivApply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.rcyLanguage;
      RecyclerView rcyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcyLanguage == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, adTemplate, clAdArea, ivApply,
          rcyLanguage, statusView);
    }
    // Only a break gets here; the missing id's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
