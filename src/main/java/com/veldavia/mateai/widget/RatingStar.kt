/*
 * Star rating bar that draws starCount bitmaps in a row and highlights every star up to
 * touchedIndex. onMeasure spreads the stars across the offered width by computing spacing. Touch
 * events map x to touchedIndex, onDraw repaints and derives mGrade, and onActionUp receives the
 * grade when the finger lifts.
 */
package com.veldavia.mateai.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.veldavia.mateai.R

class RatingStar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    val normalStarRes: Int
    val focusStarRes: Int
    var starWidth: Float
    var starHeight: Float
    val normalBitmap: Bitmap
    val focusBitmap: Bitmap
    val starCount: Int
    var itemWidth = 0f
    private var width = 0
    private var height = 0
    var touchedIndex: Int
    var spacing = 0
    var mGrade = 0
    var onActionUp: ((Int) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingStar)
        normalStarRes = typedArray.getResourceId(R.styleable.RatingStar_starNormal, 0)
        focusStarRes = typedArray.getResourceId(R.styleable.RatingStar_starFocus, 0)
        starWidth = typedArray.getDimension(R.styleable.RatingStar_star_width, 0f)
        starHeight = typedArray.getDimension(R.styleable.RatingStar_star_height, 0f)
        // Bitmaps are drawn at their decoded size, and starWidth only enters the position and
        // spacing math.
        normalBitmap = BitmapFactory.decodeResource(resources, normalStarRes)
        focusBitmap = BitmapFactory.decodeResource(resources, focusStarRes)
        starCount = typedArray.getInteger(R.styleable.RatingStar_starNumber, 5)
        typedArray.recycle()
        // -1 means no star is highlighted at first.
        touchedIndex = -1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until starCount) {
            if (i <= touchedIndex) {
                canvas.drawBitmap(focusBitmap, i * (starWidth + spacing), 0f, null)
                // mGrade becomes the count of highlighted stars, e.g. touchedIndex 2 gives 3. It
                // changes only while drawing and keeps its old value when no star is highlighted.
                mGrade = i + 1
            } else {
                canvas.drawBitmap(normalBitmap, i * (starWidth + spacing), 0f, null)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Spec sizes are taken whatever their mode, so the view uses the full size its parent
        // offers.
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        // Leftover width is shared among the gaps, e.g. width 500 with five 80px stars gives (500
        // - 400) / 4 = 25px spacing.
        spacing = (((width - starCount * starWidth) / (starCount - 1)) * 1.0f).toInt()
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Hit slots are width/starCount. For example, width 500 with 5 stars
                // gives 100px slots, so x=250 gives index 2, which is three stars.
                itemWidth = (getWidth() / starCount).toFloat()
                val index = (event.x / itemWidth).toInt()
                touchedIndex = index
                // Skips the redraw when the drawn grade already matches, e.g. when moving inside
                // the third slot after it has been drawn.
                if (mGrade == touchedIndex + 1) {
                    return true
                }
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                // Reports the grade from touchedIndex, limited to the drawn star range.
                onActionUp?.invoke((touchedIndex + 1).coerceIn(0, starCount))
            }
        }
        // Returning true for every event keeps the move and up events coming to this view.
        return true

    }


}
