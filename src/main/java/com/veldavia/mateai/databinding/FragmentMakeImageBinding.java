/*
 * Holds typed references to the views of the R.layout.fragment_make_image layout, whose root is a
 * CoordinatorLayout. Callers get an instance from inflate, which builds the view tree from the
 * layout and passes its root to bind, or from bind directly when the tree already exists. bind
 * looks up each required child by ID in a fixed order. It calls the private constructor only after
 * every lookup has succeeded, so a constructed binding never holds a null view field. If a view is
 * absent, bind throws a NullPointerException naming the resource of the first ID that failed, and
 * no binding is created.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Implements the ViewBinding contract, whose only method is getRoot. The public final fields let
 * callers reach the children without calling findViewById. Nothing in the class changes after
 * construction, so an instance always points at the same views.
 */
public final class FragmentMakeImageBinding implements ViewBinding {
  /**
   * This is the exact view that was passed to bind, cast to CoordinatorLayout. It is kept private
   * and exposed only through getRoot.
   */
  private final CoordinatorLayout rootView;

  /**
   * Each public field from here on is assigned once in the constructor from a view that bind found
   * below the root. A field keeps referring to that same view object even if the view is later
   * removed from the tree.
   */
  public final AppBarLayout appBarLayout;

  /**
   * This is a ConstraintLayout helper rather than a drawn widget. bind still treats it as
   * required, so removing it from the layout makes bind throw like any other missing view.
   */
  public final Barrier barrier;

  public final ConstraintLayout clAddReferenceImage;

  public final ConstraintLayout clCustomSize;

  public final ConstraintLayout clEditArea;

  public final ConstraintLayout clGenerate;

  public final ConstraintLayout clGenerateCount;

  public final ConstraintLayout clHeader;

  public final ConstraintLayout clHeight;

  public final ConstraintLayout clModel;

  public final ConstraintLayout clPromptWeight;

  public final ConstraintLayout clShowReferenceImage;

  public final ConstraintLayout clSize;

  public final ConstraintLayout clTemplate;

  public final ConstraintLayout clWidth;

  /**
   * These are plain framework EditText fields. Nothing in this class reads or parses their text.
   */
  public final EditText etHeight;

  public final EditText etTextPrompt;

  public final EditText etWidth;

  public final FrameLayout flPromptLoading;

  public final ImageView ivAddReferenceImage;

  public final ImageView ivClearPrompt;

  public final ImageView ivConnect;

  public final ImageView ivCustomSize;

  public final ImageView ivDelReferenceImage;

  /**
   * The declared type is LottieAnimationView, not ImageView, despite the iv prefix. Callers
   * therefore get Lottie's animation methods in addition to the ImageView ones.
   */
  public final LottieAnimationView ivLoading;

  public final ImageView ivMore;

  public final ImageView ivOptimizePrompt;

  /**
   * The declared type is Material's ShapeableImageView, a subclass of ImageView. Code that only
   * needs ImageView behaviour can treat it as one.
   */
  public final ShapeableImageView ivReferenceImage;

  public final LinearLayout llDiamondCost;

  /**
   * Despite its name, this field is a Material Slider, not a ProgressBar. Code that drives it must
   * use Slider's float value methods rather than ProgressBar's integer progress.
   */
  public final Slider progressBar;

  public final RecyclerView rcyTemplate;

  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the second Slider in the layout. Code that looks for a Slider has to choose between
   * this field and progressBar by field, not by type.
   */
  public final Slider sliderCount;

  public final TextView tv0;

  public final TextView tv10;

  public final TextView tv2000;

  public final TextView tvAddReferenceImage;

  public final TextView tvCount1;

  public final TextView tvCount2;

  public final TextView tvCount3;

  public final TextView tvCount4;

  public final TextView tvDiamondCost;

  public final TextView tvGenerate;

  public final TextView tvGenerateCases;

  public final TextView tvH;

  public final TextView tvImageSize;

  public final TextView tvLabelGenerateCount;

  public final TextView tvLabelModelSelect;

  public final TextView tvModelName;

  public final TextView tvMore;

  public final TextView tvPromptInfo;

  public final TextView tvPromptWeight;

  public final TextView tvPromptWeightTip;

  public final TextView tvSize11;

  public final TextView tvSize169;

