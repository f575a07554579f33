/*
 * Carries the settings for a camera algorithm run: a set of type bits and the listener that
 * receives processing callbacks.
 */
package com.ss.android.ttvecamera.cameraalgorithm;

import rw.CameraAlgorithm;

public class TECameraAlgorithmParam {
  /**
   * Each flag is one distinct bit (2, 4, 8), so flags combine with bitwise OR and are tested with
   * AND.
   */
  public static class TypeFlags {
    static public int typeNone     = 0x0;
    static public int typeFlag2    = 0x1 << 1;
    static public int typeFlag4    = 0x1 << 2;
    static public int typeFlag8    = 0x1 << 3;
  }

  /**
   * Starts with no bits set.
   */
  public int                      type                    = TypeFlags.typeNone;
  public CameraAlgorithm.ProcessListener processListener;
}
