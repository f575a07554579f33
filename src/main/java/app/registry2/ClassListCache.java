/*
 * Caches class lists under a data, resource and transcode class triple, locking on the map for
 * each access. Lookups borrow one reusable key from keyRef and return it afterwards.
 */
package app.registry2;

import androidx.annotation.NonNull;

import collection.LookupMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import util.MultiClassKey;

public class ClassListCache {
    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
    public final LookupMap<MultiClassKey, List<Class<?>>> cache = new LookupMap<>(0, 0);

    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }

    @SuppressWarnings("unchecked")
    public List<Class<?>> get(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
        List<Class<?>> result;
        // Leaving null behind makes a concurrent caller build its own key rather than overwrite
        // this one.
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        synchronized (cache) {
            result = cache.get(key);
        }
        keyRef.set(key);
        return result;
    }

    public void put(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> classes) {
        synchronized (cache) {
            // A fresh key is stored because get rewrites the borrowed key in place on later
            // lookups.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), classes);
        }
    }
}
