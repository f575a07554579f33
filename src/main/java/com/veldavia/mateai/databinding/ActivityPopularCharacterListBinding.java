/*
 * Wraps the activity_popular_character_list layout: a ConstraintLayout root with six required
 * children, including a RecyclerView and a SmartRefreshLayout. Callers inflate through either
 * overload or hand an existing tree to bind, which checks every child before it builds the
 * binding. If a child is missing, bind throws instead of returning a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only bind creates instances, so every public field refers to a view that was found in the tree
 * passed to it.
 */
public final class ActivityPopularCharacterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcyChatBot;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Bound to R.id.status_view, not to an id spelled like the field.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvTitle;

  private ActivityPopularCharacterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rcyChatBot,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View statusView,
      @NonNull TextView tvCustomize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcyChatBot = rcyChatBot;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.tvCustomize = tvCustomize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularCharacterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params;
    // adding to the parent happens on the next lines.
    View root = inflater.inflate(R.layout.activity_popular_character_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularCharacterListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so if several ids are missing, the earliest in
      // this sequence is the one reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcyChatBot;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here instead of reaching
      // the null check.
      RecyclerView rcyChatBot = ViewBindings.findChildViewById(rootView, id);
      if (rcyChatBot == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvCustomize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPopularCharacterListBinding((ConstraintLayout) rootView, ivBack, rcyChatBot,
          smartRefreshLayout, statusView, tvCustomize, tvTitle);
    }
    // Reached only through a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
