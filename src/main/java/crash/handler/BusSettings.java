/*
 * Fixed bus settings: the Context is ignored and getTimeout always returns 60.
 */
package crash.handler;

import android.content.Context;

public class BusSettings {
    public BusSettings(Context context) {
    }

    public BusSettings() {
    }

    public int getTimeout() {
        return 60;
    }
}
