/*
 * Wraps the item_explore_all_header layout: a ConstraintLayout root with three required children,
 * an ImageView, a RecyclerView and a TextView. inflate creates the tree and passes its root to
 * bind, which looks up the three children in order. If any is absent, bind throws naming its
 * resource id; otherwise it returns the holder.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.mateai.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public final class ItemExploreAllHeaderBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  /**
   * Typed as RecyclerView, so a view of another class under id rcyTool makes bind throw a
   * ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final RecyclerView rcyTool;

  @NonNull
  public final TextView tvLabelTool;

  private ItemExploreAllHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull RecyclerView rcyTool, @NonNull TextView tvLabelTool) {
    this.rootView = rootView;
    this.banner = banner;
    this.rcyTool = rcyTool;
    this.tvLabelTool = tvLabelTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreAllHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes produce no layout params, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreAllHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but false lets the parent supply layout params without adding
    // the view, the usual choice when a container will add it later; true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_explore_all_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreAllHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id in `id`.
    int id;
    missingId: {
      // If banner is found but rcyTool is not, the block breaks with id equal to R.id.rcyTool, and
      // tvLabelTool is never looked up.
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rcyTool;
      RecyclerView rcyTool = ViewBindings.findChildViewById(rootView, id);
      if (rcyTool == null) {
        break missingId;
      }

      id = R.id.tvLabelTool;
      TextView tvLabelTool = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTool == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ItemExploreAllHeaderBinding((ConstraintLayout) rootView, banner, rcyTool,
          tvLabelTool);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
