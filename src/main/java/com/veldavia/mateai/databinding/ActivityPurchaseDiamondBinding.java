/*
 * Inflates or wraps the activity_purchase_diamond layout and holds typed references to twenty of
 * its descendant views plus the root ConstraintLayout. Both inflate overloads funnel into bind.
 * bind resolves the views one at a time in declaration order and calls the private constructor
 * only after all twenty are found, so every public field of a built instance is non-null and stays
 * tied to the view tree that was bound. If any view is absent, bind throws before any instance
 * exists, naming the first id it could not resolve.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;

public final class ActivityPurchaseDiamondBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clPurchase;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * The lookup result is assigned to a LinearLayoutCompat, so the view with this id must be that
   * class or a subclass; another type fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llExchangeInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcyPackages;

  /**
   * Unlike the status_view fields in the other bindings, this one is typed FrameLayout, so the
   * layout's status_view must be a FrameLayout or bind fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView tvCurDiamonds;

  @NonNull
  public final TextView tvExchangeCharacterPhoto;

  @NonNull
  public final TextView tvExchangeImage;

  @NonNull
  public final TextView tvExchangeVideo;

  @NonNull
  public final TextView tvExchangeVoiceChat;

  @NonNull
  public final TextView tvLabelMyDiamonds;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvRecords;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order in bind must match this parameter order; eleven parameters share the
   * TextView type, so swapping two of them still compiles yet binds the wrong widget to a field.
   */
  private ActivityPurchaseDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clPurchase,
      @NonNull ImageView imageView6, @NonNull ImageView ivBack, @NonNull ImageView ivDiamond,
      @NonNull LinearLayoutCompat llExchangeInfo, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rcyPackages, @NonNull FrameLayout statusView,
      @NonNull TextView tvCurDiamonds, @NonNull TextView tvExchangeCharacterPhoto,
      @NonNull TextView tvExchangeImage, @NonNull TextView tvExchangeVideo,
      @NonNull TextView tvExchangeVoiceChat, @NonNull TextView tvLabelMyDiamonds,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPurchase, @NonNull TextView tvRecords,
      @NonNull TextView tvTermsOfUse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clPurchase = clPurchase;
    this.imageView6 = imageView6;
    this.ivBack = ivBack;
    this.ivDiamond = ivDiamond;
    this.llExchangeInfo = llExchangeInfo;
    this.nestedScrollView = nestedScrollView;
    this.rcyPackages = rcyPackages;
    this.statusView = statusView;
    this.tvCurDiamonds = tvCurDiamonds;
    this.tvExchangeCharacterPhoto = tvExchangeCharacterPhoto;
    this.tvExchangeImage = tvExchangeImage;
    this.tvExchangeVideo = tvExchangeVideo;
    this.tvExchangeVoiceChat = tvExchangeVoiceChat;
    this.tvLabelMyDiamonds = tvLabelMyDiamonds;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPurchase = tvPurchase;
    this.tvRecords = tvRecords;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // container-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attachment
    // happens through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDiamondBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw after this block. If clCard and clPurchase
    // are found but imageView6 is missing, id holds R.id.imageView6 when the block exits, so that
    // id is reported and the remaining seventeen lookups are skipped.
    missingId: {
      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clPurchase;
      ConstraintLayout clPurchase = ViewBindings.findChildViewById(rootView, id);
      if (clPurchase == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.llExchangeInfo;
      LinearLayoutCompat llExchangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcyPackages;
      RecyclerView rcyPackages = ViewBindings.findChildViewById(rootView, id);
      if (rcyPackages == null) {
        break missingId;
      }

      // The resource id is status_view while the field is statusView; a rename of either side must
      // keep this mapping.
      id = R.id.status_view;
      FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvCurDiamonds;
      TextView tvCurDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDiamonds == null) {
        break missingId;
      }

      id = R.id.tvExchangeCharacterPhoto;
      TextView tvExchangeCharacterPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCharacterPhoto == null) {
        break missingId;
      }

      id = R.id.tvExchangeImage;
      TextView tvExchangeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeImage == null) {
        break missingId;
      }

      id = R.id.tvExchangeVideo;
      TextView tvExchangeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeVideo == null) {
        break missingId;
      }

      id = R.id.tvExchangeVoiceChat;
      TextView tvExchangeVoiceChat = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeVoiceChat == null) {
        break missingId;
      }

      id = R.id.tvLabelMyDiamonds;
      TextView tvLabelMyDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMyDiamonds == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvRecords;
      TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the bound root itself is a ConstraintLayout; otherwise the cast throws
      // ClassCastException after all twenty lookups have passed.
      return new ActivityPurchaseDiamondBinding((ConstraintLayout) rootView, clCard, clPurchase,
          imageView6, ivBack, ivDiamond, llExchangeInfo, nestedScrollView, rcyPackages, statusView,
          tvCurDiamonds, tvExchangeCharacterPhoto, tvExchangeImage, tvExchangeVideo,
          tvExchangeVoiceChat, tvLabelMyDiamonds, tvPrivacyPolicy, tvPurchase, tvRecords,
          tvTermsOfUse, tvTitle);
    }
    // Reached only through a break, so id always names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
