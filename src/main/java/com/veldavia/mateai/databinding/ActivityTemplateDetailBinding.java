/*
 * Binds the activity_template_detail layout, which mixes platform views with library views: a
 * native-ad TemplateView, a SimpleDraweeView and a Media3 PlayerView. inflate builds the tree and
 * passes the root to bind. bind locates eight required views by ID in a fixed order and builds the
 * binding through the private constructor. The first absent view stops binding with a
 * NullPointerException naming its ID.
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
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the ads native-templates library; bind casts the adTemplate view to this class, so
   * the layout must declare a TemplateView there.
   */
  @NonNull
  public final TemplateView adTemplate;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReport;

  /**
   * A SimpleDraweeView, so image loading for this slot goes through that library's view rather
   * than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView ivTemplate;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvUse;

  private ActivityTemplateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adTemplate, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivReport, @NonNull SimpleDraweeView ivTemplate,
      @NonNull PlayerView playerView, @NonNull View statusView, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.adTemplate = adTemplate;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivReport = ivReport;
    this.ivTemplate = ivTemplate;
    this.playerView = playerView;
    this.statusView = statusView;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the tree detached with no container
    // LayoutParams on its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater returns the layout root and not the parent;
    // attaching is handled by the check below.
    View root = inflater.inflate(R.layout.activity_template_detail, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id holding that view's ID;
    // later views are not checked.
    missingId: {
      id = R.id.adTemplate;
      TemplateView adTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivTemplate;
      // The cast throws ClassCastException if the view with ID ivTemplate is not a
      // SimpleDraweeView; only a missing view triggers the break.
      SimpleDraweeView ivTemplate = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all eight views are present; rootView must be a ConstraintLayout or this
      // cast throws.
      return new ActivityTemplateDetailBinding((ConstraintLayout) rootView, adTemplate, clContent,
          ivBack, ivReport, ivTemplate, playerView, statusView, tvUse);
    }
    // Builds the message from the resource name, for example one ending in id/playerView if that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
