/*
 * Supplies no-op versions of every lifecycle callback, so subclasses override only the events they
 * need; getPriority reports the interface's default priority.
 */
package activity.lifecycle;

import android.app.Activity;

public class ActivityLifecycleAdapter implements ActivityLifecycleCallback {

    @Override
    public void onActivityCreated(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public int getPriority() {
        // Subclasses that need a different ordering override this method.
        return PRIORITY_DEFAULT;
    }
}
