/*
 * Gives typed access to the activity_task layout through 29 public view fields. Seven
 * ConstraintLayouts, three images, the status view and 18 text views are resolved by id in bind.
 * inflate builds the layout and passes its root to bind, or bind wraps an existing tree. bind
 * checks every field in the same order the fields are declared and builds the object only when all
 * 29 are found. A single absent view therefore makes the whole binding fail with a
 * NullPointerException naming that view.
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

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five of the seven ConstraintLayout fields pair with a Progress, Status and Times text of the
   * same prefix: Ad, Diy, Invite, JoinDiscord and TryAiInput. clGetNow and clTask stand apart from
   * these groups.
   */
  @NonNull
  public final ConstraintLayout clAdTask;

  @NonNull
  public final ConstraintLayout clDiyTask;

  @NonNull
  public final ConstraintLayout clGetNow;

  @NonNull
  public final ConstraintLayout clInviteTask;

  @NonNull
  public final ConstraintLayout clJoinDiscordTask;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ConstraintLayout clTryAiInputTask;

  /**
   * ivAd, ivBack and ivVipBanner are plain ImageViews with no paired text fields.
   */
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipBanner;

  @NonNull
  public final View statusView;

  /**
   * The 18 text fields are 15 from the five prefix groups, each with three, plus
   * tvFreeMsgThisMonth, tvFreeMsgToday and tvGetNow. Adding a view to the layout without adding
   * its field, parameter, assignment and lookup leaves it unreachable through this class.
   */
  @NonNull
  public final TextView tvAdProgress;

  @NonNull
  public final TextView tvAdStatus;

  @NonNull
  public final TextView tvAdTimes;

  @NonNull
  public final TextView tvDiyProgress;

  @NonNull
  public final TextView tvDiyStatus;

  @NonNull
  public final TextView tvDiyTimes;

  /**
   * These two texts sit outside the prefix groups and belong to no container field.
   */
  @NonNull
  public final TextView tvFreeMsgThisMonth;

  @NonNull
  public final TextView tvFreeMsgToday;

  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final TextView tvInviteProgress;

  @NonNull
  public final TextView tvInviteStatus;

  @NonNull
  public final TextView tvInviteTimes;

  @NonNull
  public final TextView tvJoinDiscordProgress;

  @NonNull
  public final TextView tvJoinDiscordStatus;

  @NonNull
  public final TextView tvJoinDiscordTimes;

  @NonNull
  public final TextView tvTryAiInputProgress;

  @NonNull
  public final TextView tvTryAiInputStatus;

  @NonNull
  public final TextView tvTryAiInputTimes;

  /**
   * The 30 parameters are the root followed by the 29 fields in declaration order. Only bind calls
   * this, after all lookups succeed.
   */
  private ActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdTask, @NonNull ConstraintLayout clDiyTask,
      @NonNull ConstraintLayout clGetNow, @NonNull ConstraintLayout clInviteTask,
      @NonNull ConstraintLayout clJoinDiscordTask, @NonNull ConstraintLayout clTask,
      @NonNull ConstraintLayout clTryAiInputTask, @NonNull ImageView ivAd,
      @NonNull ImageView ivBack, @NonNull ImageView ivVipBanner, @NonNull View statusView,
      @NonNull TextView tvAdProgress, @NonNull TextView tvAdStatus, @NonNull TextView tvAdTimes,
      @NonNull TextView tvDiyProgress, @NonNull TextView tvDiyStatus, @NonNull TextView tvDiyTimes,
      @NonNull TextView tvFreeMsgThisMonth, @NonNull TextView tvFreeMsgToday,
      @NonNull TextView tvGetNow, @NonNull TextView tvInviteProgress,
      @NonNull TextView tvInviteStatus, @NonNull TextView tvInviteTimes,
      @NonNull TextView tvJoinDiscordProgress, @NonNull TextView tvJoinDiscordStatus,
      @NonNull TextView tvJoinDiscordTimes, @NonNull TextView tvTryAiInputProgress,
      @NonNull TextView tvTryAiInputStatus, @NonNull TextView tvTryAiInputTimes) {
    this.rootView = rootView;
    this.clAdTask = clAdTask;
    this.clDiyTask = clDiyTask;
    this.clGetNow = clGetNow;
    this.clInviteTask = clInviteTask;
    this.clJoinDiscordTask = clJoinDiscordTask;
    this.clTask = clTask;
    this.clTryAiInputTask = clTryAiInputTask;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivVipBanner = ivVipBanner;
    this.statusView = statusView;
    this.tvAdProgress = tvAdProgress;
    this.tvAdStatus = tvAdStatus;
    this.tvAdTimes = tvAdTimes;
    this.tvDiyProgress = tvDiyProgress;
    this.tvDiyStatus = tvDiyStatus;
    this.tvDiyTimes = tvDiyTimes;
    this.tvFreeMsgThisMonth = tvFreeMsgThisMonth;
    this.tvFreeMsgToday = tvFreeMsgToday;
    this.tvGetNow = tvGetNow;
    this.tvInviteProgress = tvInviteProgress;
    this.tvInviteStatus = tvInviteStatus;
    this.tvInviteTimes = tvInviteTimes;
    this.tvJoinDiscordProgress = tvJoinDiscordProgress;
    this.tvJoinDiscordStatus = tvJoinDiscordStatus;
    this.tvJoinDiscordTimes = tvJoinDiscordTimes;
    this.tvTryAiInputProgress = tvTryAiInputProgress;
    this.tvTryAiInputStatus = tvTryAiInputStatus;
    this.tvTryAiInputTimes = tvTryAiInputTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the 29 lookups, so a break leaves it holding the first id
    // not found. For example, if tvGetNow is absent, the 19 lookups before it succeed, the 20th
    // breaks, and the message names tvGetNow even when later views are missing too.
    missingId: {
      id = R.id.clAdTask;
      // The lookup result takes its type from this assignment. A view with this id that is not a
      // ConstraintLayout throws ClassCastException rather than breaking to the missing-id path.
      ConstraintLayout clAdTask = ViewBindings.findChildViewById(rootView, id);
      if (clAdTask == null) {
        break missingId;
      }

      id = R.id.clDiyTask;
      ConstraintLayout clDiyTask = ViewBindings.findChildViewById(rootView, id);
      if (clDiyTask == null) {
        break missingId;
      }

      id = R.id.clGetNow;
      ConstraintLayout clGetNow = ViewBindings.findChildViewById(rootView, id);
      if (clGetNow == null) {
        break missingId;
      }

      id = R.id.clInviteTask;
      ConstraintLayout clInviteTask = ViewBindings.findChildViewById(rootView, id);
      if (clInviteTask == null) {
        break missingId;
      }

      id = R.id.clJoinDiscordTask;
      ConstraintLayout clJoinDiscordTask = ViewBindings.findChildViewById(rootView, id);
      if (clJoinDiscordTask == null) {
        break missingId;
      }

      id = R.id.clTask;
      ConstraintLayout clTask = ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.clTryAiInputTask;
      ConstraintLayout clTryAiInputTask = ViewBindings.findChildViewById(rootView, id);
      if (clTryAiInputTask == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivVipBanner;
      ImageView ivVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBanner == null) {
        break missingId;
      }

      // status_view is the only lookup whose id differs from its field name, statusView.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvAdProgress;
      TextView tvAdProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdProgress == null) {
        break missingId;
      }

      id = R.id.tvAdStatus;
      TextView tvAdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdStatus == null) {
        break missingId;
      }

      id = R.id.tvAdTimes;
      TextView tvAdTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTimes == null) {
        break missingId;
      }

      id = R.id.tvDiyProgress;
      TextView tvDiyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyProgress == null) {
        break missingId;
      }

      id = R.id.tvDiyStatus;
      TextView tvDiyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyStatus == null) {
        break missingId;
      }

      id = R.id.tvDiyTimes;
      TextView tvDiyTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyTimes == null) {
        break missingId;
      }

      id = R.id.tvFreeMsgThisMonth;
      TextView tvFreeMsgThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgThisMonth == null) {
        break missingId;
      }

      id = R.id.tvFreeMsgToday;
      TextView tvFreeMsgToday = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgToday == null) {
        break missingId;
      }

      // tvGetNow and clGetNow are separate lookups, one typed TextView and one ConstraintLayout,
      // so each id must belong to a view of the matching class.
      id = R.id.tvGetNow;
      TextView tvGetNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNow == null) {
        break missingId;
      }

      id = R.id.tvInviteProgress;
      TextView tvInviteProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteProgress == null) {
        break missingId;
      }

      id = R.id.tvInviteStatus;
      TextView tvInviteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteStatus == null) {
        break missingId;
      }

      id = R.id.tvInviteTimes;
      TextView tvInviteTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTimes == null) {
        break missingId;
      }

      id = R.id.tvJoinDiscordProgress;
      TextView tvJoinDiscordProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDiscordProgress == null) {
        break missingId;
      }

      id = R.id.tvJoinDiscordStatus;
      TextView tvJoinDiscordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDiscordStatus == null) {
        break missingId;
      }

      id = R.id.tvJoinDiscordTimes;
      TextView tvJoinDiscordTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDiscordTimes == null) {
        break missingId;
      }

      id = R.id.tvTryAiInputProgress;
      TextView tvTryAiInputProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAiInputProgress == null) {
        break missingId;
      }

      id = R.id.tvTryAiInputStatus;
      TextView tvTryAiInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAiInputStatus == null) {
        break missingId;
      }

      id = R.id.tvTryAiInputTimes;
      TextView tvTryAiInputTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAiInputTimes == null) {
        break missingId;
      }

      // Arguments are positional and 18 of them share the TextView type. A swap between two of
      // them still compiles but stores the wrong view in a field, so this order must match the
      // constructor's parameter list exactly. The root must also be a ConstraintLayout or the cast
      // throws.
      return new ActivityTaskBinding((ConstraintLayout) rootView, clAdTask, clDiyTask, clGetNow,
          clInviteTask, clJoinDiscordTask, clTask, clTryAiInputTask, ivAd, ivBack, ivVipBanner,
          statusView, tvAdProgress, tvAdStatus, tvAdTimes, tvDiyProgress, tvDiyStatus, tvDiyTimes,
          tvFreeMsgThisMonth, tvFreeMsgToday, tvGetNow, tvInviteProgress, tvInviteStatus,
          tvInviteTimes, tvJoinDiscordProgress, tvJoinDiscordStatus, tvJoinDiscordTimes,
          tvTryAiInputProgress, tvTryAiInputStatus, tvTryAiInputTimes);
    }
    // Reached only from a break; the resource name of the id still in id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
