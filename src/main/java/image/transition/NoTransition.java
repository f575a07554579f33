/*
 * Shared no-op transition and factory. Each is one untyped instance cast to the caller's type. The
 * casts work for any R because transition never reads its arguments. It always returns false,
 * telling the caller that nothing was applied.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public class NoTransition<R> implements Transition<R> {
    public static final NoTransition<?> EMPTY_TRANSITION = new NoTransition<>();
    public static final TransitionFactory<?> EMPTY_FACTORY = new NoTransitionFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> Transition<R> emptyTransition() {
        return (Transition<R>) EMPTY_TRANSITION;
    }

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> emptyFactory() {
        return (TransitionFactory<R>) EMPTY_FACTORY;
    }

    @Override
    public boolean transition(R current, Transition.TransitionTarget adapter) {
        return false;
    }

    public static class NoTransitionFactory<R> implements TransitionFactory<R> {
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            // Every build, whatever its arguments, returns the same EMPTY_TRANSITION.
            return emptyTransition();
        }
    }
}
