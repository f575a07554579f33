/*
 * Runs tasks in a single-thread pool, passing each Runnable through zzdd.zza().zza before queueing
 * it; the analytics argument is never used.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.zzdd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementExecutor extends ThreadPoolExecutor {

    /**
     * With core size 0 and maximum 1, at most one thread runs, one task at a time, and it exits
     * after 30 of the given unit idle.
     */
    public MeasurementExecutor(FirebaseAnalytics analytics, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
        // Pool sizes and keep-alive are fixed; the passed values are ignored.
        super(0, 1, 30L, unit, workQueue);
    }

    @Override
    public void execute(Runnable command) {
        super.execute(zzdd.zza().zza(command));
    }
}
