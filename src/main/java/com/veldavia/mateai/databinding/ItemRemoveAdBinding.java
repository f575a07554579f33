package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b8.b_2;
import b8.c_2;

import com.veldavia.mateai.AppResources;

/**
 * Typed handle on the item_remove_ad layout. Once bind returns, ivIcon, tvDesc and tvTemplateName
 * are all non-null.
 */
public final class ItemRemoveAdBinding implements b_2 {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvDesc;

  public final TextView tvTemplateName;

  private ItemRemoveAdBinding(ConstraintLayout rootView, ImageView ivIcon,
      TextView tvDesc, TextView tvTemplateName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until the caller
   * attaches it to a container.
   */
  public static ItemRemoveAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRemoveAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_remove_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRemoveAdBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.Id.ivIcon;
      ImageView ivIcon = (ImageView) c_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.Id.tvDesc;
      TextView tvDesc = (TextView) c_2.a(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.Id.tvTemplateName;
      TextView tvTemplateName = (TextView) c_2.a(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout. The
      // missing-view path below is reached only through a break.
      return new ItemRemoveAdBinding((ConstraintLayout) rootView, ivIcon, tvDesc, tvTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
