/*
 * Holds an array of image planes and hands out each plane's pixel buffer by index.
 */
package com.ss.android.ttvecamera;

import android.media.Image;

import java.nio.ByteBuffer;

public class ImagePlanes {
  public Image.Plane[] planes;

  public ImagePlanes() {}

  public ImagePlanes(Image.Plane[] planes) {
    this.planes = planes;
  }

  public ByteBuffer getPlaneBuffer(int plane) {
    // Returns null when no planes are set or the index is past the end.
    if (planes == null || planes.length <= plane) return null;

    return planes[plane].getBuffer();
  }

  public Image.Plane[] getPlanes() { return planes; }
}
