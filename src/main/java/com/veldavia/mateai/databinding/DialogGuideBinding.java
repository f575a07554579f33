/*
 * Binds the dialog_guide layout, which holds a content container, a close icon, a ViewPager2, two
 * indicator icons, an indicator LinearLayout, a plain mask view and a try-now label. inflate
 * builds the view tree from the layout, and bind runs eight ID lookups in a fixed order. The
 * binding is created only if all eight succeed; otherwise a NullPointerException names the first
 * absent ID. getRoot returns the root passed to bind, which must be a ConstraintLayout.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  /**
   * Declared as a plain View, so the lookup accepts any view class carrying this ID.
   */
  @NonNull
  public final View ivMask;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvTryNow;

  /**
   * Only the pager view itself is bound; no adapter or page setup happens in this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DialogGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivIndicator1, @NonNull ImageView ivIndicator2, @NonNull View ivMask,
      @NonNull LinearLayout llIndicator, @NonNull TextView tvTryNow,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivMask = ivMask;
    this.llIndicator = llIndicator;
    this.tvTryNow = tvTryNow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false even when attaching is requested, so the result is the
    // layout root and not the parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    int id;
    // The order of these blocks decides which ID is reported when several are missing. With both
    // ivIndicator1 and viewPager absent, the error names ivIndicator1 because its lookup runs
    // first.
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

      id = R.id.ivIndicator1;
      ImageView ivIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.ivIndicator2;
      ImageView ivIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.ivMask;
      View ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tvTryNow;
      TextView tvTryNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNow == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a root of the wrong type
      // that also lacks children reports the missing ID rather than a ClassCastException.
      return new DialogGuideBinding((ConstraintLayout) rootView, clContent, ivClose, ivIndicator1,
          ivIndicator2, ivMask, llIndicator, tvTryNow, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
