/*
 * Callback contract that receives an elapsed time in milliseconds.
 */
package app.listener;

public interface TimeListener {
    void onElapsed(long timeMs);
}
