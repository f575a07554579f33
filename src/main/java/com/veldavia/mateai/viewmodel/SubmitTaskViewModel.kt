/*
 * Submits image or video generation jobs and reports their progress as one-shot events. Any local
 * reference, first-frame or last-frame media is uploaded through QCloudRepository first, and the
 * returned URL is written onto the config. The config is then passed to HuoShanRepository. Every
 * run first emits Submitting on the shared channel, then ends with either a failure event or a
 * completion event.
 */
package com.veldavia.mateai.viewmodel

import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.chat.model.GenerateParams
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.HuoShanRepository
import com.veldavia.mateai.respository.QCloudRepository
import com.luck.picture.lib.entity.LocalMedia

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SubmitTaskViewModel: ViewModel() {

    companion object {
        const val TAG = "SubmitTaskViewModel"
    }

    // 用于分发一次性事件
    private val eventChannel = Channel<SubmitTaskState>()
    /**
     * Because this is receiveAsFlow, each event goes to only one collector, and it is not replayed
     * to collectors that subscribe later.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * 1.提交图片任务
     */
    fun submitImageTask(config: GenerateParams.ImageParams): Job {
        // The returned Job lets a caller cancel the uploads. It does not cover the generation
        // flow, which runs in its own coroutine.
        return viewModelScope.launch {
            eventChannel.send(SubmitTaskState.Submitting)
            val localImageMedia = config.localImageMedia
            // 如果没有参考图直接提交任务
            if (localImageMedia == null) {
                generateImage(config)
                return@launch
            }
            // 如果有参考图需要先上传参考图
            Log.d(TAG, "图片生成：准备上传参考图片")
            // The URL is stored on the config before the empty check, so a failed upload leaves
            // the config holding null or an empty string.
            val startFrameUrl = uploadMedia(media = localImageMedia!!)
            config.uploadPhotoUrl = startFrameUrl
            if (startFrameUrl.isNullOrEmpty()) {
                Log.d(TAG, "图片生成：上传参考图片失败")
                eventChannel.send(SubmitTaskState.SubmitTaskFailure("Reference photo upload failed"))
                return@launch
            }
            Log.d(TAG, "图片生成：上传参考图片成功：$startFrameUrl")
            generateImage(config)
        }
    }

    /**
     * 2.提交视频任务
     */
    fun submitVideoTask(config: GenerateParams.VideoParams): Job {
        // Both frames are optional and are uploaded one after the other. If the first-frame upload
        // fails, the method returns before the last frame is touched.
        return viewModelScope.launch {
            eventChannel.send(SubmitTaskState.Submitting)
            val localStartFrameMedia = config.startFrameMedia
            // 如果有首图
            if (localStartFrameMedia != null) {
                Log.d(TAG, "视频生成：准备上传首图")
                val startFrameUrl = uploadMedia(media = localStartFrameMedia!!)
                config.startFrameUrl = startFrameUrl
                if (startFrameUrl.isNullOrEmpty()){
                    Log.d(TAG, "视频生成：上传首图失败")
                    eventChannel.send(SubmitTaskState.SubmitTaskFailure("Head photo upload failed"))
                    return@launch
                }
                Log.d(TAG, "视频生成：上传首图成功：$startFrameUrl")
            }
            // This point is reached with no first frame, or only after the first frame uploaded
            // successfully.
            val localEndFrameMedia = config.endFrameMedia
            // 如果没有尾图直接提交任务
            if (localEndFrameMedia == null) {
                generateVideo(config)
                return@launch
            }
            // 如果有尾图需要先上传尾图
            Log.d(TAG, "视频生成：准备上传尾图")
            val endFrameUrl = uploadMedia(media = localEndFrameMedia!!)
            config.endFrameUrl = endFrameUrl
            if (endFrameUrl.isNullOrEmpty()) {
                Log.d(TAG, "视频生成：上传尾图失败")
                eventChannel.send(SubmitTaskState.SubmitTaskFailure("Tail photo upload failed"))
                return@launch
            }
            Log.d(TAG, "视频生成：上传尾图成功：$endFrameUrl")
            generateVideo(config)
        }
    }

    /**
     * 3.外部提交生成任务入口
     */
    fun submitTask(config: GenerateParams) {
        // The Job returned by either submit method is discarded here.
        when(config) {
            is GenerateParams.ImageParams -> {
                Log.d(TAG, "准备提交图片任务")
                submitImageTask(config)
            }
            is GenerateParams.VideoParams -> {
                Log.d(TAG, "准备提交视频任务")
                submitVideoTask(config)
            }
        }
    }

    /**
     * 上传文件/参考图
     */
    private suspend fun uploadMedia(media: LocalMedia): String?{
        // A null path throws here. Paths starting with "content:" go through a parsed Uri, and any
        // other path is uploaded as a file path.
        val path = media.path!!
        if (path.startsWith("content:")) {
            return QCloudRepository.uploadFileByUri(uri = Uri.parse(path))
        }else{
            return QCloudRepository.uploadFileByRealPath(photoPath = path)
        }
    }

    /**
     * 提交图片生成任务
     */
    private fun generateImage(config: GenerateParams.ImageParams) {
        // launchIn collects in a new coroutine, so this method returns at once without waiting for
        // the response. The two onEach stages each filter one response type: Error sends a failure
        // carrying the exception message, and Success sends Idle. Any other response sends
        // nothing.
        HuoShanRepository.generateImage(config).onEach {
            if (it is ApiResponse.Error) {
                val exception = it.exception
                Log.d(TAG, "图片生成：任务提交失败：${exception.localizedMessage}")
                eventChannel.send(SubmitTaskState.SubmitTaskFailure("${exception.localizedMessage}"))
            }
        }.onEach {
            if (it is ApiResponse.Success) {
                Log.d(TAG, "图片生成：提交任务成功,状态正确：${it.content.task_status}")
                eventChannel.send(SubmitTaskState.Idle)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * 提交视频生成任务
     */
    private fun generateVideo(config: GenerateParams.VideoParams) {
        // This follows the same pattern as generateImage. The only difference is that a Success
        // response sends SubmitTaskState.Success rather than Idle.
        HuoShanRepository.generateVideo(config).onEach {
            if (it is ApiResponse.Error) {
                val exception = it.exception
                Log.d(TAG, "视频生成：任务提交失败：${exception.localizedMessage}")
                eventChannel.send(SubmitTaskState.SubmitTaskFailure("${exception.localizedMessage}"))
            }
        }.onEach {
            if (it is ApiResponse.Success) {
                Log.d(TAG, "视频生成：提交任务成功,状态正确：${it.content.task_status}")
                eventChannel.send(SubmitTaskState.Success)
            }
        }.launchIn(viewModelScope)
    }
}
