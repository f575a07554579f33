/*
 * Binds the layout_logo_design layout, giving typed access to the RecyclerView rcyLogoDesign and
 * the TextView tvLogoDesignTip. Both inflate overloads end in bind. bind looks up the RecyclerView
 * first and the TextView second, and builds the binding only if neither is missing.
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
public final class LayoutLogoDesignBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound as a RecyclerView. This class configures nothing on it, leaving adapter setup to
   * callers.
   */
  public final RecyclerView rcyLogoDesign;

  public final TextView tvLogoDesignTip;

  private LayoutLogoDesignBinding(ConstraintLayout rootView,
      RecyclerView rcyLogoDesign, TextView tvLogoDesignTip) {
    this.rootView = rootView;
    this.rcyLogoDesign = rcyLogoDesign;
    this.tvLogoDesignTip = tvLogoDesignTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutLogoDesignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLogoDesignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the explicit addView decides
    // attachment. With attachToParent true, a non-null parent is required.
    View root = inflater.inflate(R.layout.layout_logo_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutLogoDesignBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rcyLogoDesign;
      RecyclerView rcyLogoDesign = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyLogoDesign == null) {
        break missingId;
      }

      id = R.id.tvLogoDesignTip;
      TextView tvLogoDesignTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogoDesignTip == null) {
        break missingId;
      }

      return new LayoutLogoDesignBinding((ConstraintLayout) rootView, rcyLogoDesign, tvLogoDesignTip);
    }
    // id names whichever lookup broke out, so a missing rcyLogoDesign is reported even if
    // tvLogoDesignTip is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
