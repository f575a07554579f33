/*
 * Binds item_explore_template, exposing two ImageViews and two TextViews under a ConstraintLayout
 * root. inflate creates the views and passes the root to bind, which finds each child by id in a
 * fixed order and throws at the first one absent. The ids ivIcon, tvDesc and tvTemplateName are
 * the same R.id constants that ItemHotFuncBinding looks up; since ids are app-wide, each binding
 * only searches within its own root.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

/**
 * Binds the views of {@code item_explore_template.xml}.
 */
public final class ItemExploreTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTemplateName;

  private ItemExploreTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvTemplateName) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_explore_template, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the exception below names the first child not
    // found; ivCollect is checked first.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new ItemExploreTemplateBinding((ConstraintLayout) rootView, ivCollect, ivIcon, tvDesc,
          tvTemplateName);
    }
    // The failing id is reported in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
