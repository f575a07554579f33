/*
 * Defers a call to zze on the analytics instance's field a until call() runs, returning its result
 * as an Object; exceptions propagate to the caller or Future.
 */
package app.analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {

    public final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object call() throws Exception {
        return analytics.a.zze();
    }
}
