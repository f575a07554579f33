/*
 * Holds one media task's data, with helpers that parse its status, test its media type and copy it
 * into a parcelable TaskDetail.
 */
package com.veldavia.mateai.bean.huoshan

data class MyWork(
    var task_id: String = "",
    var task_status: String = "",
    var media_type: String = "",
    var media_url: String = "",
    var error_msg: String = "",
    var thumbnail_url: String = "",
    var thumbnail_width: Int = 0,
    var thumbnail_height: Int = 0,
    var payload: ImagePayload = ImagePayload()
)

/**
 * Any status outside the six TaskStatus names, including the empty default, throws
 * IllegalArgumentException.
 */
fun MyWork.getStatus(): TaskStatus {
    return TaskStatus.fromString(task_status)
}

// 检查是否为图片类型
fun MyWork.isImage(): Boolean {
    // Exact, case-sensitive match, unlike the status parse.
    return media_type == "image"
}

// 检查是否为视频类型
fun MyWork.isVideo(): Boolean {
    return media_type == "video"
}


/**
 * Copies every field except payload, by position in TaskDetail's constructor order.
 */
fun  MyWork.toTaskDetail() : TaskDetail {
    return TaskDetail(task_id,task_status,media_type,media_url,error_msg,thumbnail_url,thumbnail_width,thumbnail_height)
}
