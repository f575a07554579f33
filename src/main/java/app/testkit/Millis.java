/*
 * Wraps a single millisecond count in an object whose field cannot be reassigned.
 */
package app.testkit;

public final class Millis {

    public final long millis;

    public Millis(long millis) {
        this.millis = millis;
    }

    @Deprecated
    public void release() {
    }
}
