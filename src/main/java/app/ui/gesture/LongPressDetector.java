/*
 * Tracks one touch gesture and notifies the listener when the finger lifts within the touch slop
 * of its down point and no later than the system long-press timeout. onTouchEvent records the down
 * position and time, and clears the moved flag once movement leaves the slop. On ACTION_UP it
 * checks both conditions. reset also drops the listener, so setListener must follow.
 */
package app.ui.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import xz.Nullable;

/**
 * Notifies the listener when a touch is released within the touch slop of its
 * down position and no later than the long-press timeout.
 */
public class LongPressDetector {

    /**
     * Scaled slop in pixels, read once from the context's ViewConfiguration.
     */
    private final float touchSlop;
    private boolean moved;
    private boolean pressed;
    private float downX;
    private float downY;
    private long downTime;
    private @Nullable LongPressListener listener;

    public LongPressDetector(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        reset();
    }

    public static LongPressDetector create(Context context) {
        return new LongPressDetector(context);
    }

    public void reset() {
        this.listener = null;
        clearState();
    }

    public boolean isPressed() {
        return pressed;
    }


    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                // Here moved means "still within slop". It stays true only until the pointer
                // strays past touchSlop on either axis.
                moved = true;
                this.downTime = ev.getEventTime();
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop
                        || Math.abs(ev.getY() - downY) > touchSlop) {
                    this.moved = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                // Rechecked on release, so a jump outside slop between the last move and the up
                // still cancels.
                if (Math.abs(ev.getX() - downX) > touchSlop
                        || Math.abs(ev.getY() - downY) > touchSlop) {
                    this.moved = false;
                }
                // Example: with a 500 ms timeout, an up 400 ms after down inside the slop
                // notifies, but one at 600 ms does not.
                if (moved && (ev.getEventTime() - downTime) <= ViewConfiguration.getLongPressTimeout() && listener != null) {
                    listener.onLongPress();
                }
                moved = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                this.pressed = false;
                moved = false;
                break;
            default:
                break;
        }
        // Consumes every event regardless of action.
        return true;
    }

    public void clearState() {
        pressed = false;
        moved = false;
    }

    public void setListener(LongPressListener listener) {
        this.listener = listener;
    }


    public interface LongPressListener {
        boolean onLongPress();

    }

}
