package com.bytedance.sdk.openadsdk.playback;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks alternation between stopped and started playback state
 */
public class PlaybackTracker {

  // Range opened and not yet closed
  public static int STATE_STARTED = 2;
  // Last range closed
  public static int STATE_STOPPED = 1;
  // Limit position set, no further ranges are opened
  public static int STATE_LIMITED = 3;
  // Initializing state
  public static int STATE_UNSET = -1;
  // State after reset
  public static int STATE_RESET = 0;

  // Current state
  private int state = STATE_UNSET;
  // Position set on reset
  private long lastPosition = 0;
  // If play is limited somewhere in timeline (not to go to end)
  private long limitPosition = 0;
  // List of closed ranges
  private final List<PlaybackRange> ranges = new ArrayList<>();
  // Start of the open range until range is closed
  private long pendingStart = 0;

  // Closes the open range if the latest state is started
  public void closeRange(long position) {
    // Does nothing before the first resetTo. It also does nothing while limited, so a range opened
    // before setLimit is never closed.
    if (state != STATE_UNSET && state == STATE_STARTED) {
      state = STATE_STOPPED;
      ranges.add(new PlaybackRange(pendingStart, position));
      // Zero means "no open range". A range opened at position 0 is later treated as if none were
      // open.
      pendingStart = 0;
    }
  }

  // Opens new pending range
  public void startRange(long position) {
    // Ignored before the first resetTo, while a range is already open, and after setLimit until
    // the next reset.
    if (state != STATE_UNSET && state != STATE_STARTED && state != STATE_LIMITED) {
      state = STATE_STARTED;
      pendingStart = position;
    }
  }

  // Return state flag
  public int getState() {
    return state;
  }

  // Calculates remaining time depending on position
  public long getRemainingTime(long position, long duration) {
    // Nothing remains once the position is past the limit
    if (limitPosition != 0 && position > limitPosition) {
      return 0;
    }

    // Sum up closed ranges ending after the position
    int backwardTime = 0;
    // Example: position 20 with ranges 10-25 and 30-40 gives 5 + 10 = 15. With duration 100 the
    // result is 100 - 20 - 15 = 65.
    for (PlaybackRange range : ranges) {
      // Only ranges ending after the position count
      if (range.getEnd() > position) {
        // Range lies fully after the position: subtract the full range
        if (position < range.getStart()) {
          backwardTime += range.getEnd() - range.getStart();
        } else {
          // Range contains the position: subtract only the part after it
          backwardTime += range.getEnd() - position;
        }
      }
    }
    // Position is past the reset point - using position as base
    if (lastPosition < position) {
      // An open range takes precedence over the limit and the duration as the end point.
      if (pendingStart != 0) {
        // Calculate remaining time up to the open range start
        if (pendingStart <= position) {
          return 0;
        } else {
          return pendingStart - position - backwardTime;
        }
      } else if (limitPosition != 0) {
        return limitPosition - position - backwardTime;
      } else {
        return duration - position - backwardTime;
      }
    } else {
      // Otherwise using the reset position as base
      if (pendingStart != 0) {
        // Calculate remaining time up to the open range start
        if (pendingStart <= lastPosition) {
          return 0;
        } else {
          return pendingStart - lastPosition - backwardTime;
        }
      } else if (limitPosition != 0) {
        return limitPosition - lastPosition - backwardTime;
      } else {
        return duration - lastPosition - backwardTime;
      }
    }
  }

  /**
   * Keeps closed ranges, the open range start and the limit. Only the state and the base position
   * change.
   */
  public void resetTo(long position) {
    state = STATE_RESET;
    lastPosition = position;
  }

  public void setLimit(long stopPosition) {
    // Accepted once per reset. Later calls keep the first limit.
    if (state != STATE_UNSET && state != STATE_LIMITED) {
      state = STATE_LIMITED;
      limitPosition = stopPosition;
    }
  }
}
