/*
 * Binds the explore-template item layout, a class-name label and a RecyclerView of templates, to
 * typed fields. inflate builds the view tree from R.layout.item_explore_template_all and passes it
 * to bind. bind finds both children by id before calling the private constructor, so both public
 * fields are set whenever an instance exists.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.mateai.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ItemExploreTemplateAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvTemplate;

  @NonNull
  public final TextView tvClassName;

  private ItemExploreTemplateAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvTemplate, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.rlvTemplate = rlvTemplate;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreTemplateAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreTemplateAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.item_explore_template_all, parent, false);
    if (attachToParent) {
      // parent must be non-null here despite being marked nullable, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreTemplateAllBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rlvTemplate;
      // rlvTemplate is checked first, so when both views are missing its id is the one reported.
      RecyclerView rlvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rlvTemplate == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemExploreTemplateAllBinding((ConstraintLayout) rootView, rlvTemplate,
          tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
