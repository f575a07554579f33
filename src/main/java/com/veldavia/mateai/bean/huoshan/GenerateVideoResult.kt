package com.veldavia.mateai.bean.huoshan

data class GenerateVideoResult(
    var task_status: String = ""
)
