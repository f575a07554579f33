/*
 * Holds an optional transform and the matrix it last produced for given bounds and tile size, or
 * null.
 */
package app.shapes

import android.graphics.Matrix
import android.graphics.Rect

class MatrixState(var transform: Transformation? = null) {
    private val baseMatrix: Matrix = Matrix()
    var matrix: Matrix? = null
        private set

    fun updateMatrix(bounds: Rect, tileWidth: Int, tileHeight: Int) {
        // A zero or negative tile size, or no transform, leaves the matrix null.
        matrix = if (tileWidth > 0 && tileHeight > 0) {
            transform?.createMatrix(baseMatrix, bounds, tileWidth, tileHeight)
        } else {
            null
        }
    }
}
