/*
 * Supplies the Animator objects to run for a given View.
 */
package view.animator;

import android.animation.Animator;
import android.view.View;

public interface AnimatorArrayProvider {
    Animator[] createAnimators(View view);
}
