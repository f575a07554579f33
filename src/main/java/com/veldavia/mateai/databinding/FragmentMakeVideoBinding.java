/*
 * Binds the views of R.layout.fragment_make_video to typed final fields, so callers read views
 * without repeating id lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor only when every lookup succeeds. If a view is missing, the lookup stops at
 * that point and throws a NullPointerException that names the missing id's resource. An instance
 * holds no state beyond these view references, and getRoot hands back the root CoordinatorLayout.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMakeVideoBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout. It is exposed only through getRoot, which returns
   * that narrower type instead of the plain View that ViewBinding declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like each public field below, this is assigned once in the constructor from a view that bind
   * has already found. Reading it never repeats the id lookup.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn widget, yet bind still
   * requires it by id. If it is dropped from the layout, bind fails even though nothing visible is
   * lost.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clAddHeadImage;

  @NonNull
  public final ConstraintLayout clAddTailImage;

  @NonNull
  public final ConstraintLayout clEditArea;

  @NonNull
  public final ConstraintLayout clGenerate;

  @NonNull
  public final ConstraintLayout clGenerateCount;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clHeadReference;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clModel;

  @NonNull
  public final ConstraintLayout clReferenceImage;

  @NonNull
  public final ConstraintLayout clTail;

  @NonNull
  public final ConstraintLayout clTailReference;

  @NonNull
  public final ConstraintLayout clTemplate;

  @NonNull
  public final EditText etTextPrompt;

  @NonNull
  public final FrameLayout flPromptLoading;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivClearPrompt;

  @NonNull
  public final ImageView ivDelHeadImage;

  @NonNull
  public final ImageView ivDelTailImage;

  @NonNull
  public final ImageView ivExchange;

  /**
   * The field type must match the class used in the layout, or be a superclass of it. A plain
   * ImageView under this id would make bind's assignment throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHeadImage;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final ImageView ivOptimizePrompt;

  @NonNull
  public final ShapeableImageView ivTailImage;

  @NonNull
  public final LinearLayout llDiamondCost;

  @NonNull
  public final RecyclerView rcyTemplate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Slider sliderCount;

  /**
   * This is the platform android.widget.Switch, not a Material or AppCompat switch. The view
   * carrying this id must be that class or a subclass for bind to accept it.
   */
  @NonNull
  public final Switch switchFixedLens;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1080p;

  @NonNull
  public final TextView tv10s;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2000;

  @NonNull
  public final TextView tv480p;

  @NonNull
  public final TextView tv5s;

  @NonNull
  public final TextView tv720p;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvDiamondCost;

  @NonNull
  public final TextView tvFixedLens;

  @NonNull
  public final TextView tvFixedLensInfo;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvGenerateCases;

  @NonNull
  public final TextView tvLabelGenerateCount;

  @NonNull
  public final TextView tvLabelModelSelect;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvPromptInfo;

  /**
   * Field names drop the underscores that their ids carry. As bind shows, this field is filled
   * from R.id.tvRadio1_1, and the other tvRadio fields follow the same pattern.
   */
  @NonNull
  public final TextView tvRadio11;

  @NonNull
  public final TextView tvRadio169;

  @NonNull
  public final TextView tvRadio219;

  @NonNull
  public final TextView tvRadio34;

  @NonNull
  public final TextView tvRadio43;

  @NonNull
  public final TextView tvRadio916;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoRadio;

  /**
   * Only stores views that are already resolved and does no lookup or null checking of its own.
   * The non-null guarantee therefore rests entirely on bind, the one caller, checking each view
   * first.
   */
  private FragmentMakeVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clAddHeadImage, @NonNull ConstraintLayout clAddTailImage,
      @NonNull ConstraintLayout clEditArea, @NonNull ConstraintLayout clGenerate,
      @NonNull ConstraintLayout clGenerateCount, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clHeadReference, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clModel, @NonNull ConstraintLayout clReferenceImage,
      @NonNull ConstraintLayout clTail, @NonNull ConstraintLayout clTailReference,
      @NonNull ConstraintLayout clTemplate, @NonNull EditText etTextPrompt,
      @NonNull FrameLayout flPromptLoading, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivClearPrompt, @NonNull ImageView ivDelHeadImage,
      @NonNull ImageView ivDelTailImage, @NonNull ImageView ivExchange,
      @NonNull ShapeableImageView ivHeadImage, @NonNull LottieAnimationView ivLoading,
      @NonNull ImageView ivOptimizePrompt, @NonNull ShapeableImageView ivTailImage,
      @NonNull LinearLayout llDiamondCost, @NonNull RecyclerView rcyTemplate,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Slider sliderCount,
      @NonNull Switch switchFixedLens, @NonNull TextView tv1, @NonNull TextView tv1080p,
      @NonNull TextView tv10s, @NonNull TextView tv2, @NonNull TextView tv2000,
      @NonNull TextView tv480p, @NonNull TextView tv5s, @NonNull TextView tv720p,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvCount3,
      @NonNull TextView tvCount4, @NonNull TextView tvDiamondCost, @NonNull TextView tvFixedLens,
      @NonNull TextView tvFixedLensInfo, @NonNull TextView tvGenerate,
      @NonNull TextView tvGenerateCases, @NonNull TextView tvLabelGenerateCount,
      @NonNull TextView tvLabelModelSelect, @NonNull TextView tvModelName,
      @NonNull TextView tvPromptInfo, @NonNull TextView tvRadio11, @NonNull TextView tvRadio169,
      @NonNull TextView tvRadio219, @NonNull TextView tvRadio34, @NonNull TextView tvRadio43,
      @NonNull TextView tvRadio916, @NonNull TextView tvResolution,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvVideoRadio) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.clAddHeadImage = clAddHeadImage;
    this.clAddTailImage = clAddTailImage;
    this.clEditArea = clEditArea;
    this.clGenerate = clGenerate;
    this.clGenerateCount = clGenerateCount;
    this.clHead = clHead;
    this.clHeadReference = clHeadReference;
    this.clHeader = clHeader;
    this.clModel = clModel;
    this.clReferenceImage = clReferenceImage;
    this.clTail = clTail;
    this.clTailReference = clTailReference;
    this.clTemplate = clTemplate;
    this.etTextPrompt = etTextPrompt;
    this.flPromptLoading = flPromptLoading;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClearPrompt = ivClearPrompt;
    this.ivDelHeadImage = ivDelHeadImage;
    this.ivDelTailImage = ivDelTailImage;
    this.ivExchange = ivExchange;
    this.ivHeadImage = ivHeadImage;
    this.ivLoading = ivLoading;
    this.ivOptimizePrompt = ivOptimizePrompt;
    this.ivTailImage = ivTailImage;
    this.llDiamondCost = llDiamondCost;
    this.rcyTemplate = rcyTemplate;
    this.refreshLayout = refreshLayout;
    this.sliderCount = sliderCount;
    this.switchFixedLens = switchFixedLens;
    this.tv1 = tv1;
    this.tv1080p = tv1080p;
    this.tv10s = tv10s;
    this.tv2 = tv2;
    this.tv2000 = tv2000;
    this.tv480p = tv480p;
    this.tv5s = tv5s;
    this.tv720p = tv720p;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvDiamondCost = tvDiamondCost;
    this.tvFixedLens = tvFixedLens;
    this.tvFixedLensInfo = tvFixedLensInfo;
    this.tvGenerate = tvGenerate;
    this.tvGenerateCases = tvGenerateCases;
    this.tvLabelGenerateCount = tvLabelGenerateCount;
    this.tvLabelModelSelect = tvLabelModelSelect;
    this.tvModelName = tvModelName;
    this.tvPromptInfo = tvPromptInfo;
    this.tvRadio11 = tvRadio11;
    this.tvRadio169 = tvRadio169;
    this.tvRadio219 = tvRadio219;
    this.tvRadio34 = tvRadio34;
    this.tvRadio43 = tvRadio43;
    this.tvRadio916 = tvRadio916;
    this.tvResolution = tvResolution;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoRadio = tvVideoRadio;
  }

  /**
   * Returns the same root object on every call. The CoordinatorLayout return type is a covariant
   * override of ViewBinding.getRoot, so callers holding this class get the concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because there is no container, the root's layout_
   * attributes have nothing to build layout params from, so a caller that adds the root later
   * supplies its own.
   */
  @NonNull
  public static FragmentMakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates first and then binds. Any failure of the required-view check therefore surfaces from
   * this call as the NullPointerException raised in bind.
   */
  @NonNull
  public static FragmentMakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed every time so that inflate returns the layout's own root rather than parent.
    // When a parent is given, it only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_make_video, parent, false);
    // Attaching happens by hand after inflation. If attachToParent is true while parent is null,
    // the addView call below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree is checked immediately. A layout that lacks a required id fails here, at
    // creation, instead of leaving a field unset for later code to trip over.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, whether it was just inflated or is already attached
   * elsewhere. Lookups go through ViewBindings.findChildViewById, which searches beneath rootView,
   * so rootView's own id is never matched. Example: if every view except tvGenerate is present,
   * the lookups succeed through tvFixedLensInfo and then stop with id equal to R.id.tvGenerate.
   * tvGenerateCases and all later ids are never searched, and the exception message ends with the
   * resource name in package:type/entry form, ending in id/tvGenerate.
   */
  @NonNull
  public static FragmentMakeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    // The labelled block is the only way to a successful result. Reaching its end builds the
    // binding, while every break jumps past that return to the exception code after the block.
    missingId: {
      // id is set before each lookup, so that after a break it holds exactly the id whose view was
      // not found.
      id = R.id.appBarLayout;
      // The generic result type is inferred from the assignment target, here and in every step
      // below. A view found under this id but of an unrelated class throws ClassCastException at
      // this line instead of taking the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clAddHeadImage;
      ConstraintLayout clAddHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (clAddHeadImage == null) {
        break missingId;
      }

      id = R.id.clAddTailImage;
      ConstraintLayout clAddTailImage = ViewBindings.findChildViewById(rootView, id);
      if (clAddTailImage == null) {
        break missingId;
      }

      id = R.id.clEditArea;
      ConstraintLayout clEditArea = ViewBindings.findChildViewById(rootView, id);
      if (clEditArea == null) {
        break missingId;
      }

      id = R.id.clGenerate;
      ConstraintLayout clGenerate = ViewBindings.findChildViewById(rootView, id);
      if (clGenerate == null) {
        break missingId;
      }

      id = R.id.clGenerateCount;
      ConstraintLayout clGenerateCount = ViewBindings.findChildViewById(rootView, id);
      if (clGenerateCount == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.clHeadReference;
      ConstraintLayout clHeadReference = ViewBindings.findChildViewById(rootView, id);
      if (clHeadReference == null) {
        break missingId;
      }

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

      id = R.id.clReferenceImage;
      ConstraintLayout clReferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (clReferenceImage == null) {
        break missingId;
      }

      id = R.id.clTail;
      ConstraintLayout clTail = ViewBindings.findChildViewById(rootView, id);
      if (clTail == null) {
        break missingId;
      }

      id = R.id.clTailReference;
      ConstraintLayout clTailReference = ViewBindings.findChildViewById(rootView, id);
      if (clTailReference == null) {
        break missingId;
      }

      id = R.id.clTemplate;
      ConstraintLayout clTemplate = ViewBindings.findChildViewById(rootView, id);
      if (clTemplate == null) {
        break missingId;
      }

      id = R.id.etTextPrompt;
      EditText etTextPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etTextPrompt == null) {
        break missingId;
      }

      id = R.id.flPromptLoading;
      FrameLayout flPromptLoading = ViewBindings.findChildViewById(rootView, id);
      if (flPromptLoading == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivClearPrompt;
      ImageView ivClearPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPrompt == null) {
        break missingId;
      }

      id = R.id.ivDelHeadImage;
      ImageView ivDelHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHeadImage == null) {
        break missingId;
      }

      id = R.id.ivDelTailImage;
      ImageView ivDelTailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDelTailImage == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      // Requires a ShapeableImageView or one of its subclasses. The null check below only catches
      // an absent id, not a view of the wrong type.
      id = R.id.ivHeadImage;
      ShapeableImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      // The Lottie library's view class must be the one used for this id in the layout. Otherwise
      // the assignment throws ClassCastException before the null check is reached.
      id = R.id.ivLoading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivOptimizePrompt;
      ImageView ivOptimizePrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivOptimizePrompt == null) {
        break missingId;
      }

      id = R.id.ivTailImage;
      ShapeableImageView ivTailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTailImage == null) {
        break missingId;
      }

      id = R.id.llDiamondCost;
      LinearLayout llDiamondCost = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondCost == null) {
        break missingId;
      }

      id = R.id.rcyTemplate;
      RecyclerView rcyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rcyTemplate == null) {
        break missingId;
      }

      // This SmartRefreshLayout is found the same way as the platform views. Its lookup order
      // among the others only decides which missing id gets reported first.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sliderCount;
      Slider sliderCount = ViewBindings.findChildViewById(rootView, id);
      if (sliderCount == null) {
        break missingId;
      }

      id = R.id.switchFixedLens;
      Switch switchFixedLens = ViewBindings.findChildViewById(rootView, id);
      if (switchFixedLens == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1080p;
      TextView tv1080p = ViewBindings.findChildViewById(rootView, id);
      if (tv1080p == null) {
        break missingId;
      }

      id = R.id.tv10s;
      TextView tv10s = ViewBindings.findChildViewById(rootView, id);
      if (tv10s == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2000;
      TextView tv2000 = ViewBindings.findChildViewById(rootView, id);
      if (tv2000 == null) {
        break missingId;
      }

      id = R.id.tv480p;
      TextView tv480p = ViewBindings.findChildViewById(rootView, id);
      if (tv480p == null) {
        break missingId;
      }

      id = R.id.tv5s;
      TextView tv5s = ViewBindings.findChildViewById(rootView, id);
      if (tv5s == null) {
        break missingId;
      }

      id = R.id.tv720p;
      TextView tv720p = ViewBindings.findChildViewById(rootView, id);
      if (tv720p == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvCount3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tvCount4;
      TextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tvDiamondCost;
      TextView tvDiamondCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCost == null) {
        break missingId;
      }

      id = R.id.tvFixedLens;
      TextView tvFixedLens = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedLens == null) {
        break missingId;
      }

      id = R.id.tvFixedLensInfo;
      TextView tvFixedLensInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedLensInfo == null) {
        break missingId;
      }

      id = R.id.tvGenerate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tvGenerateCases;
      TextView tvGenerateCases = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateCases == null) {
        break missingId;
      }

      id = R.id.tvLabelGenerateCount;
      TextView tvLabelGenerateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGenerateCount == null) {
        break missingId;
      }

      id = R.id.tvLabelModelSelect;
      TextView tvLabelModelSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelModelSelect == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvPromptInfo;
      TextView tvPromptInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptInfo == null) {
        break missingId;
      }

      // Resource ids keep their underscores, while local variables and fields drop them. Renaming
      // the id in the layout means updating this reference as well, because nothing links the two
      // names automatically.
      id = R.id.tvRadio1_1;
      TextView tvRadio11 = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio11 == null) {
        break missingId;
      }

      id = R.id.tvRadio16_9;
      TextView tvRadio169 = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio169 == null) {
        break missingId;
      }

      id = R.id.tvRadio21_9;
      TextView tvRadio219 = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio219 == null) {
        break missingId;
      }

      id = R.id.tvRadio3_4;
      TextView tvRadio34 = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio34 == null) {
        break missingId;
      }

      id = R.id.tvRadio4_3;
      TextView tvRadio43 = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio43 == null) {
        break missingId;
      }

      id = R.id.tvRadio9_16;
      TextView tvRadio916 = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio916 == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // This is the final lookup. Getting past its check means every required child view exists
      // with a compatible type.
      id = R.id.tvVideoRadio;
      TextView tvVideoRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRadio == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups have passed. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException here, not the missing-view
      // exception. Arguments must stay in the constructor's parameter order, and many of them
      // share a type. Swapping two TextViews, for example, would still compile but would silently
      // bind the wrong widgets.
      return new FragmentMakeVideoBinding((CoordinatorLayout) rootView, appBarLayout, barrier,
          clAddHeadImage, clAddTailImage, clEditArea, clGenerate, clGenerateCount, clHead,
          clHeadReference, clHeader, clModel, clReferenceImage, clTail, clTailReference,
          clTemplate, etTextPrompt, flPromptLoading, iv1, iv2, ivClearPrompt, ivDelHeadImage,
          ivDelTailImage, ivExchange, ivHeadImage, ivLoading, ivOptimizePrompt, ivTailImage,
          llDiamondCost, rcyTemplate, refreshLayout, sliderCount, switchFixedLens, tv1, tv1080p,
          tv10s, tv2, tv2000, tv480p, tv5s, tv720p, tvCount1, tvCount2, tvCount3, tvCount4,
          tvDiamondCost, tvFixedLens, tvFixedLensInfo, tvGenerate, tvGenerateCases,
          tvLabelGenerateCount, tvLabelModelSelect, tvModelName, tvPromptInfo, tvRadio11,
          tvRadio169, tvRadio219, tvRadio34, tvRadio43, tvRadio916, tvResolution, tvVideoDuration,
          tvVideoRadio);
    }
    // Reached only through a break. id still holds the failing lookup's id, which is turned into
    // its full resource name so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return contract. Both inflate
    // overloads pass this exception straight through to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
