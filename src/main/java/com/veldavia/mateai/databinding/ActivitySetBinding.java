/*
 * Binds the activity_set layout to typed view references. inflate turns the layout resource into a
 * view tree, optionally adds it to a parent, and passes the root to bind. bind finds fourteen
 * required views by ID and hands them, with the root, to the private constructor. The resulting
 * object keeps those views in final fields for its whole lifetime, and getRoot returns the root as
 * a ConstraintLayout.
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

/**
 * The constructor is private, so instances come only from bind, and every field holds a view that
 * bind has already confirmed is present.
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree; bind casts the view it is given to ConstraintLayout, so
   * the layout's root element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ConstraintLayout field below is filled from the R.id entry of the same name, in the order
   * bind looks them up.
   */
  @NonNull
  public final ConstraintLayout clClickArea;

  @NonNull
  public final ConstraintLayout clFb;

  @NonNull
  public final ConstraintLayout clFunc2;

  @NonNull
  public final ConstraintLayout clGetFreeTrial;

  @NonNull
  public final ConstraintLayout clGifCode;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clJoinDiscord;

  @NonNull
  public final ConstraintLayout clPp;

  @NonNull
  public final ConstraintLayout clSelectLanguage;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clTou;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from R.id.status_view, whose snake_case ID differs from the field name; it is typed as
   * plain View, so bind applies no cast and any view class in the layout fits.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvUserId;

  /**
   * Stores the references without checking them, because bind has already rejected a null for each
   * one.
   */
  private ActivitySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClickArea, @NonNull ConstraintLayout clFb,
      @NonNull ConstraintLayout clFunc2, @NonNull ConstraintLayout clGetFreeTrial,
      @NonNull ConstraintLayout clGifCode, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clJoinDiscord, @NonNull ConstraintLayout clPp,
      @NonNull ConstraintLayout clSelectLanguage, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout clTou, @NonNull ImageView ivBack, @NonNull View statusView,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.clClickArea = clClickArea;
    this.clFb = clFb;
    this.clFunc2 = clFunc2;
    this.clGetFreeTrial = clGetFreeTrial;
    this.clGifCode = clGifCode;
    this.clHeader = clHeader;
    this.clJoinDiscord = clJoinDiscord;
    this.clPp = clPp;
    this.clSelectLanguage = clSelectLanguage;
    this.clShare = clShare;
    this.clTou = clTou;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root gets no LayoutParams from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root
    // rather than the parent, while a non-null parent still supplies LayoutParams; the attach is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; the block is left only by a break or by the return at its end.
    missingId: {
      id = R.id.clClickArea;
      // If a view with this ID exists but is not a ConstraintLayout, the cast throws
      // ClassCastException; only a missing view leads to the break.
      ConstraintLayout clClickArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clClickArea == null) {
        break missingId;
      }

      id = R.id.clFb;
      ConstraintLayout clFb = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFb == null) {
        break missingId;
      }

      id = R.id.clFunc2;
      ConstraintLayout clFunc2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFunc2 == null) {
        break missingId;
      }

      id = R.id.clGetFreeTrial;
      ConstraintLayout clGetFreeTrial = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGetFreeTrial == null) {
        break missingId;
      }

      id = R.id.clGifCode;
      ConstraintLayout clGifCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGifCode == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clJoinDiscord;
      ConstraintLayout clJoinDiscord = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clJoinDiscord == null) {
        break missingId;
      }

      id = R.id.clPp;
      ConstraintLayout clPp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPp == null) {
        break missingId;
      }

      id = R.id.clSelectLanguage;
      ConstraintLayout clSelectLanguage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSelectLanguage == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clTou;
      ConstraintLayout clTou = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTou == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; casting rootView throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new ActivitySetBinding((ConstraintLayout) rootView, clClickArea, clFb, clFunc2,
          clGetFreeTrial, clGifCode, clHeader, clJoinDiscord, clPp, clSelectLanguage, clShare,
          clTou, ivBack, statusView, tvUserId);
    }
    // getResourceName yields the package:type/entry form, so if clFb is absent the message ends in
    // id/clFb. Only the first missing view in lookup order is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
