/*
 * Declares the six per-activity lifecycle events plus a priority value that each callback reports
 * to whatever registry holds it.
 */
package activity.lifecycle;

import android.app.Activity;

/**
 * Activity life cycle listener callbacks
 */
public interface ActivityLifecycleCallback {
    /**
     * The default priority is 1 and the highest is 10; the code shown does not use them to order
     * callbacks.
     */
    int PRIORITY_DEFAULT = 1;
    int PRIORITY_MAX = 10;


    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    int getPriority();
}
