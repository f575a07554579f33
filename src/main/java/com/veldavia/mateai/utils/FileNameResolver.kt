/*
 * Finds a display name for a Uri by reading the DISPLAY_NAME column of the first row for content
 * URIs. When that yields nothing, or for other schemes, it uses the last path segment, or an empty
 * string if there is no path.
 */
package com.veldavia.mateai.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object FileNameResolver {
    fun getFileName(context: Context, uri: Uri): String {
        var displayName = ""

        // 如果是 content URI（如从相册或文件选择器选取）
        if (uri.scheme == "content") {
            // 使用 ContentResolver 查询文件信息
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // 获取显示名称列的索引
                    val displayNameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    // 获取文件名
                    displayName = cursor.getString(displayNameIndex)
                }
            }
        }

        // 如果 ContentResolver 未获取到文件名，尝试从 URI 解析（适用于某些 file URI）
        if (displayName.isEmpty()) {
            // For example, the path /storage/docs/report.pdf gives report.pdf.
            displayName = uri.path?.substringAfterLast('/') ?: ""
        }

        return displayName
    }
}
