package clock;

import java.util.concurrent.TimeUnit;

/**
 * A clock that wraps around another clock and guaranteed to increase only or stay
 * constant.
 */
public interface MonotonicClock {
    /** Returns the current time in milliseconds*/
    default long now() {
        return TimeUnit.NANOSECONDS.toMillis(nowNanos());
    }

    /** Returns the current time in nanoseconds*/
    long nowNanos();

    static MonotonicClock of(Clock clock) {
        return new MonotonicClockImpl(clock);
    }

    final class MonotonicClockImpl implements MonotonicClock {
        private final Clock clock;
        private long lastMillis;
        private MonotonicClockImpl(Clock clock) {
            this.clock = clock;
            // Seeded from the wrapped clock, so now() never returns less than the reading at
            // construction.
            lastMillis = clock.now();
        }

        @Override
        public long now() {
            // Keeps the highest reading seen, so a backwards step in the wrapped clock repeats the
            // previous value.
            return lastMillis = Math.max(lastMillis, clock.now());
        }

        @Override
        public long nowNanos() {
            // Precision stays at milliseconds; 5 ms becomes 5000000 ns.
            return TimeUnit.MILLISECONDS.toNanos(now());
        }
    }
}
