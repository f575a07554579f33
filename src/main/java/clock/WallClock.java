package clock;

/**
 * A Clock that returns the wall clock of the system in timestamp
 */
public class WallClock implements Clock {
    private static final WallClock INSTANCE = new WallClock();

    /** Returns the shared wall clock instance*/
    public static WallClock getInstance() {
        return INSTANCE;
    }

    @Override
    public long now() {
        // Jumps when system time is changed; wrap in MonotonicClock when order matters.
        return System.currentTimeMillis();
    }
}
