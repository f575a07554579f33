/*
 * Chooses the transition for one load from its data source and first-resource flag.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
