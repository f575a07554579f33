/*
 * Turns a model (a colour, bitmap or drawable) and a shape into a painter function that draws onto
 * a Canvas when invoked. createPainter picks a strategy from the model type and then the shape.
 * The strategy fills the shape with the paint, draws a bitmap directly, or rasterises the content
 * into a BitmapShader set on the paint. The Paint passed in is mutated (colour or shader) and
 * captured by the painter, so a paint shared between painters carries the last colour or shader
 * set. BitmapPainter and DrawableShapePainter concatenate the matrix onto the canvas itself, so
 * the canvas keeps that transform after drawing.
 */
package app.shapes

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import colors.ColorAlpha

/**
 * A BrushFactory is used to create brush. A brush can paint a canvas using
 * either a paint, a bitmap or a drawable, and with or without local transforms
 * (through a Matrix instance.)
 */
object BrushFactory {
    /**
     * Creates a painter that draws a bitmap into the canvas, using the
     * specified matrix.
     */
    fun createBitmapPainter(paint: Paint, bitmap: Bitmap, matrix: Matrix?): (Canvas) -> Unit {
        return BitmapPainter(matrix, bitmap, paint)
    }

    /**
     * Creates a painter that draws the model into the shape with the specified
     * paint, applying the matrix where the model is drawn as a bitmap or
     * drawable.
     */
    fun createPainter(model: Model, shape: Shape, paint: Paint, matrix: Matrix? = null): (Canvas) -> Unit {
        // The when is an expression over the sealed Model subclasses, so adding a new Model
        // subclass requires a branch here before this compiles.
        return when (model) {
            is ColorModel -> {
                // The paint's current alpha goes to ColorAlpha.withAlpha with the model colour
                // once, at creation, so later alpha changes on the paint need a new painter to
                // take effect.
                paint.color = ColorAlpha.withAlpha(model.color, paint.alpha)
                createShapePainter(shape, paint)
            }

            is BitmapModel -> {
                // Rects draw the bitmap as-is at the origin after the matrix, and every other
                // shape goes through createBitmapModelPainter.
                when {
                    shape is RectShape -> {
                        createBitmapPainter(paint, model.bitmap, matrix)
                    }

                    shape is CircleShape && !model.tiled -> {
                        model.createBitmapModelPainter(shape, paint, matrix)
                    }

                    else -> {
                        model.createBitmapModelPainter(shape, paint, matrix)
                    }
                }
            }

            is DrawableModel -> {
                model.createDrawableModelPainter(shape, paint, matrix)
            }
        }
    }

    fun BitmapModel.createBitmapModelPainter(
        shape: Shape,
        paint: Paint,
        matrix: Matrix? = null
    ): (Canvas) -> Unit {
        // A tiled bitmap in a circle is drawn whole rather than clipped to the circle. An untiled
        // one fills the circle through a clamped shader, and non-rect, non-circle shapes always
        // use the shader.
        return when (shape) {
            is RectShape -> {
                createBitmapPainter(paint, bitmap, matrix)
            }

            is CircleShape -> {
                if (!tiled) {
                    createShapePainter(shape, paint.applyBitmapShader(bitmap, matrix))
                } else {
                    createBitmapPainter(paint, bitmap, matrix)
                }
            }

            else -> {
                createShapePainter(shape, paint.applyBitmapShader(bitmap, matrix))
            }
        }
    }

    fun ColorModel.createColorModelPainter(
        shape: Shape,
        paint: Paint
    ): (Canvas) -> Unit {
        paint.color = ColorAlpha.withAlpha(color, paint.alpha)
        return createShapePainter(shape, paint)
    }

    fun DrawableModel.createDrawableModelPainter(
        shape: Shape,
        paint: Paint,
        matrix: Matrix? = null
    ): (Canvas) -> Unit {
        // Rects let the drawable draw itself, so it takes the paint's alpha and filter directly.
        // Other shapes need it rasterised into a bitmap shader first so the shape can clip it.
        return if (shape is RectShape) {
            DrawableShapePainter(this, matrix, shape, paint)
        } else {
            DrawableBitmapPainter(this, paint, matrix, shape)
        }
    }

