/*
 * Holds one compile-time constant, 1, which is copied into callers' class files when they compile.
 */
package app.codes;

public final class UnitFlags {
    public static final int defaultValue = 1;
}
