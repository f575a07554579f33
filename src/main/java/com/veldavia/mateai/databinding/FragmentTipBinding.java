/*
 * Wraps the fragment_tip layout so callers reach its ten child views through typed final fields
 * instead of repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which then call bind, or pass an already inflated root straight to bind. bind checks
 * every required child in a fixed order and builds the binding only when all are present. If one
 * is absent, no binding is built and the resource name of that view's id goes into the exception
 * message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.veldavia.mateai.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FragmentTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rlvClass;

  /**
   * Typed as a plain View and looked up by the id status_view, unlike the other fields, whose ids
   * match their names.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvFreeMsgNum;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only place instances are made, and it calls this only after every
   * lookup returned non-null.
   */
  private FragmentTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull ImageView ivPro, @NonNull ImageView ivSetting,
      @NonNull RecyclerView rlvClass, @NonNull View statusView, @NonNull TextView tvFreeMsgNum,
      @NonNull TextView tvNoData, @NonNull TextView tvNoNet, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.ivPro = ivPro;
    this.ivSetting = ivSetting;
    this.rlvClass = rlvClass;
    this.statusView = statusView;
    this.tvFreeMsgNum = tvFreeMsgNum;
    this.tvNoData = tvNoData;
    this.tvNoNet = tvNoNet;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from any failed lookup skips the return and falls through to the throw, so the
    // constructor only runs when all ten views were found.
    missingId: {
      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rlvClass;
      RecyclerView rlvClass = ViewBindings.findChildViewById(rootView, id);
      if (rlvClass == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvFreeMsgNum;
      TextView tvFreeMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgNum == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNoNet;
      TextView tvNoNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTipBinding((ConstraintLayout) rootView, clToolBar, ivPro, ivSetting,
          rlvClass, statusView, tvFreeMsgNum, tvNoData, tvNoNet, tvTitle, viewPager);
    }
    // id still holds the id of the lookup that failed. For example, if ivPro is absent, the
    // message names R.id.ivPro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
