/*
 * Follows the same build rule as AnimationTransitionFactory but for Animator-based transitions.
 * Memory-cache hits and non-first resources get the no-op transition. All other loads share one
 * AnimatorTransition, made on first use from the stored AnimatorFactory.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public class AnimatorTransitionFactory<R> implements TransitionFactory<R> {
    public final AnimatorTransition.AnimatorFactory animatorFactory;
    public AnimatorTransition<R> transition;

    public AnimatorTransitionFactory(AnimatorTransition.AnimatorFactory animatorFactory) {
        this.animatorFactory = animatorFactory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.emptyTransition();
        }
        if (transition == null) {
            this.transition = new AnimatorTransition<>(animatorFactory);
        }
        return transition;
    }
}
