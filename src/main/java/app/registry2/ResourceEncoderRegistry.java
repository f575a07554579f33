/*
 * Resource encoder lookup scans entries front to back under the registry lock. append adds at the
 * back and prepend at the front. get returns the encoder of the first entry whose class is
 * assignable from the requested class, or null when nothing matches.
 */
package app.registry2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.transform.ResourceEncoder;

public class ResourceEncoderRegistry {
    public final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void append(@NonNull Class<Z> dataClass, @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(new ResourceEncoderEntry<Z>(dataClass, encoder));
    }

    public synchronized <Z> ResourceEncoder<Z> get(@NonNull Class<Z> dataClass) {
        ResourceEncoder<Z> encoder = null;
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            @SuppressWarnings("unchecked")
            final ResourceEncoderEntry<Z> currentEncoder = (ResourceEncoderEntry<Z>) encoders.get(i);
            if (currentEncoder.handles(dataClass)) {
                // The search stops at the first handling entry even if its encoder is null, so a
                // null entry ahead hides any later match.
                encoder = currentEncoder.encoder;
                break;
            }
        }
        return encoder;
    }

    public synchronized <Z> void prepend(@NonNull Class<Z> dataClass, @NonNull ResourceEncoder<Z> encoder) {
        // Index 0 makes this entry win over every earlier registration for overlapping classes.
        encoders.add(0, new ResourceEncoderEntry<Z>(dataClass, encoder));
    }

    public static final class ResourceEncoderEntry<T> {
        public final Class<T> dataClass;
        @Nullable
        public final ResourceEncoder<T> encoder;

        public ResourceEncoderEntry(@NonNull Class<T> dataClass, @Nullable ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
