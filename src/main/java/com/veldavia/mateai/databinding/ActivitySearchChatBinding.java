/*
 * Inflates or wraps the activity_search_chat layout and holds typed references to thirteen
 * descendant views, including a TemplateView and two separate RecyclerViews, plus the root
 * ConstraintLayout. Both inflate overloads end in bind, which looks the views up in a fixed order
 * and calls the private constructor only after all thirteen are found. A missing view makes bind
 * throw before any instance is built, so callers never receive a partly filled binding.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivitySearchChatBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns to TemplateView, so the view with this id must be that class; a plain view
   * there fails in bind with ClassCastException.
   */
  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This field and rcySearchResult come from two different ids, so each RecyclerView needs its own
   * adapter and manager set by the caller.
   */
  @NonNull
  public final RecyclerView rcySearchHistory;

  @NonNull
  public final RecyclerView rcySearchResult;

  /**
   * Typed as a plain View, so the layout may use any view class for status_view.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvLabelHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind; several parameters share ImageView,
   * ConstraintLayout or RecyclerView, so a swap compiles silently.
   */
  private ActivitySearchChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivClearHistory, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rcySearchHistory, @NonNull RecyclerView rcySearchResult,
      @NonNull View statusView, @NonNull TextView tvLabelHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clHistory = clHistory;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClearHistory = ivClearHistory;
    this.ivSearch = ivSearch;
    this.rcySearchHistory = rcySearchHistory;
    this.rcySearchResult = rcySearchResult;
    this.statusView = statusView;
    this.tvLabelHistory = tvLabelHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChatBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out to the throw below. If etSearch is missing, for example,
    // id holds R.id.etSearch, that name is reported, and the nine lookups after it are skipped.
    missingId: {
      id = R.id.adTemplate;
      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClearHistory;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rcySearchHistory;
      RecyclerView rcySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcySearchHistory == null) {
        break missingId;
      }

      id = R.id.rcySearchResult;
      RecyclerView rcySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcySearchResult == null) {
        break missingId;
      }

      // The resource id status_view maps to the field statusView.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvLabelHistory;
      TextView tvLabelHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHistory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; another root type throws
      // ClassCastException here after every lookup succeeded.
      return new ActivitySearchChatBinding((ConstraintLayout) rootView, adTemplate, clHistory,
          clSearch, etSearch, ivBack, ivClear, ivClearHistory, ivSearch, rcySearchHistory,
          rcySearchResult, statusView, tvLabelHistory, tvTitle);
    }
    // The error names the full resource entry, such as "com.veldavia.mateai:id/etSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
