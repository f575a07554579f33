/*
 * Keeps resource decoders grouped into named buckets. Bucket order in bucketPriorityList sets
 * lookup precedence, and insertion order within a bucket sets precedence there. Every method is
 * synchronized on the registry. append, prepend and getOrAddEntryList add buckets at the lowest
 * priority. reorder moves named buckets to the front. getTranscoders and getDataClasses walk
 * buckets in priority order and filter entries with DecoderEntry.matches.
 */
package app.registry2;

import androidx.annotation.NonNull;

import app.transform.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
    public final List<String> bucketPriorityList = new ArrayList<>();
    public final Map<String, List<DecoderEntry<?, ?>>> decoders = new HashMap<>();

    /**
     * Lands after existing entries in the bucket, so earlier registrations in that bucket stay
     * ahead.
     */
    public synchronized <T, R> void append(@NonNull String bucket, @NonNull ResourceDecoder<T, R> decoder, @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        getOrAddEntryList(bucket).add(new DecoderEntry<T, R>(dataClass, resourceClass, decoder));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<ResourceDecoder<T, R>> getTranscoders(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        // Result order is bucket priority first, then entry order inside each bucket. An empty
        // list means nothing matched.
        for (String bucket : bucketPriorityList) {
            List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry<?, ?> entry : entries) {
                if (entry.matches(dataClass, resourceClass)) {
                    result.add((ResourceDecoder<T, R>) entry.decoder);
                }
            }
        }
        return result;
    }

    /**
     * A new bucket is added at the end of the priority list, so it ranks below every existing
     * bucket until reorder is called.
     */
    public final synchronized List<DecoderEntry<?, ?>> getOrAddEntryList(@NonNull String bucket) {
        if (!bucketPriorityList.contains(bucket)) {
            bucketPriorityList.add(bucket);
        }
        // Create the entry list for a new bucket.
        List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            decoders.put(bucket, entries);
        }
        return entries;
    }

    public static class DecoderEntry<T, R> {
        @NonNull public final Class<T> dataClass;
        @NonNull public final ResourceDecoder<T, R> decoder;
        @NonNull public final Class<R> resourceClass;

        public DecoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, @NonNull ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.decoder = decoder;
            this.resourceClass = resourceClass;
        }

        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            // The entry must accept the given data and produce a subtype of the requested
            // resource. For an entry (InputStream, Bitmap), the query (FileInputStream, Object)
            // matches, but (Object, Bitmap) fails because InputStream is not assignable from
            // Object.
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> getDataClasses(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String bucket : bucketPriorityList) {
            List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry<?, ?> entry : entries) {
                if (entry.matches(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }

    public synchronized <T, R> void prepend(@NonNull String bucket, @NonNull ResourceDecoder<T, R> decoder, @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        // Index 0 puts this decoder ahead of everything already in the bucket.
        getOrAddEntryList(bucket).add(0, new DecoderEntry<T, R>(dataClass, resourceClass, decoder));
    }

    /**
     * Named buckets come first in the given order, then unnamed old buckets in their old order.
     * For example, old [a, b, c] with reorder([c, x]) gives [c, x, a, b]. x has no entries yet and
     * is skipped at lookup.
     */
    public synchronized void reorder(@NonNull List<String> bucketPriorityList) {
        List<String> oldBuckets = new ArrayList<>(this.bucketPriorityList);
        this.bucketPriorityList.clear();
        for (String bucket : bucketPriorityList) {
            this.bucketPriorityList.add(bucket);
        }
        for (String previousBucket : oldBuckets) {
            if (!bucketPriorityList.contains(previousBucket)) {
                this.bucketPriorityList.add(previousBucket);
            }
        }
    }
}
