package clock;

/**
 * A simple interface for getting the current time in milliseconds*/
public interface Clock {
    /** Returns the current time in milliseconds*/
    long now();

    /** Largest possible time value. */
    long MAX_VALUE = Long.MAX_VALUE;
}
