/*
 * Wraps the item_template_ad layout and exposes the TemplateView with id adTemplate, from the
 * native ad templates library, together with the root ConstraintLayout. Both inflate overloads end
 * in bind, which returns a binding only if that view is found.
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

public final class ItemTemplateAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  /**
   * Private; bind calls it only after adTemplate has been found non-null.
   */
  private ItemTemplateAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no container's layout params are applied to the inflated root.
   */
  @NonNull
  public static ItemTemplateAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind gets the layout root. A
    // requested attach needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateAdBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.adTemplate;
      // Assigning the generic lookup result to a TemplateView throws ClassCastException if the
      // view with this id is of another type.
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemTemplateAdBinding((ConstraintLayout) rootView, adTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
