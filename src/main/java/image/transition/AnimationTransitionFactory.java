/*
 * Builds Animation-based transitions for image loads. No animation runs when the resource came
 * from the memory cache or is not the first resource. Otherwise the factory returns one
 * AnimationTransition that it creates on first use and reuses after that. The animation comes from
 * an AnimationFactory, which either loads a resource id with the given Context or returns one
 * fixed Animation instance.
 */
package image.transition;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

public class AnimationTransitionFactory<R> implements TransitionFactory<R> {

    public final AnimationTransition.AnimationFactory animationFactory;
    /**
     * Created on the first animated build; every later animated build returns this same object.
     */
    public Transition<R> transition;

    public AnimationTransitionFactory(int animationId) {
        this(new ResourceAnimationFactory(animationId));
    }

    public AnimationTransitionFactory(Animation animation) {
        this(new AnimationInstanceFactory(animation));
    }

    public AnimationTransitionFactory(AnimationTransition.AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        // Example: a memory-cache hit, or a second resource with isFirstResource false, gets the
        // shared no-op transition.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.emptyTransition();
        }
        if (transition == null) {
            this.transition = new AnimationTransition<>(animationFactory);
        }
        return transition;
    }

    public static class ResourceAnimationFactory implements AnimationTransition.AnimationFactory {
        public final int animationId;

        public ResourceAnimationFactory(int animationId) {
            this.animationId = animationId;
        }

        @Override
        public Animation create(Context context) {
           // Loads a new Animation from the resource id on each call, using the Context given.
           return AnimationUtils.loadAnimation(context, animationId);
        }
    }

    public static class AnimationInstanceFactory implements AnimationTransition.AnimationFactory {
        public final Animation animation;

        public AnimationInstanceFactory(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation create(Context context) {
           // Returns the same Animation object passed to the constructor on every call, whatever
           // the Context.
           return animation;
        }
    }


}
