/*
 * Wraps Android trace sections behind a static switch, so begin and end calls do nothing while
 * tracing is disabled.
 */
package com.ss.android.ttvecamera;

import android.os.Trace;

public class TraceUtils {
  public static boolean enabled;

  public static void beginSection(String section) {
    if (!enabled) return;
    Trace.beginSection(section);
  }

  public static void endSection() {
    if (!enabled) return;
    Trace.endSection();
  }

  public static synchronized void setEnabled(boolean enable) { enabled = enable; }
}
