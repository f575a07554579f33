/*
 * Runs one image or video generation request passed in through the launching Intent, showing
 * either a loading panel or a failure panel. initView reads the GenerateParams extra and
 * dispatches on its subtype. Each path first uploads a chosen local photo through QCloudRepository
 * when one is set, stores the returned URL in the params, and submits them to HuoShanRepository.
 * An image result opens ImageSuccessActivity directly, while a video submission yields a task id
 * that is polled every 30 seconds until it reaches a final status. All work runs in
 * lifecycleScope, so it stops when the activity is destroyed.
 */
package com.veldavia.mateai.ui.aivideo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.huoshan.TaskDetail
import com.veldavia.mateai.bean.huoshan.TaskStatus
import com.veldavia.mateai.bean.huoshan.isSuccess
import com.veldavia.mateai.bean.huoshan.isTaskSubmitted
import com.veldavia.mateai.databinding.ActivityGenerateTaskBinding
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.respository.HuoShanRepository
import com.veldavia.mateai.respository.QCloudRepository
import com.bykv.vk.openvk.preload.a.d.LPi.FomNsyqtgF
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.chat.model.GenerateParams

class GenerateTaskActivity : BaseActivity<ActivityGenerateTaskBinding>() {

    companion object {
        const val EXTRA_TASK_CONFIG = "extra_task_config"
        private const val TAG = "GenerateTaskActivity"

        /**
         * Stores the params as a Parcelable extra under EXTRA_TASK_CONFIG, the same key
         * loadTaskConfig reads back.
         */
        fun start(context: Context, taskConfig: GenerateParams) {
            val intent = Intent(context, GenerateTaskActivity::class.java)
            intent.putExtra(EXTRA_TASK_CONFIG, taskConfig)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only from the Intent extra; dispatchTaskConfig reads it, so it must be set before
     * that call.
     */
    private lateinit var taskConfig: GenerateParams

    override fun createBinding(): ActivityGenerateTaskBinding {
        return ActivityGenerateTaskBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: loadTaskConfig must run before dispatchTaskConfig, which starts the upload or
     * submission at once.
     */
    override fun initView(savedInstanceState: Bundle?) {
        loadTaskConfig()
        initStatusBar()
        bindClickListeners()
        dispatchTaskConfig()
    }

    private fun loadTaskConfig() {
        intent?.getParcelableExtra<GenerateParams>(EXTRA_TASK_CONFIG)?.let {
            taskConfig = it
        }
    }

    private fun initStatusBar() {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false, 0.2f).init()
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvRegenerate.setOnClickListener { onRegenerateClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Regenerating is done by closing this screen and returning to the screen that launched it.
     */
    private fun onRegenerateClick(view: View) {
        finish()
    }

    // 启动图片生成任务
    private fun startGenerateImageTask(config: GenerateParams.ImageParams) = lifecycleScope.launch {
        // Switches to the loading panel before any upload starts, so a slow upload already shows
        // progress.
        showLoadingState()
        // With no local media, config.uploadPhotoUrl is used as already set; with media, the uploaded URL
        // replaces it before submission.
        config.localImageMedia?.apply {
            // uploadLocalMedia suspends until the upload ends and then calls one of these
            // callbacks in this coroutine; on failure nothing is submitted.
            uploadLocalMedia(this, object : QCloudRepository.UploadCallback {
                override fun onSuccess(uploadKey: String, accessUrl: String) {
                    config.uploadPhotoUrl = accessUrl
                    generateImage(config)
                }

                override fun onFailure() {
                    showFailure("Photo upload failed")
                }
            })
        } ?: generateImage(config)
    }

    // 启动视频生成任务
    private fun startGenerateVideoTask(config: GenerateParams.VideoParams) = lifecycleScope.launch {
        showLoadingState()
        // Same flow as the image path: apply returns the non-null media, so the elvis branch runs
        // only when startFrameMedia is null, and startFrameUrl is replaced only after a successful
        // upload.
        config.startFrameMedia?.apply {
            uploadLocalMedia(this, object : QCloudRepository.UploadCallback {
                override fun onSuccess(uploadKey: String, accessUrl: String) {
                    config.startFrameUrl = accessUrl
                    generateVideo(config)
                }

                override fun onFailure() {
                    showFailure("Photo upload failed")
                }
            })
        } ?: generateVideo(config)
    }

    private fun generateImage(config: GenerateParams.ImageParams) {
        Log.d(TAG, "提交图片任务，config: $config")
        // The flow is collected in lifecycleScope; each of the three onEach stages reacts to one
        // ApiResponse subtype, so only one stage acts on any emission.
        HuoShanRepository.generateImage(config).onEach { response ->
            if (response is ApiResponse.Loading) {

            }
        }.onEach { response ->
            if (response is ApiResponse.Error) {
                showFailure(response.exception.localizedMessage ?: "Unknown error")
            }
        }.onEach { response ->
            if (response is ApiResponse.Success) {
                // A successful image response already carries the finished media, so no polling is
                // needed; media_url is handed to the result screen inside a TaskDetail.
                if (response.content.isSuccess()) {
                    ImageSuccessActivity.start(this, TaskDetail(
                        "",
                        FomNsyqtgF.CJzMBaSfOfbvx,
                        "",
                        response.content.media_url,
                        "",
                        "",
                    ))
                    // Closing this screen keeps it out of the back stack behind the result screen.
                    finish()
                } else {
                    // 提交失败
                    showFailure("Unknown error")
                }
            }
        }.launchIn(this.lifecycleScope)
    }

    private fun generateVideo(config: GenerateParams.VideoParams) {
        Log.d(TAG, "提交视频任务，config: $config")

        // A video submission only returns a task; the finished video must be fetched later by its
        // id.
        HuoShanRepository.generateVideo(config).onEach { response ->
            if (response is ApiResponse.Loading) {

            }
        }.onEach { response ->
            if (response is ApiResponse.Error) {
                showFailure(response.exception.localizedMessage ?: "Unknown error")
            }
        }.onEach { response ->
            if (response is ApiResponse.Success) {
                if (response.content.isTaskSubmitted()) {
                    // Runs inside the onEach collector, so this flow's collection stays suspended
                    // until polling ends.
                    startPollingForVideoResult(response.content.task_id)
                } else {
                    // 提交失败
                    showFailure("Unknown error")
                }
            }
        }.launchIn(this.lifecycleScope)
    }

    /**
     * Swaps to the failure panel and prefixes the message; for example, "Photo upload failed"
     * shows as "Generate failed:Photo upload failed".
     */
    private fun showFailure(message: String) {
        binding.clFail.visibility = View.VISIBLE
        binding.clLoading.visibility = View.GONE
        binding.tvFailTip.text = "Generate failed:$message"
    }

    private fun showLoadingState() {
        binding.clLoading.visibility = View.VISIBLE
        binding.clFail.visibility = View.GONE
    }

    // 启动轮询，查询视频生成结果
    private suspend fun startPollingForVideoResult(taskId: String) {
        Log.d(TAG, "开始轮训任务结果，taskId:" + taskId)
        var needContinue = true

        // The loop ends when the coroutine is cancelled, when a query returns an error, or on any
        // status other than QUEUED and RUNNING.
        while (currentCoroutineContext().isActive && needContinue) {
            // The wait comes before each query, so the first check happens 30 seconds after
            // submission; a task that finishes after 70 seconds is seen on the third query, at 90
            // seconds.
            delay(30000)
            // first skips Loading emissions and returns the first Error or Success of this query.
            val response = HuoShanRepository.queryGenerateVideoResult(taskId).first { it !is ApiResponse.Loading }
            // A single failed query ends polling; it is not retried.
            if (response is ApiResponse.Error) {
                Log.e(TAG, "查询任务结果失败: ${response.exception.localizedMessage}")
                needContinue = false
                showFailure(response.exception.localizedMessage ?: "Unknown error")
            }
            if (response is ApiResponse.Success) {
                val status = TaskStatus.fromString(response.content.task_status)

                Log.d(TAG, "查询任务结果: taskId=$taskId, status=$status")
                when (status) {
                    TaskStatus.SUCCEEDED -> {
                        needContinue = false
                        // The whole query result is passed to the video result screen, which is
                        // then the only screen left from this flow.
                        VideoSuccessActivity.start(this@GenerateTaskActivity, response.content)
                        this@GenerateTaskActivity.finish()
                    }

                    TaskStatus.QUEUED, TaskStatus.RUNNING -> {
                        needContinue = true
                    }

                    TaskStatus.FAILED -> {
                        needContinue = false
                        showFailure("Task failed")
                    }

                    TaskStatus.CANCELLED -> {
                        needContinue = false
                        showFailure("Task cancelled")
                    }

                    TaskStatus.DELETED -> {
                        needContinue = false
                        showFailure("Task deleted")
                    }
                }
            }
        }
    }

    private fun dispatchTaskConfig() {
        // The explicit casts are needed because Kotlin does not smart-cast a mutable property
        // after an is check.
        when (taskConfig) {
            is GenerateParams.ImageParams -> {
                val imageConfig = taskConfig as GenerateParams.ImageParams
                startGenerateImageTask(imageConfig)
            }

            is GenerateParams.VideoParams -> {
                val videoConfig = taskConfig as GenerateParams.VideoParams
                startGenerateVideoTask(videoConfig)
            }
        }
    }

    /**
     * A null or empty URL counts as failure; on success the local path is passed as uploadKey and
     * the URL as accessUrl.
     */
    private suspend fun uploadLocalMedia(
        image: LocalMedia,
        cb: QCloudRepository.UploadCallback
    ) {
        // The media must have a path; the not-null assertion throws otherwise.
        val path = image.path!!
        // Paths starting with "content:" are content-provider URIs and go through uploadFileByUri;
        // any other path is uploaded as a file path.
        if (path.startsWith("content:")) {
            val contentUri = Uri.parse(path)
            QCloudRepository.uploadFileByUri(contentUri)
        } else {
            QCloudRepository.uploadFileByRealPath(path)
        }.let { url -> if (url.isNullOrEmpty()) cb.onFailure() else cb.onSuccess(path, url) }
    }
}
