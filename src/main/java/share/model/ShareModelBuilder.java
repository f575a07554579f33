package share.model;

import com.facebook.share.ShareBuilder;

/**
 * ShareModel Builder interface
 *
 * @param <M> The ShareModel Type
 * @param <B> The Builder Type
 */
public interface ShareModelBuilder<M extends ShareModel, B extends ShareModelBuilder<M, B>>
        extends ShareBuilder<M, B> {
    /**
     * Returns B, the concrete builder type, so calls can chain without casts.
     */
    B setModel(M model);
}
