/*
 * Binds the dialog_gif_code layout: a gift-code edit field, a close icon, confirm and gift-code
 * labels, and a view held under the name spinner. The inflate overloads produce the root and
 * delegate to bind. bind finds each of the five children in order and either builds the binding or
 * throws naming the first missing ID.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class DialogGifCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGiftCode;

  @NonNull
  public final ImageView ivClose;

  /**
   * Kept as a plain View, so a view of any class with this ID satisfies the lookup; callers
   * needing a specific type must cast it themselves.
   */
  @NonNull
  public final View spinner;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGiftCode;

  private DialogGifCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etGiftCode,
      @NonNull ImageView ivClose, @NonNull View spinner, @NonNull TextView tvConfirm,
      @NonNull TextView tvGiftCode) {
    this.rootView = rootView;
    this.etGiftCode = etGiftCode;
    this.ivClose = ivClose;
    this.spinner = spinner;
    this.tvConfirm = tvConfirm;
    this.tvGiftCode = tvGiftCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGifCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGifCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gif_code, parent, false);
    // With a null parent this branch must not be taken, because addView would then be called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGifCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etGiftCode;
      EditText etGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (etGiftCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spinner;
      View spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGiftCode;
      TextView tvGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCode == null) {
        break missingId;
      }

      return new DialogGifCodeBinding((ConstraintLayout) rootView, etGiftCode, ivClose, spinner,
          tvConfirm, tvGiftCode);
    }
    // id holds the value set just before the failed lookup. For example, if etGiftCode and ivClose
    // are found but spinner is not, the message names spinner and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
