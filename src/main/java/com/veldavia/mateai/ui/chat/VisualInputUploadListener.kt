/*
 * Applies an upload result to the chat screen: on success it stores the returned URL in the chat
 * parameters, hides the mask and spinner, and enables sending; on failure it shows an error.
 */
package com.veldavia.mateai.ui.chat

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.respository.QCloudRepository
import kotlinx.coroutines.launch
import model.ChatArgs

class VisualInputUploadListener(
    val activity: AiChatActivity,
    val chatParams: ChatArgs.ChatParams,
    val ivMask: View,
    val ivLoading: ImageView
) : QCloudRepository.UploadCallback
{
    override fun onProgress(bytesSent: Long, totalBytes: Long) {
    }

    override fun onSuccess(url: String, fileName: String) {
        // Launching on the activity's lifecycle scope runs these view updates on the main thread,
        // whatever thread the callback arrives on, and skips them once the activity is destroyed.
        activity.lifecycleScope.launch {
            chatParams.imageUrl = url
            ivMask.visibility = View.GONE
            ivLoading.visibility = View.GONE
            ivLoading.clearAnimation()

            activity.binding.clBottom.ivSend.isEnabled = true
        }
    }

    override fun onFailure() {
        // Same main-thread hop as in onSuccess, so the failure message can touch the UI.
        activity.lifecycleScope.launch {
            showUploadFailure(activity)
        }
    }
}
