/*
 * Binds the fragment_expense layout, exposing its list and the SmartRefreshLayout that contains
 * the list's refresh handling. The inflate methods create the view tree from that layout and hand
 * its root to bind. bind looks up the list first and then the refresh layout, and throws on the
 * first id it cannot find. A binding is built only when both views are present, so neither field
 * is ever null.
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

public final class FragmentExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyExpense;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyExpense, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcyExpense = rcyExpense;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the value passed to bind is the layout root, not the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If rcyExpense resolves but refreshLayout does
    // not, id is R.id.refreshLayout at the break; if both are missing, only rcyExpense is named.
    missingId: {
      id = R.id.rcyExpense;
      RecyclerView rcyExpense = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyExpense == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass, so a root of another class fails with
      // ClassCastException instead of the missing-id message.
      return new FragmentExpenseBinding((ConstraintLayout) rootView, rcyExpense, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
