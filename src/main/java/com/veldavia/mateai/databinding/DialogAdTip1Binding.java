/*
 * Binds the views of the dialog_ad_tip_1 layout to typed fields so callers reach them without
 * repeated lookups. The inflate methods build the view tree, optionally attach it, and hand the
 * root to bind. bind looks up each of the nine child ids in a fixed order and builds the binding
 * only if every one is found. The root itself is cast to ConstraintLayout.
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
import com.lihang.ShadowLayout;

public final class DialogAdTip1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot, unlike the public child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGetFreeMessage;

  @NonNull
  public final ConstraintLayout clRemoveLimit;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAutoTip;

  @NonNull
  public final TextView tvGetFreeMsg;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private DialogAdTip1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGetFreeMessage, @NonNull ConstraintLayout clRemoveLimit,
      @NonNull ImageView ivAd, @NonNull ImageView ivClose, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvAutoTip, @NonNull TextView tvGetFreeMsg, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.clGetFreeMessage = clGetFreeMessage;
    this.clRemoveLimit = clRemoveLimit;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.shadowLayout = shadowLayout;
    this.tvAutoTip = tvAutoTip;
    this.tvGetFreeMsg = tvGetFreeMsg;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdTip1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdTip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below; the parent here only supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_ad_tip_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogAdTip1Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clGetFreeMessage;
      ConstraintLayout clGetFreeMessage = ViewBindings.findChildViewById(rootView, id);
      if (clGetFreeMessage == null) {
        break missingId;
      }

      id = R.id.clRemoveLimit;
      ConstraintLayout clRemoveLimit = ViewBindings.findChildViewById(rootView, id);
      if (clRemoveLimit == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvAutoTip;
      TextView tvAutoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTip == null) {
        break missingId;
      }

      id = R.id.tvGetFreeMsg;
      TextView tvGetFreeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGetFreeMsg == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new DialogAdTip1Binding((ConstraintLayout) rootView, clGetFreeMessage, clRemoveLimit,
          ivAd, ivClose, shadowLayout, tvAutoTip, tvGetFreeMsg, tvTip1, tvTip2);
    }
    // id still holds the id whose lookup failed, because each id is assigned just before its
    // lookup. For example, if ivAd is absent, id is R.id.ivAd and the later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails loudly here instead of yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
