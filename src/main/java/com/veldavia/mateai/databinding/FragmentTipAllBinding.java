/*
 * Holds direct references to the views of the fragment_tip_all layout: a banner image, a
 * collapsing toolbar, two RecyclerViews and a text label. Both inflate overloads build the view
 * tree and hand its root to bind, which finds each required child by id. bind either returns a
 * binding whose fields all point into that one tree, or throws naming the first id it could not
 * find, so a caller never gets a partly filled binding.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentTipAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView rcyTool;

  @NonNull
  public final RecyclerView rlvTemplate;

  @NonNull
  public final TextView tvLabelTool;

  private FragmentTipAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView rcyTool,
      @NonNull RecyclerView rlvTemplate, @NonNull TextView tvLabelTool) {
    this.rootView = rootView;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.rcyTool = rcyTool;
    this.rlvTemplate = rlvTemplate;
    this.tvLabelTool = tvLabelTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the new root, but attaching is left
    // until after inflating so the inflater returns the new view and not the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tip_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. Lookups run in
    // field order and stop at the first gap, so if banner and collapsingToolbar are found but
    // rcyTool is not, the exception names rcyTool.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.rcyTool;
      RecyclerView rcyTool = ViewBindings.findChildViewById(rootView, id);
      if (rcyTool == null) {
        break missingId;
      }

      id = R.id.rlvTemplate;
      RecyclerView rlvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rlvTemplate == null) {
        break missingId;
      }

      id = R.id.tvLabelTool;
      TextView tvLabelTool = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTool == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a ConstraintLayout.
      return new FragmentTipAllBinding((ConstraintLayout) rootView, banner, collapsingToolbar,
          rcyTool, rlvTemplate, tvLabelTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
