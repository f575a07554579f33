/*
 * Caches load paths under a data, resource and transcode class triple, locking on the map for each
 * access. A missing path is stored as EMPTY_PATH, so callers can tell "known to have no path" from
 * "not cached yet" by checking isEmptyPath. Lookups reuse one key taken from currentKey.
 */
package app.registry2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import collection.LookupMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import transcode.UnitTranscoder;

import util.MultiClassKey;

public class LoadPathCache {
    /**
     * Marker for a cached absence of a path: Object classes and one decode path with no decoders.
     */
    public static final LoadPath<?, ?, ?> EMPTY_PATH = new LoadPath<>(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new UnitTranscoder(0), null)), null);

    public final LookupMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new LookupMap<>(0, 0);
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(@NonNull Class<Data> dataClass, @NonNull Class<TResource> resourceClass, @NonNull Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        // Returns the key for reuse by the next lookup, once the map read is finished.
        currentKey.set(key);
        return result;
    }

    public final MultiClassKey getKey(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
        // Taking the key leaves null, so a concurrent caller allocates its own key instead of
        // sharing this one.
        MultiClassKey result = currentKey.getAndSet(null);
        if (result == null) {
            result = new MultiClassKey(0);
        }
        result.set(dataClass, resourceClass, transcodeClass);
        return result;
    }

    public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
        return EMPTY_PATH.equals(path);
    }

    public void put(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            // A fresh key is stored because getKey rewrites the reused key in place.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path != null ? path : EMPTY_PATH);
        }
    }
}