  public final TextView tvSize23;

  public final TextView tvSize32;

  public final TextView tvSize34;

  public final TextView tvSize43;

  public final TextView tvSize916;

  public final TextView tvW;

  /**
   * Only bind calls this constructor, after all lookups have succeeded. The constructor stores its
   * arguments without checking them. Arguments are matched by position, and many share a type
   * (thirteen ConstraintLayouts, twenty-eight TextViews), so swapping two of the same type still
   * compiles but wires the wrong view to the field.
   */
  private FragmentMakeImageBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      Barrier barrier, ConstraintLayout clAddReferenceImage, ConstraintLayout clCustomSize,
      ConstraintLayout clEditArea, ConstraintLayout clGenerate, ConstraintLayout clGenerateCount,
      ConstraintLayout clHeader, ConstraintLayout clHeight, ConstraintLayout clModel,
      ConstraintLayout clPromptWeight, ConstraintLayout clShowReferenceImage,
      ConstraintLayout clSize, ConstraintLayout clTemplate, ConstraintLayout clWidth,
      EditText etHeight, EditText etTextPrompt, EditText etWidth, FrameLayout flPromptLoading,
      ImageView ivAddReferenceImage, ImageView ivClearPrompt, ImageView ivConnect,
      ImageView ivCustomSize, ImageView ivDelReferenceImage, LottieAnimationView ivLoading,
      ImageView ivMore, ImageView ivOptimizePrompt, ShapeableImageView ivReferenceImage,
      LinearLayout llDiamondCost, Slider progressBar, RecyclerView rcyTemplate,
      SmartRefreshLayout refreshLayout, Slider sliderCount, TextView tv0, TextView tv10,
      TextView tv2000, TextView tvAddReferenceImage, TextView tvCount1, TextView tvCount2,
      TextView tvCount3, TextView tvCount4, TextView tvDiamondCost, TextView tvGenerate,
      TextView tvGenerateCases, TextView tvH, TextView tvImageSize, TextView tvLabelGenerateCount,
      TextView tvLabelModelSelect, TextView tvModelName, TextView tvMore, TextView tvPromptInfo,
      TextView tvPromptWeight, TextView tvPromptWeightTip, TextView tvSize11, TextView tvSize169,
      TextView tvSize23, TextView tvSize32, TextView tvSize34, TextView tvSize43,
      TextView tvSize916, TextView tvW) {
    // rootView is the same object bind received; only its static type has been narrowed by the
    // cast in bind.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.clAddReferenceImage = clAddReferenceImage;
    this.clCustomSize = clCustomSize;
    this.clEditArea = clEditArea;
    this.clGenerate = clGenerate;
    this.clGenerateCount = clGenerateCount;
    this.clHeader = clHeader;
    this.clHeight = clHeight;
    this.clModel = clModel;
    this.clPromptWeight = clPromptWeight;
    this.clShowReferenceImage = clShowReferenceImage;
    this.clSize = clSize;
    this.clTemplate = clTemplate;
    this.clWidth = clWidth;
    this.etHeight = etHeight;
    this.etTextPrompt = etTextPrompt;
    this.etWidth = etWidth;
    this.flPromptLoading = flPromptLoading;
    this.ivAddReferenceImage = ivAddReferenceImage;
    this.ivClearPrompt = ivClearPrompt;
    this.ivConnect = ivConnect;
    this.ivCustomSize = ivCustomSize;
    this.ivDelReferenceImage = ivDelReferenceImage;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.ivOptimizePrompt = ivOptimizePrompt;
    this.ivReferenceImage = ivReferenceImage;
    this.llDiamondCost = llDiamondCost;
    this.progressBar = progressBar;
    this.rcyTemplate = rcyTemplate;
    this.refreshLayout = refreshLayout;
    this.sliderCount = sliderCount;
    this.tv0 = tv0;
    this.tv10 = tv10;
    this.tv2000 = tv2000;
    this.tvAddReferenceImage = tvAddReferenceImage;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvDiamondCost = tvDiamondCost;
    this.tvGenerate = tvGenerate;
    this.tvGenerateCases = tvGenerateCases;
    this.tvH = tvH;
    this.tvImageSize = tvImageSize;
    this.tvLabelGenerateCount = tvLabelGenerateCount;
    this.tvLabelModelSelect = tvLabelModelSelect;
    this.tvModelName = tvModelName;
    this.tvMore = tvMore;
    this.tvPromptInfo = tvPromptInfo;
    this.tvPromptWeight = tvPromptWeight;
    this.tvPromptWeightTip = tvPromptWeightTip;
    this.tvSize11 = tvSize11;
    this.tvSize169 = tvSize169;
    this.tvSize23 = tvSize23;
    this.tvSize32 = tvSize32;
    this.tvSize34 = tvSize34;
    this.tvSize43 = tvSize43;
    this.tvSize916 = tvSize916;
    this.tvW = tvW;
  }

  /**
   * The covariant return type narrows ViewBinding's View to CoordinatorLayout, so callers can use
   * coordinator methods without their own cast. Every call returns the same instance.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no container, the inflater has
   * nothing to build LayoutParams from, so the layout attributes on the root element take effect
   * only once some caller adds the root to a parent.
   */
  public static FragmentMakeImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then attaches by hand when asked. The precondition is
   * that parent must be non-null whenever attachToParent is true.
   */
  public static FragmentMakeImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams for the root
    // from that parent. It still returns the inflated root itself. Passing true would return
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_make_image, parent, false);
    // If attachToParent is true and parent is null, the addView call fails with a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a view is missing, the exception is thrown
    // with the root already added to parent, and this method does not remove it.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree inflated from this layout, or an equivalent one. It must
   * be a CoordinatorLayout, and every required ID must appear below it.
   */
  public static FragmentMakeImageBinding bind(View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with its ID.
    int id;
    // The labeled block acts as a single exit for failures. Each failed lookup breaks out of it to
    // the throw, and the only way to finish the block normally is the return at its end, so the
    // code after the block runs only on a failure.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID that
      // failed. For example, if etWidth is absent, id equals R.id.etWidth and the message names
      // it. Later IDs such as flPromptLoading are never checked.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clAddReferenceImage;
      ConstraintLayout clAddReferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (clAddReferenceImage == null) {
        break missingId;
      }

      id = R.id.clCustomSize;
      ConstraintLayout clCustomSize = ViewBindings.findChildViewById(rootView, id);
      if (clCustomSize == null) {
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

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clHeight;
      ConstraintLayout clHeight = ViewBindings.findChildViewById(rootView, id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.clModel;
      ConstraintLayout clModel = ViewBindings.findChildViewById(rootView, id);
      if (clModel == null) {
        break missingId;
      }

      id = R.id.clPromptWeight;
      ConstraintLayout clPromptWeight = ViewBindings.findChildViewById(rootView, id);
      if (clPromptWeight == null) {
        break missingId;
      }

      id = R.id.clShowReferenceImage;
      ConstraintLayout clShowReferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (clShowReferenceImage == null) {
        break missingId;
      }

      id = R.id.clSize;
      ConstraintLayout clSize = ViewBindings.findChildViewById(rootView, id);
      if (clSize == null) {
        break missingId;
      }

      id = R.id.clTemplate;
      ConstraintLayout clTemplate = ViewBindings.findChildViewById(rootView, id);
      if (clTemplate == null) {
        break missingId;
      }

      id = R.id.clWidth;
      ConstraintLayout clWidth = ViewBindings.findChildViewById(rootView, id);
      if (clWidth == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, and the first absent view ends the
      // search. A layout missing several views therefore reports only one per run, and the next
      // shows up only after the first is restored.
      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etTextPrompt;
      EditText etTextPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etTextPrompt == null) {
        break missingId;
      }

      id = R.id.etWidth;
      EditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.flPromptLoading;
      FrameLayout flPromptLoading = ViewBindings.findChildViewById(rootView, id);
      if (flPromptLoading == null) {
        break missingId;
      }

      id = R.id.ivAddReferenceImage;
      ImageView ivAddReferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddReferenceImage == null) {
        break missingId;
      }

      id = R.id.ivClearPrompt;
      ImageView ivClearPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPrompt == null) {
        break missingId;
      }

      id = R.id.ivConnect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivCustomSize;
      ImageView ivCustomSize = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomSize == null) {
        break missingId;
      }

      id = R.id.ivDelReferenceImage;
      ImageView ivDelReferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDelReferenceImage == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivOptimizePrompt;
      ImageView ivOptimizePrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivOptimizePrompt == null) {
        break missingId;
      }

      id = R.id.ivReferenceImage;
      ShapeableImageView ivReferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReferenceImage == null) {
        break missingId;
      }

      id = R.id.llDiamondCost;
      LinearLayout llDiamondCost = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondCost == null) {
        break missingId;
      }

      // findChildViewById is generic, so the compiler inserts a cast at this assignment. A view
      // with the right ID but a different class, here anything that is not a Slider, throws
      // ClassCastException rather than reaching the missing-view error.
      id = R.id.progressBar;
      Slider progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcyTemplate;
      RecyclerView rcyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rcyTemplate == null) {
        break missingId;
      }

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

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv2000;
      TextView tv2000 = ViewBindings.findChildViewById(rootView, id);
      if (tv2000 == null) {
        break missingId;
      }

      id = R.id.tvAddReferenceImage;
      TextView tvAddReferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReferenceImage == null) {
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

      id = R.id.tvH;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvImageSize;
      TextView tvImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSize == null) {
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

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPromptInfo;
      TextView tvPromptInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptInfo == null) {
        break missingId;
      }

      id = R.id.tvPromptWeight;
      TextView tvPromptWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptWeight == null) {
        break missingId;
      }

      id = R.id.tvPromptWeightTip;
      TextView tvPromptWeightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptWeightTip == null) {
        break missingId;
      }

      // The resource ID keeps its underscore but the field name drops it. R.id.tvSize1_1 becomes
      // tvSize11, and R.id.tvSize16_9 becomes tvSize169. Searching for the ID text therefore won't
      // find the field, and renaming the resource means editing the R.id reference here as well.
      id = R.id.tvSize1_1;
      TextView tvSize11 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize11 == null) {
        break missingId;
      }

      id = R.id.tvSize16_9;
      TextView tvSize169 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize169 == null) {
        break missingId;
      }

      id = R.id.tvSize2_3;
      TextView tvSize23 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize23 == null) {
        break missingId;
      }

      id = R.id.tvSize3_2;
      TextView tvSize32 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize32 == null) {
        break missingId;
      }

      id = R.id.tvSize3_4;
      TextView tvSize34 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize34 == null) {
        break missingId;
      }

      id = R.id.tvSize4_3;
      TextView tvSize43 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize43 == null) {
        break missingId;
      }

      id = R.id.tvSize9_16;
      TextView tvSize916 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize916 == null) {
        break missingId;
      }

      id = R.id.tvW;
      TextView tvW = ViewBindings.findChildViewById(rootView, id);
      if (tvW == null) {
        break missingId;
      }

      // This line is reached only when every lookup above found a view. The cast of rootView
      // happens here, after all children were checked. A root of another type with all children
      // present therefore throws ClassCastException rather than the missing-view exception.
      return new FragmentMakeImageBinding((CoordinatorLayout) rootView, appBarLayout, barrier,
          clAddReferenceImage, clCustomSize, clEditArea, clGenerate, clGenerateCount, clHeader,
          clHeight, clModel, clPromptWeight, clShowReferenceImage, clSize, clTemplate, clWidth,
          etHeight, etTextPrompt, etWidth, flPromptLoading, ivAddReferenceImage, ivClearPrompt,
          ivConnect, ivCustomSize, ivDelReferenceImage, ivLoading, ivMore, ivOptimizePrompt,
          ivReferenceImage, llDiamondCost, progressBar, rcyTemplate, refreshLayout, sliderCount,
          tv0, tv10, tv2000, tvAddReferenceImage, tvCount1, tvCount2, tvCount3, tvCount4,
          tvDiamondCost, tvGenerate, tvGenerateCases, tvH, tvImageSize, tvLabelGenerateCount,
          tvLabelModelSelect, tvModelName, tvMore, tvPromptInfo, tvPromptWeight, tvPromptWeightTip,
          tvSize11, tvSize169, tvSize23, tvSize32, tvSize34, tvSize43, tvSize916, tvW);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name, for example
    // one ending in id/etWidth. It throws Resources.NotFoundException instead if the ID has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding. concat appends the resource name to the fixed prefix to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
