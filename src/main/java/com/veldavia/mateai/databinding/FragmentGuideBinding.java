/*
 * Wraps the inflated fragment_guide layout in an object whose public final fields hold its
 * required child views, so callers reach each view without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, which finds every child by ID and throws as
 * soon as one is absent. Since the private constructor is reached only from bind, every field of
 * an instance is non-null, and the root must be a ConstraintLayout because bind casts it.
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

/**
 * Immutable holder: each field is assigned once in the constructor and never reassigned.
 */
public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ConstraintLayout clAdArea;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Looked up under the resource ID status_view, not a camel-case ID like the other fields.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvIntro;

  private FragmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clAdArea,
      @NonNull ImageView ivBg, @NonNull ImageView ivContinue, @NonNull ImageView ivGuide,
      @NonNull View statusView, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clAdArea = clAdArea;
    this.ivBg = ivBg;
    this.ivContinue = ivContinue;
    this.ivGuide = ivGuide;
    this.statusView = statusView;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches separately below, while the parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // absent view in this order.
    missingId: {
      id = R.id.adTemplate;
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.clAdArea;
      ConstraintLayout clAdArea = ViewBindings.findChildViewById(rootView, id);
      if (clAdArea == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivContinue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentGuideBinding((ConstraintLayout) rootView, adTemplate, clAdArea, ivBg,
          ivContinue, ivGuide, statusView, tvIntro);
    }
    // Reached only through a break; the numeric ID becomes its full resource name, so a missing
    // tvIntro is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
