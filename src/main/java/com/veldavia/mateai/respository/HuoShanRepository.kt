/*
 * Builds signed form-parameter maps for generating images and videos, polling and deleting tasks,
 * listing examples and the user's works, and optimizing prompts, then wraps the matching ApiClient
 * service call in requestAsFlow so callers collect an ApiResponse Flow. Every method fills a fresh
 * BodyMap in an apply block and calls putSign() as its last step, after all other fields are set.
 * The image and video builders choose a scene, and for video a model, from which input URLs are
 * present.
 */
package com.veldavia.mateai.respository

import android.util.Log
import app.chat.model.GenerateParams
import app.chat.model.toRealModel
import app.network.ApiClient
import com.veldavia.mateai.bean.ResultList
import com.veldavia.mateai.bean.huoshan.GenerateImgResult
import com.veldavia.mateai.bean.huoshan.GenerateTemplate
import com.veldavia.mateai.bean.huoshan.GenerateVideoResult
import com.veldavia.mateai.bean.huoshan.MyWork
import com.veldavia.mateai.bean.huoshan.OptimizeResult
import com.veldavia.mateai.bean.huoshan.TaskDetail
import com.veldavia.mateai.constant.FuncScene
import com.veldavia.mateai.constant.RealVideoModel
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow

object HuoShanRepository {
    const val TAG = "HuoShanRepository"

    //生成内容
    fun generateImage(config: GenerateParams.ImageParams): Flow<ApiResponse<GenerateImgResult>> {
        val map = BodyMap().apply {
            this["wm"] = "true"
            this["prompt"] = config.prompt
            this["guidance_scale"] = config.promptWeight.toString()
            // The seed is drawn from the inclusive range -1..Int.MAX_VALUE, so -1 is a possible
            // value and each call sends a new seed.
            this["seed"] = (-1..Int.MAX_VALUE).random().toString()
            this["num"] = config.generateCount.toString()
            // An uploaded photo switches the scene to image-to-image and omits size. Otherwise
            // size is built from the dimensions, e.g. width 1024 and height 768 give "1024x768".
            if (config.uploadPhotoUrl != null) {
                this["image"] = config.uploadPhotoUrl!!
                this["scene"] = FuncScene.IMAGE2IMAGE.sceneStr
            } else {
                this["size"] = "${config.width}x${config.height}"
                this["scene"] = FuncScene.TEXT2IMAGE.sceneStr
            }
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().generateImage(map)
        }
    }

    fun generateVideo(config: GenerateParams.VideoParams): Flow<ApiResponse<GenerateVideoResult>> {
        val map = BodyMap().apply {
            this["wm"] = "true"
            this["prompt"] = config.prompt
            this["seed"] = (-1..Int.MAX_VALUE).random().toString()
            this["num"] = config.generateCount.toString()

            // 判断使用哪种生成方式
            val isTextToVideo = config.startFrameUrl == null && config.endFrameUrl == null

            val scene = if (isTextToVideo) "text2video" else "image2video"
            this["scene"] = scene

            // 获取实际使用的模型
            val model = config.toRealModel()
            this["model"] = model.modelName

            when (model) {
                RealVideoModel.SeedDance1_0_lite_i2v -> {
                    this["rt"] = "adaptive"
                    // 首尾帧图生视频
                    if (config.endFrameUrl == null) {
                        // 仅首帧
                        val photo = config.startFrameUrl!!
                        // imageUrls is a JSON array written as a string. It holds one first_frame
                        // entry, or a first_frame and a last_frame entry when both URLs exist.
                        this["imageUrls"] =
                            """[{"role": "first_frame", "url": "${photo}"}]"""
                    } else {
                        // 首尾帧
                        val startPhoto = config.startFrameUrl!!
                        val endPhoto = config.endFrameUrl!!
                        this["imageUrls"] =
                            """[{"role": "first_frame", "url": "${startPhoto}"}, {"role": "last_frame", "url": "${endPhoto}"}]"""
                    }
                }

                RealVideoModel.SeedDance1_0_lite_t2v -> {
                    // Only the text-to-video model sends the user's aspect ratio. The image-based
                    // paths send "adaptive" instead.
                    this["rt"] = config.videoRadio.value
                    Log.d(TAG, "文生视频，无需传图片")
                }
                // Pro sends only the start frame as image_url, and endFrameUrl is not used. In
                // text mode neither rt nor image_url is set, and a null start frame becomes an
                // empty string.
                RealVideoModel.SeedDance1_0_Pro -> {
                    // 判断使用哪种生成方式
                    if (!isTextToVideo) {
                        this["rt"] = "adaptive"
                        // 添加首帧
                        this["image_url"] = config.startFrameUrl?:""
                    }
                }
            }

            // 通用参数
            this["rs"] = config.videoResolution.value
            this["dur"] = config.videoDuration.value
            // 确保cf参数正确传递
            this["cf"] = config.fixedLens.toString()

            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().generateVideo(map)
        }
    }

    //查询生成进度
    fun queryGenerateVideoResult(taskId: String): Flow<ApiResponse<TaskDetail>> {
        val map = BodyMap().apply {
            // The task id returned by generateVideo is what is polled here, one request per call.
            this["task_id"] = taskId
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().queryGenerateVideoResult(map)
        }
    }

    //删除已生成的数据
    fun deleteMyWork(taskId: String): Flow<ApiResponse<JsonElement>> {
        val map = BodyMap().apply {
            // Deletion is keyed only by task_id, the same key the progress query uses.
            this["task_id"] = taskId
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().deleteMyWork(map)
        }
    }

    //获取生成示例
    fun getGenerateExample(
        scene: FuncScene,
        page: Int,
        pageSize: Int = 24,
    ): Flow<ApiResponse<ResultList<GenerateTemplate>>> {
        val map = BodyMap().apply {
            // This endpoint uses the snake_case key page_size, while the work-list calls below use
            // pageSize.
            this["scene"] = scene.sceneStr
            this["page"] = page.toString()
            this["page_size"] = pageSize.toString()
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().getGenerateExample(map)
        }
    }

    //获取画的图片
    fun getImageWorkList(
        page: Int,
        pageSize: Int = 24,
    ): Flow<ApiResponse<ResultList<MyWork>>> {
        val map = BodyMap().apply {
            // The image and video lists share getWorkList and differ only in the mediaType value.
            this["mediaType"] = "image"
            this["page"] = page.toString()
            this["pageSize"] = pageSize.toString()
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().getWorkList(map)
        }
    }

    //获取生成视频
    fun getVideoWorkList(
        page: Int,
        pageSize: Int = 24,
    ): Flow<ApiResponse<ResultList<MyWork>>> {
        val map = BodyMap().apply {
            // The same request as getImageWorkList, with mediaType set to "video".
            this["mediaType"] = "video"
            this["page"] = page.toString()
            this["pageSize"] = pageSize.toString()
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().getWorkList(map)
        }
    }

    //优化提示词
    fun optimizePrompt(scene: FuncScene, prompt: String): Flow<ApiResponse<OptimizeResult>> {
        val map = BodyMap().apply {
            // The scene is sent along with the prompt text.
            this["scene"] = scene.sceneStr
            this["prompt"] = prompt
            putSign()
        }
        return requestAsFlow {
            ApiClient.getApiService().optimizePrompt(map)
        }
    }
}
