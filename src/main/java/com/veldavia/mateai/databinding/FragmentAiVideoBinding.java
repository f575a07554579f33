/*
 * Inflates fragment_ai_video, or wraps an existing view, and keeps final references to six views
 * inside its ConstraintLayout root, among them a SlidingTabLayout2 and a ViewPager2. Every inflate
 * call ends in bind, which finds the views by id in a fixed order and builds the instance through
 * the private constructor only once all six exist. The class only locates these views; it sets no
 * listeners, adapters or text on them.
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
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.flyco.tablayout.SlidingTabLayout2;

public final class FragmentAiVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipEntrance;

  /**
   * Looked up under R.id.status_view; the field name is a camel-case form of the id, as tabLayout
   * is for tab_layout, not the id itself.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TextView tvDiamondInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPage2;

  private FragmentAiVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVipEntrance, @NonNull View statusView,
      @NonNull SlidingTabLayout2 tabLayout, @NonNull TextView tvDiamondInfo,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.ivVipEntrance = ivVipEntrance;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tvDiamondInfo = tvDiamondInfo;
    this.tvTitle = tvTitle;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to decide where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivVipEntrance;
      ImageView ivVipEntrance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipEntrance == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view under tab_layout of another class makes this cast throw ClassCastException instead
      // of taking the missing-view path.
      SlidingTabLayout2 tabLayout = (SlidingTabLayout2) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDiamondInfo;
      TextView tvDiamondInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null, so every field of the new
      // instance is set.
      return new FragmentAiVideoBinding((ConstraintLayout) rootView, ivVipEntrance, statusView,
          tabLayout, tvDiamondInfo, tvTitle, viewPage2);
    }
    // The id variable that each step overwrote now names the view that was not found, for example
    // R.id.tvTitle when ivVipEntrance, status_view, tab_layout and tvDiamondInfo were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
