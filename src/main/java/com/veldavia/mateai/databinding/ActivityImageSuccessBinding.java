/*
 * Gives typed access to the activity_image_success layout: the back image, the image named
 * ivGenerateImage, the more image, the status view and the save text. inflate builds the layout
 * and passes its root to bind, and bind can also wrap an existing tree. bind resolves all five
 * children before the private constructor runs, so a constructed binding never holds a null view.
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

public final class ActivityImageSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGenerateImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvSave;

  private ActivityImageSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGenerateImage, @NonNull ImageView ivMore, @NonNull View statusView,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGenerateImage = ivGenerateImage;
    this.ivMore = ivMore;
    this.statusView = statusView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent below,
    // and that call throws if parent is null.
    View root = inflater.inflate(R.layout.activity_image_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order, each setting id first. For example, with ivMore missing,
    // ivBack and ivGenerateImage resolve, the third check breaks, and the message names ivMore.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGenerateImage;
      ImageView ivGenerateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout or this cast throws. The arguments are
      // positional and match the constructor's parameter order.
      return new ActivityImageSuccessBinding((ConstraintLayout) rootView, ivBack, ivGenerateImage,
          ivMore, statusView, tvSave);
    }
    // Reached only from a break, with id holding the missing view's id; its resource name is put
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
