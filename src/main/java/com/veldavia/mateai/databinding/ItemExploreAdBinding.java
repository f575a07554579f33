/*
 * Binds item_explore_ad, whose ConstraintLayout root holds a TemplateView, a second
 * ConstraintLayout and two ShimmerFrameLayouts. inflate creates the views and calls bind, which
 * resolves the children in order and throws if one is absent. The root is exposed twice: as
 * getRoot() and as the public field clAdArea, so both refer to the same object and changes through
 * either affect the same view.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binds the views of {@code item_explore_ad.xml}.
 */
public final class ItemExploreAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TemplateView from the Google native ads templates library; it must exist in the layout or bind
   * fails.
   */
  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ConstraintLayout clAdArea;

  @NonNull
  public final ConstraintLayout loadingArea;

  @NonNull
  public final ShimmerFrameLayout shimmer1;

  @NonNull
  public final ShimmerFrameLayout shimmer2;

  private ItemExploreAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clAdArea,
      @NonNull ConstraintLayout loadingArea, @NonNull ShimmerFrameLayout shimmer1,
      @NonNull ShimmerFrameLayout shimmer2) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clAdArea = clAdArea;
    this.loadingArea = loadingArea;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_explore_ad, parent, false);
    // Attaching happens after inflation; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it names the missing child; no id is
    // assigned for clAdArea, because that view is not looked up.
    missingId: {
      id = R.id.adTemplate;
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      // The root view itself serves as the ad area.
      ConstraintLayout clAdArea = (ConstraintLayout) rootView;

      // Because clAdArea needs no lookup, a missing loadingArea is the next possible failure after
      // adTemplate.
      id = R.id.loadingArea;
      ConstraintLayout loadingArea = ViewBindings.findChildViewById(rootView, id);
      if (loadingArea == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      ShimmerFrameLayout shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      ShimmerFrameLayout shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      // rootView is cast once more for the rootView field, so both the field and clAdArea hold the
      // same ConstraintLayout instance.
      return new ItemExploreAdBinding((ConstraintLayout) rootView, adTemplate, clAdArea,
          loadingArea, shimmer1, shimmer2);
    }
    // getResourceName converts the failing id to its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
