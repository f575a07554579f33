/*
 * Helpers for tests that build and unpack Millis and NamedValue objects. Shared sentinel instances
 * use Long.MIN_VALUE as their value. The static factories always create new objects, while the
 * instance accessors hand back the shared sentinels.
 */
package app.testkit;

import annotation.Nullable;

public class Fixtures {

    /**
     * Long.MIN_VALUE marks an unset time; arithmetic on it overflows, for example MIN_VALUE - 1
     * wraps to Long.MAX_VALUE.
     */
    public static final long MIN_MILLIS = Long.MIN_VALUE;
    public static final long MIN_TIME = Long.MIN_VALUE;

    public static final String EMPTY = "";
    public static final NamedValue EMPTY_NAMED = new NamedValue(EMPTY, Long.MIN_VALUE);
    public static final Millis EMPTY_TIMESTAMP = new Millis(Long.MIN_VALUE);

    // Only the shared empty key is accepted.
    public Fixtures(NamedValue key) {
        // The check compares references, so a new NamedValue with the same name and value still
        // throws the AssertionError.
        if (key != EMPTY_NAMED) {
            throw new AssertionError("nope");
        }
    }

    public void reset() {

    }
    public void setFlag(boolean onOff) {

    }
    public boolean compareFlags(boolean aFlag, boolean bFlag) {
        return false;
    }

    public void removeTag(String key) {}

    public void replacePair(String key, String value) {}
    public void replaceNamed(String key, NamedValue value) {}

    public void logTag(String key) {}
    public void logPair(String key, String value) {}
    public void logNamed(String key, NamedValue value) {}
    public <T> void acceptWith(T value, ValueFunction<? super T> consumer) {}

    public void recordTag(String key) {}
    public void recordPair(String key, String value) {}
    public void recordNamed(NamedValue value) {}
    public void recordString(String key, String value) {}
    public void recordNamedWith(String key, NamedValue value) {}
    public <T> void recordWith(String key, T value, ValueFunction<? super T> consumer) {}

    public void recordMillis(Millis value) {}
    public void recordEvent(String key, long value) {}
    public void recordRange(String key, long startedAt, long endAt) {}

    public Millis defaultMillis() {
        // The shared instance is returned, so callers can test for the default by reference.
        return EMPTY_TIMESTAMP;
    }

    public static Millis newMillis(long millis) {
        return new Millis(millis);
    }

    public static long getMillis(Millis timestamp) {
        return timestamp.millis;
    }

    public NamedValue emptyNamed(@Nullable String name, long value) {
        // Both arguments are ignored, and the result is always the shared sentinel that the
        // constructor accepts.
        return EMPTY_NAMED;
    }

    public static NamedValue newNamedValue(@Nullable String name, long value) {
        // Each call makes a distinct object, which the constructor rejects even when its fields
        // match the sentinel.
        return new NamedValue(name, value);
    }

    @Nullable
    public static String getName(NamedValue named) {
        // A null argument throws NullPointerException here, as it does in getMillis and getValue.
        return named.name;
    }

    public static long getValue(NamedValue named) {
        return named.value;
    }

}
