/*
 * Binds the dialog_func_intro layout, exposing a close icon, a shaped image, title, description
 * and next labels, and a bottom container as final fields. Both inflate overloads inflate the
 * layout detached and hand the root to bind. bind resolves the six children in field order and
 * throws with the resource name of the first one it cannot find, so every field of a returned
 * binding is non-null.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogFuncIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivFunc;

  @NonNull
  public final TextView tvFuncDesc;

  @NonNull
  public final TextView tvFuncTitle;

  @NonNull
  public final TextView tvNext;

  private DialogFuncIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivFunc, @NonNull TextView tvFuncDesc,
      @NonNull TextView tvFuncTitle, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivClose = ivClose;
    this.ivFunc = ivFunc;
    this.tvFuncDesc = tvFuncDesc;
    this.tvFuncTitle = tvFuncTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuncIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuncIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the returned view the layout root. Attaching, when asked for, happens next through addView.
    View root = inflater.inflate(R.layout.dialog_func_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuncIntroBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means all six views exist; breaking out skips the constructor
    // and falls through to the error path with id still set.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFunc;
      // A view with this ID that is not a ShapeableImageView fails at this assignment with
      // ClassCastException instead of reaching the null check.
      ShapeableImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.tvFuncDesc;
      TextView tvFuncDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncDesc == null) {
        break missingId;
      }

      id = R.id.tvFuncTitle;
      TextView tvFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new DialogFuncIntroBinding((ConstraintLayout) rootView, clBottom, ivClose, ivFunc,
          tvFuncDesc, tvFuncTitle, tvNext);
    }
    // Both inflate overloads end in bind, so a layout missing any of these IDs makes inflate throw
    // this same exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
