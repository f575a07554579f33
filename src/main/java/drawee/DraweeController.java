package drawee;

import android.graphics.drawable.Animatable;
import android.view.MotionEvent;

import annotations.Nullable;

/** Controller for a drawable hierarchy. */
public interface DraweeController {

  /** Called when the controller should be attached. */
  void onAttach();

  /** Called when the controller should be detached. */
  void onDetach();

  /** Handles a touch event. */
  boolean onTouchEvent(MotionEvent motionEvent);

  /** Gets the animatable. */
  Animatable getAnimatable();

  /** Sets the drawable hierarchy this controller is controlling. */
  void setHierarchy(@Nullable DrawableHolder hierarchy);

  /** Gets the drawable hierarchy. */
  @Nullable
  DrawableHolder getHierarchy();

  /** Sets content description for controller. */
  void setContentDescription(String contentDescription);

  /** Gets content description for controller. */
  String getContentDescription();

  /** Whether the other controller is the same as this one. */
  boolean isSameController(DraweeController otherController);

  /** Enables or disables the animation. */
  void setAnimationEnabled(boolean enabled);
}
