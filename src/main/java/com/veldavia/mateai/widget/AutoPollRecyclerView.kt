package com.veldavia.mateai.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * List of VIP rights on the Christmas offer dialog (rcyVipRights1 and rcyVipRights2 of
 * dialog_christmas_offer).
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)
