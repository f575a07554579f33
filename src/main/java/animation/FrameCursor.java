/*
 * Declares reading a duration and a position, and seeking to a position.
 */
package animation;

public interface FrameCursor {
    int getDuration();

    int getPosition();

    void seekTo(int i);
}
