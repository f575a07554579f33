/*
 * Provides typed access to the fragment_explore_all layout: a banner image, a Material
 * CollapsingToolbarLayout, two RecyclerViews and a label. Inflation goes through inflate, which
 * hands the new root to bind. bind finds all five views by ID in a fixed order and constructs the
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class FragmentExploreAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  /**
   * Looked up by ID under the root like the other views; a view of another type under
   * collapsing_toolbar fails the typed assignment in bind.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView rcyTool;

  @NonNull
  public final RecyclerView rlvTemplate;

  @NonNull
  public final TextView tvLabelTool;

  /**
   * Private; only bind calls it, and only once all five views are non-null.
   */
  private FragmentExploreAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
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
  public static FragmentExploreAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout's own root. Attaching, if asked
    // for, follows through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreAllBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups go banner, collapsing_toolbar, rcy_tool, rlv_template, tv_label_tool. If rcy_tool is
    // absent, id equals R.id.rcy_tool when the block is left, and the last two views are not
    // checked.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.rcy_tool;
      RecyclerView rcyTool = ViewBindings.findChildViewById(rootView, id);
      if (rcyTool == null) {
        break missingId;
      }

      id = R.id.rlv_template;
      RecyclerView rlvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rlvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_label_tool;
      TextView tvLabelTool = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTool == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all five lookups succeeded.
      return new FragmentExploreAllBinding((ConstraintLayout) rootView, banner, collapsingToolbar,
          rcyTool, rlvTemplate, tvLabelTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
