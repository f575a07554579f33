/*
 * A FrameLayout holding the offer layout that follows a finger inside its parent and reports short
 * presses through onClick. ACTION_DOWN saves the view's position, the raw screen touch point and a
 * timestamp. Each ACTION_MOVE sets x and y to that start plus the finger's travel, clamped to the
 * parent. ACTION_UP fires onClick if under 150 ms have passed since the press.
 */
package com.veldavia.mateai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.veldavia.mateai.databinding.LayoutOfferBinding
import com.veldavia.mateai.utils.kt.dp2px
import com.gyf.immersionbar.ImmersionBar

class InAppFloatView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val binding : LayoutOfferBinding = LayoutOfferBinding.inflate(LayoutInflater.from(context), this, true)

    var onClick: () -> Unit = {}


    private var downRawX = 0f

    private var downRawY = 0f


    private var offsetY = 0f
    private var startViewX = 0f

    private var startViewY = 0f
    private var downTimeMillis = 0L // 用于点击事件判断
    private var statusBarHeight = ImmersionBar.getStatusBarHeight(context)

    init {
        isClickable = true
    }

    /** 按下时记录 */
    fun recordTouchDown(event: MotionEvent) {
        startViewX = x
        startViewY = y
        downRawX = event.rawX
        downRawY = event.rawY
        downTimeMillis = System.currentTimeMillis()
    }

    /** 防止偏移量累积 */
    fun resetOffset() {
        offsetY = 0f
    }

    /** 判断是否为点击（时间在150ms内） */
    fun isClick(): Boolean {
        // Only time is checked, not distance, so a quick drag released within 150 ms also counts
        // as a click.
        return System.currentTimeMillis() - downTimeMillis < CLICK_DURATION_MS
    }

    /** 根据触摸距离拖动自身，带边界限制 */
    fun dragView(event: MotionEvent) {
        // The cast throws if the view has no ViewGroup parent, so dragging needs an attached
        // parent.
        val parentWidth = (parent as ViewGroup).width
        val parentHeight = (parent as ViewGroup).height



        // 水平方向限制边界
        var offsetX = event.rawX + startViewX - downRawX
        if (offsetX < 0) offsetX = 0f
        // Raw coordinates make the move a screen delta: with start x 100 and the press at 500, a
        // finger now at 560 gives x = 160. If the parent is narrower than the view, the upper
        // bound wins and x goes negative.
        x = if (offsetX > parentWidth - this.width) (parentWidth - this.width).toFloat() else offsetX

        // 垂直方向限制边界
        var offsetYTemp = event.rawY + startViewY - downRawY
        if (offsetYTemp < statusBarHeight) offsetYTemp = statusBarHeight.toFloat()
        // The bottom limit keeps an extra 60 dp free above the parent's bottom edge.
        y = if (offsetYTemp > parentHeight - this.height-dp2px(60)) (parentHeight - this.height-dp2px(60)).toFloat() else offsetYTemp
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> recordTouchDown(event)
            MotionEvent.ACTION_MOVE -> dragView(event)
            MotionEvent.ACTION_UP -> {
                resetOffset()
                // 如果是点击则触发onClick
                if (isClick()) onClick()
            }
        }
        // Every non-null event is consumed, ACTION_CANCEL included, so views below never get
        // touches that start here.
        return true // 表示事件已消费
    }


    companion object {
        private const val CLICK_DURATION_MS = 150
    }

}
