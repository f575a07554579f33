/*
 * Encoder lookup scans entries front to back under the registry lock. append adds at the back and
 * prepend at the front.
 */
package app.registry2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.transform.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered registry of {@link Encoder} instances keyed by data class.
 * Lookup returns the first entry whose data class is assignable from the
 * requested class.
 */
public class EncoderRegistry {
    public final List<EncoderEntry<?>> entries = new ArrayList<>();

    public synchronized <T> void append(Class<T> dataClass, Encoder<T> encoder) {
        entries.add(new EncoderEntry<T>(dataClass, encoder));
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public synchronized <T> Encoder<T> getEncoder(@NonNull Class<T> dataClass) {
        for (EncoderEntry<?> entry : entries) {
            if (entry.handles(dataClass)) {
                // The first hit wins, so an earlier broad entry such as Object shadows any later,
                // narrower entry.
                return (Encoder<T>) entry.encoder;
            }
        }
        return null;
    }

    public synchronized <T> void prepend(Class<T> dataClass, Encoder<T> encoder) {
        // With [Object→A], prepend(String→B) makes getEncoder(String) return B while
        // getEncoder(Integer) still returns A.
        entries.add(0, new EncoderEntry<T>(dataClass, encoder));
    }

    public static final class EncoderEntry<T> {
        @NonNull public final Class<T> dataClass;
        @NonNull public final Encoder<T> encoder;

        public EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
