/*
 * Binds the fragment_income layout, exposing a RecyclerView and the SmartRefreshLayout around it
 * as fields. Either inflate overload builds the layout and calls bind, which looks up both
 * children by ID and throws if either is absent, so a constructed instance always holds both.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyIncome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyIncome, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcyIncome = rcyIncome;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens below only when requested, and a null parent
    // then causes NullPointerException.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the ID that was not found.
    missingId: {
      id = R.id.rcyIncome;
      RecyclerView rcyIncome = ViewBindings.findChildViewById(rootView, id);
      if (rcyIncome == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Found by ID anywhere under the root; nothing here checks that the RecyclerView sits inside
      // this refresh layout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentIncomeBinding((ConstraintLayout) rootView, rcyIncome, refreshLayout);
    }
    // Reports the missing view by its resource name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
