package clock;

import android.os.SystemClock;

/**
 * A {@link Clock} implementation that uses
 * {@link SystemClock#currentThreadTimeMillis()}*/
public class ThreadClock implements Clock {
    @Override
    public long now() {
        // Counts only the calling thread's CPU time, so it pauses while the thread sleeps or
        // waits.
        return SystemClock.currentThreadTimeMillis();
    }
}
