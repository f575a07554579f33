/*
 * Closeable that calls Tracing.endScope on close. With try-with-resources, the scope ends on every
 * exit path.
 */
package app.testkit;

import java.io.Closeable;

public final class ScopeGuard implements Closeable {

    public static final ScopeGuard INSTANCE = new ScopeGuard();

    public ScopeGuard(){}

    @Override
    public void close() {
        // Each call ends a scope, so closing the shared INSTANCE twice calls endScope twice.
        Tracing.endScope();
    }
}
