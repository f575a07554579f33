package com.veldavia.mateai.adapter

import com.veldavia.mateai.bean.ai.FunctionItem

/** A tile of the older home page's hot-function grid: one hot function, or the closing More tile. */
sealed class HotFuncItem {
    data class Item(val item: FunctionItem) : HotFuncItem()
    data object More : HotFuncItem()
}
