/*
 * Holds direct references to the views of the activity_vip layout, so callers reach them as fields
 * instead of looking each one up. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or they call bind on a root they already have. bind looks up each
 * required view by id in a fixed order. It then either hands all of them to the private
 * constructor or throws on the first one it cannot find. Every field is final, so a binding keeps
 * pointing at the same view objects for its whole life.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

/**
 * Only bind can create instances, because the constructor is private. Each instance is tied to one
 * inflated view tree and does not follow later changes to it, such as views removed or replaced at
 * run time.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. Its ConstraintLayout type comes from the cast
   * in bind, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoNeedToPayNow;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final ConstraintLayout clVipRights;

  /**
   * Declared as the framework android.widget.Switch. bind casts to exactly this type, so a layout
   * that puts a different switch widget under the same id throws ClassCastException during bind.
   */
  @NonNull
  public final Switch freeTrialSwitch;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ImageView ivVipLeft1;

  @NonNull
  public final ImageView ivVipLeft2;

  @NonNull
  public final ImageView ivVipLeft3;

  @NonNull
  public final ImageView ivVipLeft4;

  @NonNull
  public final RecyclerView rcyVipPackage;

  /**
   * Typed as plain View, so bind accepts any widget under the status_view id. The field name
   * differs from the resource id name, which matters when searching the layout XML for it.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAutoRenew;

  @NonNull
  public final TextView tvGiftDiamonds;

  @NonNull
  public final TextView tvLabelSwitch;

  @NonNull
  public final TextView tvNoNeedToPayNow;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipRight2;

  @NonNull
  public final TextView tvVipRight3;

  @NonNull
  public final TextView tvVipRight4;

  /**
   * Only stores its arguments and checks none of them; it relies on bind having already rejected
   * every missing view.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoNeedToPayNow, @NonNull ConstraintLayout clSubscribe,
      @NonNull ConstraintLayout clSwitch, @NonNull ConstraintLayout clVipRights,
      @NonNull Switch freeTrialSwitch, @NonNull ImageView ivChecked, @NonNull ImageView ivClose,
      @NonNull ImageView ivRobot, @NonNull ImageView ivVipLeft1, @NonNull ImageView ivVipLeft2,
      @NonNull ImageView ivVipLeft3, @NonNull ImageView ivVipLeft4,
      @NonNull RecyclerView rcyVipPackage, @NonNull View statusView, @NonNull TextView tvAutoRenew,
      @NonNull TextView tvGiftDiamonds, @NonNull TextView tvLabelSwitch,
      @NonNull TextView tvNoNeedToPayNow, @NonNull TextView tvRestore,
      @NonNull TextView tvSubscribe, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText6, @NonNull TextView tvTitle, @NonNull TextView tvVipRight2,
      @NonNull TextView tvVipRight3, @NonNull TextView tvVipRight4) {
    this.rootView = rootView;
    this.clNoNeedToPayNow = clNoNeedToPayNow;
    this.clSubscribe = clSubscribe;
    this.clSwitch = clSwitch;
    this.clVipRights = clVipRights;
    this.freeTrialSwitch = freeTrialSwitch;
    this.ivChecked = ivChecked;
    this.ivClose = ivClose;
    this.ivRobot = ivRobot;
    this.ivVipLeft1 = ivVipLeft1;
    this.ivVipLeft2 = ivVipLeft2;
    this.ivVipLeft3 = ivVipLeft3;
    this.ivVipLeft4 = ivVipLeft4;
    this.rcyVipPackage = rcyVipPackage;
    this.statusView = statusView;
    this.tvAutoRenew = tvAutoRenew;
    this.tvGiftDiamonds = tvGiftDiamonds;
    this.tvLabelSwitch = tvLabelSwitch;
    this.tvNoNeedToPayNow = tvNoNeedToPayNow;
    this.tvRestore = tvRestore;
    this.tvSubscribe = tvSubscribe;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText6 = tvText6;
    this.tvTitle = tvTitle;
    this.tvVipRight2 = tvVipRight2;
    this.tvVipRight3 = tvVipRight3;
    this.tvVipRight4 = tvVipRight4;
  }

  /**
   * Returns the same root instance on every call, namely the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no layout params from a parent and is not attached
   * anywhere, so the caller must place it.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Passing false stops
    // the inflater from attaching, so the returned view is always the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    // With false, parent only supplies layout params and may be null. The root is added before
    // bind runs, so if bind then throws, the half-bound root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 27 views by id, searching beneath rootView, and casts each one to its field type. A
   * view found under the right id but of another type throws ClassCastException. An absent view
   * throws NullPointerException naming its id.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first one missing.
    int id;
    // Each failed lookup breaks out with id still holding the failing resource, and the return
    // inside the block is the only exit without an exception. The order of checks decides which id
    // is reported. If both clSwitch and tvTitle are absent, checking stops at clSwitch and tvTitle
    // is never looked up.
    missingId: {
      id = R.id.clNoNeedToPayNow;
      ConstraintLayout clNoNeedToPayNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoNeedToPayNow == null) {
        break missingId;
      }

      id = R.id.clSubscribe;
      ConstraintLayout clSubscribe = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSubscribe == null) {
        break missingId;
      }

      id = R.id.clSwitch;
      ConstraintLayout clSwitch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      id = R.id.clVipRights;
      ConstraintLayout clVipRights = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVipRights == null) {
        break missingId;
      }

      id = R.id.freeTrialSwitch;
      Switch freeTrialSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (freeTrialSwitch == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRobot;
      ImageView ivRobot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.ivVipLeft1;
      ImageView ivVipLeft1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLeft1 == null) {
        break missingId;
      }

      id = R.id.ivVipLeft2;
      ImageView ivVipLeft2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLeft2 == null) {
        break missingId;
      }

      id = R.id.ivVipLeft3;
      ImageView ivVipLeft3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLeft3 == null) {
        break missingId;
      }

      id = R.id.ivVipLeft4;
      ImageView ivVipLeft4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLeft4 == null) {
        break missingId;
      }

      id = R.id.rcyVipPackage;
      RecyclerView rcyVipPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyVipPackage == null) {
        break missingId;
      }

      // Looked up by the status_view id and left uncast, so unlike most lookups here this one can
      // fail only on absence, never on type.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      TextView tvAutoRenew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvGiftDiamonds;
      TextView tvGiftDiamonds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDiamonds == null) {
        break missingId;
      }

      id = R.id.tvLabelSwitch;
      TextView tvLabelSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSwitch == null) {
        break missingId;
      }

      id = R.id.tvNoNeedToPayNow;
      TextView tvNoNeedToPayNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoNeedToPayNow == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipRight2;
      TextView tvVipRight2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRight2 == null) {
        break missingId;
      }

      id = R.id.tvVipRight3;
      TextView tvVipRight3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRight3 == null) {
        break missingId;
      }

      id = R.id.tvVipRight4;
      TextView tvVipRight4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRight4 == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null. The root is cast only here, so a
      // missing child view is reported before a wrong root type.
      return new ActivityVipBinding((ConstraintLayout) rootView, clNoNeedToPayNow, clSubscribe,
          clSwitch, clVipRights, freeTrialSwitch, ivChecked, ivClose, ivRobot, ivVipLeft1, ivVipLeft2,
          ivVipLeft3, ivVipLeft4, rcyVipPackage, statusView, tvAutoRenew, tvGiftDiamonds,
          tvLabelSwitch, tvNoNeedToPayNow, tvRestore, tvSubscribe, tvText3, tvText4, tvText6, tvTitle,
          tvVipRight2, tvVipRight3, tvVipRight4);
    }
    // id holds the value set just before the failed lookup. getResourceName turns it into the full
    // package:type/entry name, and throws Resources.NotFoundException instead if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
