package mlkit.text.vision;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpb;

import java.util.Arrays;
import java.util.List;

/** Utils for geometry operations on recognized text boxes. */
public final class GeometryUtils {

  /**
   * An empty list leaves min at Integer.MAX_VALUE and max at Integer.MIN_VALUE, giving an inverted
   * rectangle.
   */
  public static Rect boundingRect(List<Point> cornerPoints, Matrix transformationMatrix) {
    int minX = Integer.MAX_VALUE;
    int minY = Integer.MAX_VALUE;
    int maxX = Integer.MIN_VALUE;
    int maxY = Integer.MIN_VALUE;
    for (Point point : cornerPoints) {
      minX = Math.min(minX, point.x);
      maxX = Math.max(maxX, point.x);
      minY = Math.min(minY, point.y);
      maxY = Math.max(maxY, point.y);
    }

    RectF rectF = new RectF(minX, minY, maxX, maxY);
    // The matrix maps the whole rectangle, so the result is the axis-aligned bounds of the mapped
    // rectangle.
    if (transformationMatrix != null) {
      transformationMatrix.mapRect(rectF);
    }
    Rect rect = new Rect();
    // Each edge is rounded to the nearest integer.
    rectF.round(rect);
    return rect;
  }

  /*
   * Returns the box of the first of the two alternative geometries that the parcel carries,
   * otherwise the parcel's own box.
   */
  public static zbpb extractBox(zbaaj boundingBox) {
    // zbi is tested before zbH, so when both hold the zbc box is used.
    if (boundingBox.zbi()) {
      return boundingBox.zbc().zbd();
    } else if (boundingBox.zbH()) {
      return boundingBox.zbf().zbc();
    }
    return boundingBox.zbe();
  }

  /*
   * Get the 4 corner points (clockwise order) that define a convex hull around a rectangular box
   * that has a given translation and rotation.
   */
  public static List<Point> getCornerPoints(zbpb box) {
    Point[] cornerPoints = new Point[4];
    // The angle is in degrees. For zba=0, zbd=5, zbe=5, zbf=10, zbc=4 the corners are (5,5),
    // (15,5), (15,9), (5,9).
    double radian = Math.toRadians(box.zba());
    double sin_a = Math.sin(radian);
    double cos_a = Math.cos(radian);
    // Left-Top
    cornerPoints[0] = new Point(box.zbd(), box.zbe());
    // Right-Top
    cornerPoints[1] =
        new Point(
            (int) (box.zbd() + box.zbf() * cos_a),
            (int) (box.zbe() + box.zbf() * sin_a));
    // Right-Bottom
    cornerPoints[2] =
        new Point(
            (int) (cornerPoints[1].x - box.zbc() * sin_a),
            (int) (cornerPoints[1].y + box.zbc() * cos_a));
    // Left-Bottom
    cornerPoints[3] =
        new Point(
            cornerPoints[0].x + cornerPoints[2].x - cornerPoints[1].x,
            cornerPoints[2].y + cornerPoints[0].y - cornerPoints[1].y);
    // Arrays.asList gives a fixed-size list; add or remove throws UnsupportedOperationException.
    return Arrays.asList(cornerPoints);
  }
}
