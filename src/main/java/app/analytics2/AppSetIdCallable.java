/*
 * Defers a call to zzc on the analytics instance's field a until call() runs, returning its result
 * as an Object; exceptions propagate to the caller or Future.
 */
package app.analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppSetIdCallable implements Callable {

    public final FirebaseAnalytics analytics;

    public AppSetIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object call() throws Exception {
        return analytics.a.zzc();
    }
}
