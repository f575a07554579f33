/*
 * Shows a crop selector: the whole view is darkened, the rectangle cropRect is cut out of the dark
 * layer, and short white brackets mark its corners. On ACTION_DOWN, hitTest picks a DragMode from
 * where the finger lands. Each ACTION_MOVE applies the finger's delta since lastTouch to a copy of
 * cropRect, passes the copy to updateCropRect for the minimum-size check and bounds clamping, then
 * redraws. updateCropRect reads dragMode to decide how to clamp, so the touch handler must set
 * that mode first.
 */
package com.veldavia.mateai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.veldavia.mateai.utils.kt.dp2px

class CropArea : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        private const val TAG = "CropArea"
    }

    // 画笔
    private val overlayPaint = Paint().apply { // 半透明遮罩
        color = Color.parseColor("#80000000")
    }

    private val clearPaint = Paint().apply { // 挖空用
        // CLEAR sets the covered pixels to fully transparent instead of painting on them, so
        // drawing cropRect with it after the overlay removes the dark layer inside the rectangle.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val borderPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 10f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }


    // 横线长度
    private val cornerLength = 50

    // 裁剪区域
    val cropRect = Rect()

    // 当前拖动状态
    private sealed class DragMode {
        data object Idle : DragMode()
        data object TopLeftHandle : DragMode()   // 拖动左上角[】]
        data object TopRightHandle : DragMode()  // 拖动右上角[】]
        data object BottomLeftHandle : DragMode()// 拖动左下角[】]
        data object BottomRightHandle : DragMode()// 拖动右下角[】]
        data object LeftEdge : DragMode()        // 拖动左边线|
        data object RightEdge : DragMode()       // 拖动右边线|
        data object TopEdge : DragMode()         // 拖动上边线—
        data object BottomEdge : DragMode()      // 拖动下边线—
        data object MoveBody : DragMode()        // 拖动裁剪区域
    }

    // 拖动状态
    private var dragMode: DragMode = DragMode.Idle
    // 缓存，避免重复new Rect
    private val tempRect = Rect()

    // 触摸容差区域：四角手柄
    private var touchMargin = dp2px(30)
    /**
     * Position of the last handled event; each move uses only the delta from here, then moves it
     * forward.
     */
    private val lastTouch = PointF()
    // 整体最小宽高
    private var minWidth = dp2px(60)
    private var minHeight = dp2px(60)
    /**
     * Keeps onSizeChanged from replacing cropRect with the default after the first size change.
     */
    private var initialized = false

    init {
        // 必须关闭硬件加速，否则 PorterDuff.Mode.CLEAR 失效
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    // === 触摸检测 ===
    private fun hitTest(point: PointF): DragMode {
        // Each zone reaches m pixels to either side of a corner or edge, so a touch up to m
        // outside the rectangle still grabs it. With cropRect (100,100,400,300) and m = 30, the
        // touch (110,200) misses every corner and falls in rectLeft (x 70..130, y 70..270), giving
        // LeftEdge.
        val m = touchMargin

        val l = cropRect.left
        val r = cropRect.right
        val t = cropRect.top
        val b = cropRect.bottom

        // 四个角
        val rectTL = Rect(l - m, t - m, l + m, t + m)
        val rectTR = Rect(r - m, t - m, r + m, t + m)
        val rectBR = Rect(r - m, b - m, r + m, b + m)
        val rectBL = Rect(l - m, b - m, l + m, b + m)

        // 边线（拖拽范围）
        val rectLeft = Rect(l - m, t - m, l + m, b - m)
        val rectTop = Rect(l + m, t - m, r - m, t + m)
        val rectRight = Rect(r - m, t + m, r + m, b - m)
        val rectBottom = Rect(l + m, b - m, r - m, b + m)
        // 中间区域
        val rectCenter = Rect(l + m, t + m, r - m, b - m)

        // The first matching zone wins, so corners beat edges and edges beat the body;
        // bottom-right is tested first, so it wins where corner boxes overlap on a small
        // rectangle.
        return when {
            rectBR.contains(point.x.toInt(), point.y.toInt()) -> DragMode.BottomRightHandle
            rectTL.contains(point.x.toInt(), point.y.toInt()) -> DragMode.TopLeftHandle
            rectTR.contains(point.x.toInt(), point.y.toInt()) -> DragMode.TopRightHandle
            rectBL.contains(point.x.toInt(), point.y.toInt()) -> DragMode.BottomLeftHandle
            rectLeft.contains(point.x.toInt(), point.y.toInt()) -> DragMode.LeftEdge
            rectTop.contains(point.x.toInt(), point.y.toInt()) -> DragMode.TopEdge
            rectRight.contains(point.x.toInt(), point.y.toInt()) -> DragMode.RightEdge
            rectBottom.contains(point.x.toInt(), point.y.toInt()) -> DragMode.BottomEdge
            // The center box shrinks by m on every side, so a touch just inside an edge resizes
            // instead of moving; at a width or height of 2m or less this box is empty and the body
            // cannot be grabbed.
            rectCenter.contains(point.x.toInt(), point.y.toInt()) -> DragMode.MoveBody
            else -> DragMode.Idle
        }
    }
    // 更新 cropRect，同时校验四条边框最小宽高和边界
    fun updateCropRect(tempRect: Rect) {
        Log.d(TAG, "当前模式：$dragMode"+",tempRect:$tempRect"+",cropRect:$cropRect")
        // A too-small candidate is dropped whole, not trimmed, so cropRect keeps its last valid
        // size; the caller still advances lastTouch, so that motion is lost.
        if (tempRect.width() < minWidth || tempRect.height() < minHeight) {
            Log.d(TAG, "宽高小于最小值")
            return  // 宽高小于最小值，不更新
        } else {
            // 限制左右上下边界在整个画布内
            if (tempRect.left <= 0) {
                Log.d(TAG, "左边界限制")
                // In MoveBody the rectangle is shifted right by the overflow to keep its width,
                // e.g. (-20,50,280,250) becomes (0,50,300,250); in resize modes the right edge
                // goes back to its current value. The passed Rect is edited in place.
                tempRect.right = if (dragMode == DragMode.MoveBody) tempRect.right - tempRect.left else cropRect.right // 整体移动时保持宽度，否则保持右边界不变
                tempRect.left = 0
            }
            if (tempRect.top <= 0) {
                Log.d(TAG, "上边界限制")
                tempRect.bottom = if (dragMode == DragMode.MoveBody) tempRect.bottom - tempRect.top else cropRect.bottom  // 整体移动时保持高度，否则保持下边界不变
                tempRect.top = 0
            }
            if (tempRect.right >=width) {
                Log.d(TAG, "右边界限制")
                // Same idea on the far side: with width 1080, a moved (800,0,1100,400) is pulled
                // back 20 to (780,0,1080,400).
                tempRect.left = if (dragMode == DragMode.MoveBody) tempRect.left - (tempRect.right - width) else cropRect.left // 整体移动时保持宽度，否则保持左边界不变
                tempRect.right = width
            }
            if (tempRect.bottom >=height) {
                Log.d(TAG, "下边界限制")
                tempRect.top = if (dragMode == DragMode.MoveBody) tempRect.top - (tempRect.bottom - height) else cropRect.top // 整体移动时保持高度，否则保持上边界不变
                tempRect.bottom = height
            }
            // 最终更新
            cropRect.set(tempRect)
        }
    }

    // === 绘制 ===
    override fun onDraw(canvas: Canvas) {
        // The overlay must be drawn before the clear rect, or there would be nothing for CLEAR to
        // erase inside cropRect.
        super.onDraw(canvas)

        // 先画一层半透明遮罩（暗化全屏）
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        // 再画透明区域（完全挖空）
        canvas.drawRect(cropRect, clearPaint)

        // 裁剪框边框
        // 四个角的坐标
        val left = cropRect.left.toFloat()
        // Only eight lines of cornerLength pixels are drawn, two per corner; the sides between the
        // corners get no border.
        val top = cropRect.top.toFloat()
        val right = cropRect.right.toFloat()
        val bottom = cropRect.bottom.toFloat()

        // 左上角[】]
        canvas.drawLine(left, top, left, top + cornerLength, borderPaint)  // 左边
        canvas.drawLine(left, top, left + cornerLength, top, borderPaint)  // 上边

        // 右上角[】]
        canvas.drawLine(right, top, right, top + cornerLength, borderPaint) // 右边
        canvas.drawLine(right, top, right - cornerLength, top, borderPaint) // 上边

        // 左下角[】]
        canvas.drawLine(left, bottom, left, bottom - cornerLength, borderPaint) // 左边
        canvas.drawLine(left, bottom, left + cornerLength, bottom, borderPaint) // 底边

        // 右下角[】]
        canvas.drawLine(right, bottom, right, bottom - cornerLength, borderPaint) // 右边
        canvas.drawLine(right, bottom, right - cornerLength, bottom, borderPaint) // 底边


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 默认裁剪区域
        if(!initialized){
            initialized = true
            // Default is 3/4 of the width and 1/4 of the height, centred, with integer division:
            // for 1080 x 1920 this gives (135,720,945,1200).
            val cw = w * 3 / 4// 中心裁剪宽度
            val ch = h * 1 / 4 //中心裁剪高度
            val left = (w - cw) / 2
            val top = (h - ch) / 2
            cropRect.set(left, top, left + cw, top + ch)
        }
    }
    // === 触摸事件 ===
    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch.set(event.x, event.y)
                dragMode = hitTest(PointF(event.x, event.y))
                //判断是否触摸在裁剪区域或手柄范围内
                return dragMode != DragMode.Idle
            }

            MotionEvent.ACTION_MOVE -> {
                // Deltas are cut to Int on every event, so any fraction of a pixel in each event's
                // movement is dropped.
                val dx = (event.x - lastTouch.x).toInt()
                val dy = (event.y - lastTouch.y).toInt()
                // Each edit starts from the current cropRect; only the sides picked by dragMode
                // move, and MoveBody shifts all four.
                tempRect.set(cropRect)

                when (dragMode) {
                    DragMode.LeftEdge -> {
                        tempRect.left += dx
                    }

                    DragMode.RightEdge -> {
                        tempRect.right += dx

                    }

                    DragMode.TopEdge -> {
                        tempRect.top += dy
                    }

                    DragMode.BottomEdge -> {
                        tempRect.bottom += dy
                    }

                    DragMode.TopLeftHandle -> {
                        tempRect.left += dx
                        tempRect.top += dy
                    }

                    DragMode.TopRightHandle -> {
                        tempRect.right += dx
                        tempRect.top += dy
                    }

                    DragMode.BottomRightHandle -> {
                        tempRect.right += dx
                        tempRect.bottom += dy
                    }

                    DragMode.BottomLeftHandle -> {
                        tempRect.left += dx
                        tempRect.bottom += dy
                    }

                    DragMode.MoveBody -> {
                        tempRect.offset(dx, dy) // 移动整个区域
                    }

                    else -> { return false}
                }

                updateCropRect(tempRect)
                invalidate()
                // Moved forward even when updateCropRect rejected the candidate, so the next delta
                // starts from the new finger position.
                lastTouch.set(event.x, event.y)

                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragMode = DragMode.Idle
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
