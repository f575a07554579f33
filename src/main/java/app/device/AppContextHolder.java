package app.device;

import android.content.Context;

/**
 * The application context for code that has no Context of its own (request signing, error texts).
 * The Application sets it when it is created.
 */
public class AppContextHolder {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
