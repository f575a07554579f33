/*
 * Wraps the views of the dialog_ad_tip_2 layout: a ConstraintLayout root holding a content
 * container, a close icon, a header image and four text views. Both inflate overloads end in bind,
 * which looks up each child by id and either builds the binding or throws on the first one it
 * cannot find. Callers take the root from getRoot as the dialog's content and reach the children
 * through the public final fields, which stay fixed once the binding is built.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogAdTip2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so the layout's
   * top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivTopBg;

  @NonNull
  public final TextView tvAdTip3;

  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final TextView tvGetTimes;

  @NonNull
  public final TextView tvNextAdUnlockTimes;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these fields is
   * ever null.
   */
  private DialogAdTip2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivTopBg, @NonNull TextView tvAdTip3, @NonNull TextView tvGetNow,
      @NonNull TextView tvGetTimes, @NonNull TextView tvNextAdUnlockTimes) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.tvAdTip3 = tvAdTip3;
    this.tvGetNow = tvGetNow;
    this.tvGetTimes = tvGetTimes;
    this.tvNextAdUnlockTimes = tvNextAdUnlockTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdTip2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams yet; the container it is
    // later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs;
    // parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.dialog_ad_tip_2, parent, false);
    // This add stands in for the attach flag, so attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdTip2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and only the first absent view is reported even when several are
    // absent.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ShapeableImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvAdTip3;
      TextView tvAdTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip3 == null) {
        break missingId;
      }

      id = R.id.tvGetNow;
      TextView tvGetNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNow == null) {
        break missingId;
      }

      id = R.id.tvGetTimes;
      TextView tvGetTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTimes == null) {
        break missingId;
      }

      id = R.id.tvNextAdUnlockTimes;
      TextView tvNextAdUnlockTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAdUnlockTimes == null) {
        break missingId;
      }

      return new DialogAdTip2Binding((ConstraintLayout) rootView, clContent, ivClose, ivTopBg,
          tvAdTip3, tvGetNow, tvGetTimes, tvNextAdUnlockTimes);
    }
    // getResourceName returns package:type/entry, so a layout lacking ivClose gives a message
    // ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
