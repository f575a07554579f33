/*
 * Binds the layout_create_image layout, exposing a RecyclerView rcyImgStyle and a TextView
 * tvCreateImgTip under a ConstraintLayout root. inflate creates the tree, optionally attaches it,
 * and hands the root to bind. bind resolves both children or throws, naming the first absent one.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
public final class LayoutCreateImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound; this class sets neither its adapter nor its layout
   * manager.
   */
  public final RecyclerView rcyImgStyle;

  public final TextView tvCreateImgTip;

  private LayoutCreateImageBinding(ConstraintLayout rootView,
      RecyclerView rcyImgStyle, TextView tvCreateImgTip) {
    this.rootView = rootView;
    this.rcyImgStyle = rcyImgStyle;
    this.tvCreateImgTip = tvCreateImgTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutCreateImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCreateImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's params without
    // adding it twice when addView runs below.
    View root = inflater.inflate(R.layout.layout_create_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCreateImageBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rcyImgStyle;
      RecyclerView rcyImgStyle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyImgStyle == null) {
        break missingId;
      }

      id = R.id.tvCreateImgTip;
      TextView tvCreateImgTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateImgTip == null) {
        break missingId;
      }

      // Both lookups have succeeded here. The root cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new LayoutCreateImageBinding((ConstraintLayout) rootView, rcyImgStyle, tvCreateImgTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
