/*
 * Lets callbacks be added to or removed from a lifecycle source.
 */
package activity.lifecycle;

public interface ActivityLifecycleRegistry {

    void registerCallback(ActivityLifecycleCallback callback);

    void unregisterCallback(ActivityLifecycleCallback callback);
}
