/*
 * Reply of generateVideo; an empty or unlisted status counts as not submitted.
 */
package com.veldavia.mateai.bean.huoshan

data class GenerateVideoResult(
    var task_status: String = "",
    var task_id: String = ""
)

fun GenerateVideoResult.isTaskSubmitted() = this.task_status == "queued" || this.task_status == "running"
