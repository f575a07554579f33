/*
 * Keeps typed references to the views of the fragment_chat layout, resolved once by bind so
 * callers avoid repeated lookups. The inflate methods build the tree from that layout and pass its
 * root to bind. bind checks the header, the tab strip, the text views and the pager in sequence
 * and throws on the first absent id. An instance is created only when all lookups succeed, so its
 * public fields are never null.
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

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivVipEntrance;

  @NonNull
  public final SlidingTabLayout2 slidingTabLayout;

  /**
   * Held as plain View because its lookup in bind has no cast, so any view class with the
   * status_view id is accepted.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvDiamondInfo;

  @NonNull
  public final ViewPager2 vpChatBot;

  /**
   * Private, so only bind can call it, and only after confirming that each argument is non-null.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivSearch, @NonNull ImageView ivVipEntrance,
      @NonNull SlidingTabLayout2 slidingTabLayout, @NonNull View statusView,
      @NonNull TextView textView2, @NonNull TextView tvCustomize, @NonNull TextView tvDiamondInfo,
      @NonNull ViewPager2 vpChatBot) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivSearch = ivSearch;
    this.ivVipEntrance = ivVipEntrance;
    this.slidingTabLayout = slidingTabLayout;
    this.statusView = statusView;
    this.textView2 = textView2;
    this.tvCustomize = tvCustomize;
    this.tvDiamondInfo = tvDiamondInfo;
    this.vpChatBot = vpChatBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the layout's own root, not
    // the parent, is what gets added below and then passed to bind; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the constructor call, and id keeps the failing value. For
    // example, if slidingTabLayout is missing, id still equals R.id.slidingTabLayout when control
    // leaves the block, the message names that entry, and the views after it are never looked up.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivVipEntrance;
      ImageView ivVipEntrance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipEntrance == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout2 slidingTabLayout = (SlidingTabLayout2) ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvCustomize;
      TextView tvCustomize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tvDiamondInfo;
      TextView tvDiamondInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondInfo == null) {
        break missingId;
      }

      id = R.id.vpChatBot;
      ViewPager2 vpChatBot = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpChatBot == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root raises ClassCastException only
      // once every child lookup has succeeded.
      return new FragmentChatBinding((ConstraintLayout) rootView, clHeader, ivSearch,
          ivVipEntrance, slidingTabLayout, statusView, textView2, tvCustomize, tvDiamondInfo,
          vpChatBot);
    }
    // The lookup runs only on the failure path and turns the numeric id into its resource entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
