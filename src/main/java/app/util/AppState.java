/*
 * Global switches kept in static fields with no synchronization. Because enable and disable also
 * overwrite mode, a setMode call made before either of them is lost.
 */
package app.util;

public class AppState {
    public static boolean enabled = false;

    public static int mode = 4;

    public static String tag = "";

    public static void enable() {
        AppState.enabled = true;
        AppState.mode = 3;
    }

    public static void setMode(int mode) {
        AppState.mode = mode;
    }

    public static void setTag(String tag) {
        AppState.tag = tag;
    }

    public static void disable() {
        AppState.enabled = false;
        AppState.mode = 7;
    }
}
