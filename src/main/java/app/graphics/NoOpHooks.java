/*
 * Holds a static method whose body does nothing when called.
 */
package app.graphics;

public final class NoOpHooks {
    public static void noOp() {
    }
}
