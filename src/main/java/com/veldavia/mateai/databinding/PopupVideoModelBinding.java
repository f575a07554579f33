/*
 * Holds typed references to the views of the popup_video_model layout, whose root is a
 * FrameLayout. It covers four ConstraintLayout rows, four FrameLayout views whose names begin with
 * flSelect, and one TextView. inflate builds the tree and passes its root to bind, which finds
 * those nine views by ID in field order and passes them to the private constructor. Any missing
 * view makes bind throw, naming the first one absent, so an existing binding always has every
 * field set.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavia.mateai.R;

public final class PopupVideoModelBinding implements ViewBinding {
  /**
   * Root FrameLayout, the view handed to bind rather than one found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDreamMachine;

  @NonNull
  public final ConstraintLayout clGen4;

  @NonNull
  public final ConstraintLayout clSora;

  @NonNull
  public final ConstraintLayout clVeo3;

  /**
   * First of four FrameLayout views; the second is bound from R.id.flSelectGen4Alpha, so its field
   * name follows that ID and not the clGen4 row's.
   */
  @NonNull
  public final FrameLayout flSelectDreamMachine;

  @NonNull
  public final FrameLayout flSelectGen4Alpha;

  @NonNull
  public final FrameLayout flSelectSora;

  @NonNull
  public final FrameLayout flSelectVeo3;

  /**
   * Single TextView, resolved last, within this layout's own tree.
   */
  @NonNull
  public final TextView tvGpt4o;

  /**
   * Private, so only bind creates instances, after all nine lookups succeeded.
   */
  private PopupVideoModelBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDreamMachine, @NonNull ConstraintLayout clGen4,
      @NonNull ConstraintLayout clSora, @NonNull ConstraintLayout clVeo3,
      @NonNull FrameLayout flSelectDreamMachine, @NonNull FrameLayout flSelectGen4Alpha,
      @NonNull FrameLayout flSelectSora, @NonNull FrameLayout flSelectVeo3,
      @NonNull TextView tvGpt4o) {
    this.rootView = rootView;
    this.clDreamMachine = clDreamMachine;
    this.clGen4 = clGen4;
    this.clSora = clSora;
    this.clVeo3 = clVeo3;
    this.flSelectDreamMachine = flSelectDreamMachine;
    this.flSelectGen4Alpha = flSelectGen4Alpha;
    this.flSelectSora = flSelectSora;
    this.flSelectVeo3 = flSelectVeo3;
    this.tvGpt4o = tvGpt4o;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root for bind; attaching is done afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_video_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoModelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out with id set to that view's ID. Example: if
    // flSelectSora is missing, the six earlier lookups succeed, and flSelectVeo3 and tvGpt4o are
    // never searched.
    missingId: {
      id = R.id.clDreamMachine;
      ConstraintLayout clDreamMachine = ViewBindings.findChildViewById(rootView, id);
      if (clDreamMachine == null) {
        break missingId;
      }

      id = R.id.clGen4;
      ConstraintLayout clGen4 = ViewBindings.findChildViewById(rootView, id);
      if (clGen4 == null) {
        break missingId;
      }

      id = R.id.clSora;
      ConstraintLayout clSora = ViewBindings.findChildViewById(rootView, id);
      if (clSora == null) {
        break missingId;
      }

      id = R.id.clVeo3;
      ConstraintLayout clVeo3 = ViewBindings.findChildViewById(rootView, id);
      if (clVeo3 == null) {
        break missingId;
      }

      id = R.id.flSelectDreamMachine;
      FrameLayout flSelectDreamMachine = ViewBindings.findChildViewById(rootView, id);
      if (flSelectDreamMachine == null) {
        break missingId;
      }

      id = R.id.flSelectGen4Alpha;
      FrameLayout flSelectGen4Alpha = ViewBindings.findChildViewById(rootView, id);
      if (flSelectGen4Alpha == null) {
        break missingId;
      }

      id = R.id.flSelectSora;
      FrameLayout flSelectSora = ViewBindings.findChildViewById(rootView, id);
      if (flSelectSora == null) {
        break missingId;
      }

      id = R.id.flSelectVeo3;
      FrameLayout flSelectVeo3 = ViewBindings.findChildViewById(rootView, id);
      if (flSelectVeo3 == null) {
        break missingId;
      }

      id = R.id.tvGpt4o;
      TextView tvGpt4o = ViewBindings.findChildViewById(rootView, id);
      if (tvGpt4o == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new PopupVideoModelBinding((FrameLayout) rootView, clDreamMachine, clGen4, clSora,
          clVeo3, flSelectDreamMachine, flSelectGen4Alpha, flSelectSora, flSelectVeo3, tvGpt4o);
    }
    // Turns the failing int ID into its full resource name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
