/*
 * Binds the item_command_ad layout, a ConstraintLayout root holding one TemplateView from the
 * native ad templates library. inflate inflates the layout and passes its root to bind. bind finds
 * ad_template by ID and throws if it is absent.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ItemCommandAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  private ItemCommandAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflate is told not to attach, parent, when present, only supplies layout params. A
    // true attachToParent then adds the root through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_command_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandAdBinding bind(@NonNull View rootView) {
    // With a single required view, the null check and error are inline rather than in a labeled
    // block. The exception message carries the full resource name of ad_template.
    int id = R.id.ad_template;
    TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
    if (adTemplate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemCommandAdBinding((ConstraintLayout) rootView, adTemplate);
  }
}
