/*
 * Suspendable task that passes its image URL and share flag to the activity's static download
 * routine.
 */
package com.veldavia.mateai.ui.chat

internal class GalleryDownloadTask(
    private val imgUrl: String,
    private val callSystemShare: Boolean,
    private val activity: ChatActivity,
) {
    suspend fun run() {
        ChatActivity.downloadImageStatic(activity, imgUrl, callSystemShare)
    }
}
