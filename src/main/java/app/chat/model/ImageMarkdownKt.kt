/*
 * Finds Markdown images written as ![description](link) with one shared regex, turns a text reply
 * into an image reply that keeps its message id and text, and logs each image's description and
 * link.
 */
package app.chat.model

import android.util.Log

const val NONE = -1

private val IMAGE_REGEX = "!\\[(.*?)]\\((.*?)\\)".toRegex()

/**
 * 是否有图片
 */
internal fun ChatState.TextReplyState.containsImage(): Boolean = IMAGE_REGEX.find(content) != null

/**
 * 打印图片
 */
internal fun ChatState.ImageReplyState.logImageParts() {
    Log.d("ImageReply", "原文:$originalText")
    // 打印所有匹配的图片描述和链接
    val parts = IMAGE_REGEX.findAll(originalText)
    // This is the text before the first "![", trimmed; with no marker it is the whole trimmed
    // text.
    val prefixText = originalText.split("![").getOrNull(0)?.trim() ?: ""
    Log.d("ImageReply", "前缀文本: $prefixText")
    parts.forEachIndexed { i, result ->
        val (description, link) = result.destructured
        Log.d("ImageReply", "第${i + 1}张。图片描述: $description, 图片链接: $link")
    }
}

/**
 * 变更为图片回复
 */
internal fun ChatState.TextReplyState.toImageReply(): ChatState.ImageReplyState =
    ChatState.ImageReplyState(
        messageId = messageId,
        originalText = content,
    )
