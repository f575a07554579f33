/*
 * Binds the activity_splash layout. inflate builds the view tree from the resource, optionally
 * attaches it to a parent, and then calls bind. bind finds ten required views under the root and
 * passes them to the private constructor, which keeps them in final fields. As a result, every
 * binding holds non-null references. A missing view fails in bind with a NullPointerException, and
 * a view of the wrong class fails there with a ClassCastException, rather than failing at first
 * use.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root view that bind receives and casts to ConstraintLayout; getRoot returns this same instance
   * every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFlower;

  @NonNull
  public final ImageView ivLeftLeaf;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRightLeaf;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so for bind's cast to pass, the layout element with
   * ID llStar must be that class or a subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat llStar;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvMateAi;

  /**
   * This field is an ImageView even though its name starts with tv, matching the cast in bind;
   * changing the layout element to a TextView would make bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvTip;

  @NonNull
  public final TextView tvUserNum;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlower, @NonNull ImageView ivLeftLeaf, @NonNull ImageView ivLoad,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRightLeaf,
      @NonNull LinearLayoutCompat llStar, @NonNull View statusView, @NonNull TextView tvMateAi,
      @NonNull ImageView tvTip, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.clFlower = clFlower;
    this.ivLeftLeaf = ivLeftLeaf;
    this.ivLoad = ivLoad;
    this.ivLogo = ivLogo;
    this.ivRightLeaf = ivRightLeaf;
    this.llStar = llStar;
    this.statusView = statusView;
    this.tvMateAi = tvMateAi;
    this.tvTip = tvTip;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout attributes get no container to produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root itself; attaching
    // happens separately, and only when requested.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.clFlower;
      ConstraintLayout clFlower = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFlower == null) {
        break missingId;
      }

      id = R.id.ivLeftLeaf;
      ImageView ivLeftLeaf = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLeaf == null) {
        break missingId;
      }

      id = R.id.ivLoad;
      ImageView ivLoad = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivRightLeaf;
      ImageView ivRightLeaf = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightLeaf == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayoutCompat llStar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      // The layout ID status_view is snake_case while the field is statusView; no cast is needed
      // because the field is a plain View.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvMateAi;
      TextView tvMateAi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMateAi == null) {
        break missingId;
      }

      id = R.id.tvTip;
      ImageView tvTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUserNum;
      TextView tvUserNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // Reached only after all ten views are found; the root cast requires the view passed to bind
      // to be a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, clFlower, ivLeftLeaf, ivLoad,
          ivLogo, ivRightLeaf, llStar, statusView, tvMateAi, tvTip, tvUserNum);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the exception names,
    // for example, id/ivLoad when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
