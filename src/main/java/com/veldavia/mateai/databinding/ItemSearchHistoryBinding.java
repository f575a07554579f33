/*
 * Wraps the item_search_history layout and exposes its one TextView child, tvSearch, alongside the
 * root ConstraintLayout. Both inflate paths inflate the layout and then hand the root to bind,
 * which either returns a binding or throws when tvSearch is absent.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after confirming that tvSearch is non-null.
   */
  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is inflated without a container's layout params.
   */
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root. Attaching on request needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, tvSearch);
    }
    // For this layout, the only id that can reach here is tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
