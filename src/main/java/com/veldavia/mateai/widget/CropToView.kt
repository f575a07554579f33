package com.veldavia.mateai.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the photo on the adjust-photo screen (ivPhoto of activity_adjust_photo).
 */
class CropToView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle)
