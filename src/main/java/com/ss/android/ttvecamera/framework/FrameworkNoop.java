/*
 * Holds one static method that does nothing when called.
 */
package com.ss.android.ttvecamera.framework;

public final class FrameworkNoop {
    public static void noop() {
    }
}
