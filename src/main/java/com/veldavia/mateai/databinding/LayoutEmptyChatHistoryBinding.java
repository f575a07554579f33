/*
 * Gives typed access to the two views of the empty chat history layout, an image and a text label.
 * Inflating builds the tree, and bind pulls both children out by ID, failing if either one is
 * absent.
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

public final class LayoutEmptyChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Private; instances come only through inflate or bind, which confirm that both views exist
   * first.
   */
  private LayoutEmptyChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyChatHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      // This lookup runs first, so when both views are missing the error names ivEmpty.
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new LayoutEmptyChatHistoryBinding((ConstraintLayout) rootView, ivEmpty, tvNoRecord);
    }
    // id still holds the ID of the failed lookup and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
