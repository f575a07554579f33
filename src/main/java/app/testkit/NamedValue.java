/*
 * Immutable pairing of a possibly null name with a long value. Fixtures checks it by reference,
 * not by its fields.
 */
package app.testkit;

import annotation.Nullable;

public final class NamedValue {
    @Nullable
    public final String name;
    public final long value;

    public NamedValue(@Nullable String name, long value) {
        this.name = name;
        this.value = value;
    }
}
