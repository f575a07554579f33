/*
 * Wraps the fragment_explore_template layout, whose only required child is a single RecyclerView.
 * inflate turns the layout into a view and passes its root to bind. bind looks up rlv_template and
 * fails at once if it is absent.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
public final class FragmentExploreTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvTemplate;

  private FragmentExploreTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvTemplate) {
    this.rootView = rootView;
    this.rlvTemplate = rlvTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root reaches bind; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_explore_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreTemplateBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block is needed, and the check and error sit inline. A
    // missing rlv_template throws NullPointerException carrying its full resource name, and no
    // binding is created.
    int id = R.id.rlv_template;
    RecyclerView rlvTemplate = ViewBindings.findChildViewById(rootView, id);
    if (rlvTemplate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new FragmentExploreTemplateBinding((ConstraintLayout) rootView, rlvTemplate);
  }
}
