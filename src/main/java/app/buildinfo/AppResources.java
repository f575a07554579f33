/*
 * Holds the integer resource ID used for the app name string.
 */
package app.buildinfo;

public final class AppResources {
    public static final class StringRes {
        public static int app_name = 2131951663;
    }
}
