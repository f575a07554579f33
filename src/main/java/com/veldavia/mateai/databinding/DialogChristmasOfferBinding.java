/*
 * Collects the eighteen required views of the dialog_christmas_offer layout into one immutable
 * holder. inflate inflates the layout and hands its root to bind, or bind is called on a tree
 * already inflated. bind resolves each child by id in a fixed order and stops at the first absent
 * one. It then throws a NullPointerException whose message carries that id's resource name, so a
 * single throw site covers every lookup. Field types are enforced at lookup: a view of the wrong
 * class under an expected id raises a ClassCastException rather than a missing-view error.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldavia.mateai.R;
import com.veldavia.mateai.widget.AutoPollRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
public final class DialogChristmasOfferBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a ConstraintLayout, which is the covariant return type
   * that getRoot declares here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivChristmasBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as AutoPollRecyclerView, so the view under id rcyVipRights1 must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AutoPollRecyclerView rcyVipRights1;

  /**
   * Same type rule as rcyVipRights1, checked separately for the id rcyVipRights2.
   */
  @NonNull
  public final AutoPollRecyclerView rcyVipRights2;

  @NonNull
  public final TextView tvCancelAnyTime;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvLabelSpecialOffer;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvNextBillingDetail;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvShowPrice;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private DialogChristmasOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPay, @NonNull ImageView ivChristmasBg, @NonNull ImageView ivClose,
      @NonNull AutoPollRecyclerView rcyVipRights1, @NonNull AutoPollRecyclerView rcyVipRights2,
      @NonNull TextView tvCancelAnyTime, @NonNull TextView tvColon, @NonNull TextView tvDiscountNum,
      @NonNull TextView tvLabelSpecialOffer, @NonNull TextView tvMinute,
      @NonNull TextView tvNextBillingDetail, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSecond, @NonNull TextView tvShowPrice,
      @NonNull TextView tvTermsOfUse, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.clPay = clPay;
    this.ivChristmasBg = ivChristmasBg;
    this.ivClose = ivClose;
    this.rcyVipRights1 = rcyVipRights1;
    this.rcyVipRights2 = rcyVipRights2;
    this.tvCancelAnyTime = tvCancelAnyTime;
    this.tvColon = tvColon;
    this.tvDiscountNum = tvDiscountNum;
    this.tvLabelSpecialOffer = tvLabelSpecialOffer;
    this.tvMinute = tvMinute;
    this.tvNextBillingDetail = tvNextBillingDetail;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSecond = tvSecond;
    this.tvShowPrice = tvShowPrice;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChristmasOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChristmasOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape layout params while bind still receives the
    // inflated root itself; the separate addView throws a NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_christmas_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChristmasOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id in `id`.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets a break report the failing view; moving an
      // assignment after its lookup would make the message name the previous view instead.
      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.ivChristmasBg;
      ImageView ivChristmasBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChristmasBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Because the lookup's return type is inferred from the variable, a child with this id that
      // is not an AutoPollRecyclerView throws a ClassCastException on assignment.
      id = R.id.rcyVipRights1;
      AutoPollRecyclerView rcyVipRights1 = ViewBindings.findChildViewById(rootView, id);
      if (rcyVipRights1 == null) {
        break missingId;
      }

      id = R.id.rcyVipRights2;
      AutoPollRecyclerView rcyVipRights2 = ViewBindings.findChildViewById(rootView, id);
      if (rcyVipRights2 == null) {
        break missingId;
      }

      id = R.id.tvCancelAnyTime;
      TextView tvCancelAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnyTime == null) {
        break missingId;
      }

      id = R.id.tvColon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tvDiscountNum;
      TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tvLabelSpecialOffer;
      TextView tvLabelSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSpecialOffer == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvNextBillingDetail;
      TextView tvNextBillingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBillingDetail == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvShowPrice;
      TextView tvShowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPrice == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Last lookup: if only tvTip2 is absent, seventeen views have already been found, yet the
      // block still breaks with id equal to R.id.tvTip2 and no binding is built.
      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException only once all children are present.
      return new DialogChristmasOfferBinding((ConstraintLayout) rootView, clPay, ivChristmasBg,
          ivClose, rcyVipRights1, rcyVipRights2, tvCancelAnyTime, tvColon, tvDiscountNum,
          tvLabelSpecialOffer, tvMinute, tvNextBillingDetail, tvOriginPrice, tvPrivacyPolicy,
          tvSecond, tvShowPrice, tvTermsOfUse, tvTip1, tvTip2);
    }
    // getResourceName yields the id's package:type/entry name, which is appended to the fixed
    // prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
