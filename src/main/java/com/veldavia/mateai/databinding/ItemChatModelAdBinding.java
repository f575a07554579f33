/*
 * Binds the item_chat_model_ad row, whose ConstraintLayout root holds a native ad TemplateView.
 * bind needs only the adTemplate lookup to succeed, because the clAdArea field is the root itself.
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

public final class ItemChatModelAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ConstraintLayout clAdArea;

  private ItemChatModelAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clAdArea) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clAdArea = clAdArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatModelAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatModelAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the row root; callers passing
    // attachToParent true must supply a parent.
    View root = inflater.inflate(R.layout.item_chat_model_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatModelAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adTemplate;
      // A missing adTemplate is the only way to reach the error path in this bind.
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      // clAdArea is the root view rather than a child, so it is cast from rootView instead of
      // looked up. It and getRoot return the same object, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clAdArea = (ConstraintLayout) rootView;

      return new ItemChatModelAdBinding((ConstraintLayout) rootView, adTemplate, clAdArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
