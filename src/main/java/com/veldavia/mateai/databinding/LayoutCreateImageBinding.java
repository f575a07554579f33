package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b8.b_2;
import b8.c_2;

import com.veldavia.mateai.AppResources;

/**
 * Typed handle on the layout_create_image layout. Once bind returns, rcyImgStyle and
 * tvCreateImgTip are never null.
 */
public final class LayoutCreateImageBinding implements b_2 {
  private final ConstraintLayout rootView;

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

  /**
   * parent gives the root its layout parameters during inflation. The root is attached only
   * afterwards when attachToParent is true, and passing true with a null parent throws.
   */
  public static LayoutCreateImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.layout_create_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCreateImageBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.Id.rcyImgStyle;
      RecyclerView rcyImgStyle = (RecyclerView) c_2.a(rootView, id);
      if (rcyImgStyle == null) {
        break missingId;
      }

      id = AppResources.Id.tvCreateImgTip;
      TextView tvCreateImgTip = (TextView) c_2.a(rootView, id);
      if (tvCreateImgTip == null) {
        break missingId;
      }

      return new LayoutCreateImageBinding((ConstraintLayout) rootView, rcyImgStyle, tvCreateImgTip);
    }
    // id holds the last lookup made before the break, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
