package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import c8.b_2;
import c8.c_2;

import com.veldavia.mateai.R;

/**
 * Holds the views of R.layout.dialog_upgrade_vip. The root and all five child fields are fixed at
 * bind time and are never null.
 */
public final class DialogUpgradeVipBinding implements b_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpgrade;

  private DialogUpgradeVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTip, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the
    // layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upgrade_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, the exception names only the
      // first one met here.
      id = R.id.imageView3;
      // If a view under this id has another type, this throws ClassCastException instead of the
      // missing-view error.
      ImageView imageView3 = (ImageView) c_2.a(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) c_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = (TextView) c_2.a(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      return new DialogUpgradeVipBinding((ConstraintLayout) rootView, imageView3, tvCancel,
          tvContent, tvTip, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
