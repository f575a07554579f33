package com.veldavia.mateai.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.veldavia.mateai.R
import com.blankj.utilcode.util.ToastUtils

object ClipboardHelper {

    /**
     * 复制文本内容到剪贴板。
     * @param context 上下文，通常是 Activity 或 Application 的 Context。
     * @param text 要复制的文本字符串。
     */
    fun copyToClipboard(context: Context? ,text: String) {
        // context must be non-null, because a null makes the cast to ClipboardManager throw.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "label" is only the clip's description, not copied content.
        val clip = ClipData.newPlainText("label", text) // "label" 通常用于描述剪贴板数据的用途，非必需

        clipboard.setPrimaryClip(clip)

        // 显示一个 Toast 提示用户复制成功
        ToastUtils.showLong(context.getString(R.string.copy_success))
    }
}
