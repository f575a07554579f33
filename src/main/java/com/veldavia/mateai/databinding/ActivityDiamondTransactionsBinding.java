/*
 * Gives typed, non-null references to the seven views of the activity_diamond_transactions layout.
 * inflate inflates the layout and passes the root to bind, which checks each required id in order.
 * bind throws a NullPointerException naming the first absent id; otherwise it casts the root to
 * ConstraintLayout and builds the instance. Fields are final and fixed at bind time, and getRoot
 * returns the root bind received.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityDiamondTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * Typed as SlidingTabLayout2, as viewPager is ViewPager2, so views of those classes or
   * subclasses must sit under these ids, or bind throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  /**
   * The id status_view must hold a FrameLayout here, since bind casts it; a different class fails
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDiamondTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDiamond,
      @NonNull SlidingTabLayout2 slidingTabLayout, @NonNull FrameLayout statusView,
      @NonNull TextView tvDiamond, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDiamond = ivDiamond;
    this.slidingTabLayout = slidingTabLayout;
    this.statusView = statusView;
    this.tvDiamond = tvDiamond;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned. parent must be non-null if
    // attachToParent is true, and when bind fails, the root has already been added.
    View root = inflater.inflate(R.layout.activity_diamond_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants have the seven ids. Only the cast after every lookup
   * passes checks that the root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityDiamondTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the failed view; for
      // example, with ivBack present and ivDiamond absent, the message names ivDiamond.
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout2 slidingTabLayout = (SlidingTabLayout2) ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      FrameLayout statusView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; this cast is the only type check on
      // the root.
      return new ActivityDiamondTransactionsBinding((ConstraintLayout) rootView, ivBack, ivDiamond,
          slidingTabLayout, statusView, tvDiamond, tvTitle, viewPager);
    }
    // id names the lookup that returned null, e.g. "com.veldavia.mateai:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
