/*
 * Finds the lifecycle registry behind an Android Context and registers callbacks there through a
 * wrapper that holds the real listener only weakly. register calls getRegistry, wraps the listener
 * in ActivityLifecycleListener, and hands the wrapper to the registry. On each event, the wrapper
 * reads its weak reference and forwards the event. Once the listener has been collected, the
 * wrapper removes itself from the registry, using the activity passed with that event. Callers
 * must keep their own strong reference to the listener, or it stops receiving events after garbage
 * collection.
 */
package activity.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;

import util.Checks;

import xz.h_2;

/**
 * Activity lifecycles registry controller
 *
 */
public class ActivityLifecycles {

    @h_2
    public static ActivityLifecycleRegistry getRegistry(Context ctx) {
        // A context that is itself a registry is returned unchanged; otherwise the code unwraps
        // exactly one ContextWrapper layer. If the registry sits two wrappers deep, the method
        // returns null.
        Context context = ctx;
        if (!(context instanceof ActivityLifecycleRegistry) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        if (context instanceof ActivityLifecycleRegistry) {
            return (ActivityLifecycleRegistry) context;
        }

        // Callers must handle null; register simply skips registration in that case.
        return null;
    }

    /**
     * Register a lifecycle callback
     *
     * @param listener The listener of {@link ActivityLifecycleCallback}
     * @param context  The context of the activity
     */
    public static void register(final ActivityLifecycleCallback listener, final Context context) {
        // No error is raised when no registry is found, so the listener quietly receives nothing.
        ActivityLifecycleRegistry registry = getRegistry(context);
        if (registry != null) {
            // The registry holds only this wrapper, so it never keeps the caller's listener alive.
            registry.registerCallback(new ActivityLifecycleListener(listener));
        }
    }

    public static class ActivityLifecycleListener extends ActivityLifecycleAdapter {
        /**
         * This is the only link to the real listener; it is cleared once nothing else references
         * the listener.
         */
        private final WeakReference<ActivityLifecycleCallback> listenerRef;

        public ActivityLifecycleListener(ActivityLifecycleCallback listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onActivityCreated(Activity activity) {
            // Each event handler below follows the same pattern: it looks up the listener and
            // forwards the event only if the listener is still alive.
            ActivityLifecycleCallback listener = getListener(activity);
            if (listener != null) {
                listener.onActivityCreated(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ActivityLifecycleCallback listener = getListener(activity);
            if (listener != null) {
                listener.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ActivityLifecycleCallback listener = getListener(activity);
            if (listener != null) {
                listener.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            ActivityLifecycleCallback listener = getListener(activity);
            if (listener != null) {
                listener.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ActivityLifecycleCallback listener = getListener(activity);
            if (listener != null) {
                listener.onActivityStopped(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityLifecycleCallback listener = getListener(activity);
            if (listener != null) {
                listener.onActivityDestroyed(activity);
            }
        }

        // Unregisters this wrapper once the weakly held listener is gone
        @h_2
        public final ActivityLifecycleCallback getListener(Activity activity) {
            // A null result means the listener was garbage collected.
            ActivityLifecycleCallback listener = listenerRef.get();
            if (listener == null) {
                // The activity that delivered the event is the registry the wrapper removes itself
                // from, so it must implement ActivityLifecycleRegistry before the cast below.
                Checks.checkState(activity instanceof ActivityLifecycleRegistry);
                ((ActivityLifecycleRegistry)activity).unregisterCallback(this);
            }

            // The result can be null; every caller checks it before forwarding.
            return listener;
        }
    }
}
