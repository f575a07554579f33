/*
 * Binds the fragment_chats layout and exposes eighteen of its views as final fields. These are app
 * bar and collapsing toolbar parts, two RecyclerViews, plain View markers, image and text views,
 * and a nested binding for an included input section. The inflate overloads produce the tree and
 * delegate to bind. bind walks the ids in field order, stops at the first one not found below the
 * root and throws a NullPointerException carrying its resource name. The included section is found
 * as a plain View and passed to LayoutEditInputBinding.bind, so its inner views are resolved by
 * that class rather than here.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the nested binding rather than as a view; callers reach the included section through
   * it, and it is built from the view found under R.id.clBottom.
   */
  @NonNull
  public final LayoutEditInputBinding clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clToTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTitle1;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without breaking
   * bind.
   */
  @NonNull
  public final View recordCover;

  @NonNull
  public final RecyclerView rlvChats;

  @NonNull
  public final RecyclerView rlvQuestion;

  /**
   * The field is named statusView but is found by R.id.status_view, so a missing-view message
   * names status_view.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChatModelName;

  @NonNull
  public final TextView tvFreeMsgNum;

  private FragmentChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutEditInputBinding clBottom,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clModel,
      @NonNull ConstraintLayout clToTop, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivDown, @NonNull ImageView ivPro,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTitle1, @NonNull View recordCover,
      @NonNull RecyclerView rlvChats, @NonNull RecyclerView rlvQuestion, @NonNull View statusView,
      @NonNull TextView tv1, @NonNull TextView tvChatModelName, @NonNull TextView tvFreeMsgNum) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clModel = clModel;
    this.clToTop = clToTop;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.ivDown = ivDown;
    this.ivPro = ivPro;
    this.ivSetting = ivSetting;
    this.ivTitle1 = ivTitle1;
    this.recordCover = recordCover;
    this.rlvChats = rlvChats;
    this.rlvQuestion = rlvQuestion;
    this.statusView = statusView;
    this.tv1 = tv1;
    this.tvChatModelName = tvChatModelName;
    this.tvFreeMsgNum = tvFreeMsgNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards only if asked, so bind always
    // receives the same root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order; if appBarLayout and clBottom are found and clHeader is absent,
    // id is R.id.clHeader when the break fires, and nothing after it is searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clBottom;
      // Looked up as a plain View; its typing is left to the nested binding built from it on the
      // next step.
      View clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }
      // Runs before the remaining sixteen lookups; if this call throws, the exception leaves bind
      // directly, skips the missing-id message below, and the later views are never searched.
      LayoutEditInputBinding binding_clBottom = LayoutEditInputBinding.bind(clBottom);

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clModel;
      ConstraintLayout clModel = ViewBindings.findChildViewById(rootView, id);
      if (clModel == null) {
        break missingId;
      }

      id = R.id.clToTop;
      ConstraintLayout clToTop = ViewBindings.findChildViewById(rootView, id);
      if (clToTop == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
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

      id = R.id.ivTitle1;
      ImageView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.recordCover;
      View recordCover = ViewBindings.findChildViewById(rootView, id);
      if (recordCover == null) {
        break missingId;
      }

      id = R.id.rlvChats;
      RecyclerView rlvChats = ViewBindings.findChildViewById(rootView, id);
      if (rlvChats == null) {
        break missingId;
      }

      id = R.id.rlvQuestion;
      RecyclerView rlvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlvQuestion == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvChatModelName;
      TextView tvChatModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatModelName == null) {
        break missingId;
      }

      id = R.id.tvFreeMsgNum;
      TextView tvFreeMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMsgNum == null) {
        break missingId;
      }

      // Stores binding_clBottom, not the raw clBottom view, so that field holds the nested
      // binding; the root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentChatsBinding((ConstraintLayout) rootView, appBarLayout, binding_clBottom,
          clHeader, clModel, clToTop, collapsingToolbar, coordinator, ivDown, ivPro, ivSetting,
          ivTitle1, recordCover, rlvChats, rlvQuestion, statusView, tv1, tvChatModelName,
          tvFreeMsgNum);
    }
    // Reached only through a break, never after the nested bind throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
