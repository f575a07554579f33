/*
 * Binds the fragment_guide_1 layout: a ConstraintLayout root with a native ad TemplateView inside
 * an ad area, background, guide and continue images, a status view and an intro text. inflate
 * creates the root and passes it to bind, which looks up each child by id, returns a binding only
 * when all seven are found, and otherwise throws naming the first absent one. The fragment returns
 * getRoot as its view and works with the children through the public final fields.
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

public final class FragmentGuide1Binding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must be one;
   * getRoot hands it back.
   */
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
   * Looked up by the id status_view; the field name is the camel-case form of that id.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvIntro;

  /**
   * Reached only from bind after all seven lookups succeeded, so no field is null.
   */
  private FragmentGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clAdArea, @NonNull ImageView ivBg,
      @NonNull ImageView ivContinue, @NonNull ImageView ivGuide, @NonNull View statusView,
      @NonNull TextView tvIntro) {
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
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs; parent only shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_guide_1, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any step skips the constructor and lands on the error path with id still set to
    // the view that was absent.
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

      // The id uses snake case while the other ids here use camel case.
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

      return new FragmentGuide1Binding((ConstraintLayout) rootView, adTemplate, clAdArea, ivBg,
          ivContinue, ivGuide, statusView, tvIntro);
    }
    // getResourceName returns package:type/entry, so a missing intro text gives a message ending
    // in id/tvIntro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