    fun createShapePainter(shape: Shape, paint: Paint): (Canvas) -> Unit {
        return ShapePainter(shape, paint)
    }

    fun Paint.applyBitmapShader(bitmap: Bitmap, matrix: Matrix? = null): Paint {
        // CLAMP repeats the edge pixels beyond the bitmap, so a shape larger than the bitmap shows
        // smeared edges rather than repeated tiles.
        shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Passing a null matrix resets the shader to the identity; the same Paint is returned so
        // calls can be nested inline.
        shader.setLocalMatrix(matrix)
        return this
    }

    private class ShapePainter(
        private val shape: Shape,
        private val paint: Paint
    ) : (Canvas) -> Unit {
        override fun invoke(canvas: Canvas) {
            draw(canvas)
        }

        fun draw(canvas: Canvas) {
            shape.draw(canvas, paint)
        }
    }

    private class DrawableBitmapPainter(
        private val drawableModel: DrawableModel,
        private val paint: Paint,
        private val matrix: Matrix?,
        private val shape: Shape
    ) : (Canvas) -> Unit {
        override fun invoke(canvas: Canvas) {
            draw(canvas)
        }

        fun draw(canvas: Canvas) {
            // Sized to the intrinsic size so the drawable exactly fills the offscreen bitmap
            // created below.
            drawableModel.drawable.setBounds(
                0,
                0,
                drawableModel.intrinsicWidth,
                drawableModel.intrinsicHeight
            )
            // Clearing the drawable's filter keeps the rasterised pixels unfiltered, so only the
            // paint's own filter affects the shape.
            if (drawableModel.drawable.colorFilter != null) {
                drawableModel.drawable.colorFilter = null
            }
            // Render the drawable into a bitmap and use it as the paint's shader for the shape
            val bitmap = Bitmap.createBitmap(
                drawableModel.intrinsicWidth,
                drawableModel.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bitmap)
            drawableModel.drawable.draw(c)
            paint.applyBitmapShader(bitmap, matrix)
            shape.draw(canvas, paint)
        }
    }

    private class DrawableShapePainter(
        private val drawableModel: DrawableModel,
        private val matrix: Matrix?,
        private val shape: Shape,
        private val paint: Paint
    ) : (Canvas) -> Unit {
        override fun invoke(canvas: Canvas) {
            draw(canvas)
        }

        fun draw(canvas: Canvas) {
            // With a real intrinsic size, such as 24x24, the drawable spans 0,0 to 24,24 and the
            // matrix positions it. With -1, as for nine-patches, it is stretched to the rect's
            // bounds truncated to ints, and no matrix is applied.
            if (drawableModel.intrinsicWidth > 0 && drawableModel.intrinsicHeight > 0) {
                drawableModel.drawable.setBounds(
                    0,
                    0,
                    drawableModel.intrinsicWidth,
                    drawableModel.intrinsicHeight
                )
                canvas.concat(matrix)
            } else {
                // The cast holds because createDrawableModelPainter builds this painter only when
                // the shape is a RectShape.
                drawableModel.drawable.setBounds(
                    (shape as RectShape).rect.left.toInt(),
                    shape.rect.top.toInt(),
                    shape.rect.right.toInt(),
                    shape.rect.bottom.toInt()
                )
            }
            // The drawable draws without the paint, so the paint's colour filter and alpha are
            // copied onto it. The filter is assigned only when it differs.
            if (drawableModel.drawable.colorFilter != paint.colorFilter) {
                drawableModel.drawable.colorFilter = paint.colorFilter
            }
            drawableModel.drawable.alpha = paint.alpha
            drawableModel.drawable.draw(canvas)
        }
    }

    private class BitmapPainter(
        private val matrix: Matrix?,
        private val bitmap: Bitmap,
        private val paint: Paint
    ) : (Canvas) -> Unit {
        override fun invoke(canvas: Canvas) {
            draw(canvas)
        }

        fun draw(canvas: Canvas) {
            // A null matrix leaves the canvas untouched, and the bitmap's top-left lands at the
            // transformed origin.
            canvas.concat(matrix)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
        }
    }


}
