/*
 * Results for the two kinds of detection. The AI check yields separate AI and human percentages,
 * and humanizing yields text content. Each kind also has an error variant that carries a message.
 */
package com.veldavia.mateai.viewmodel

// 定义检测结果相关的密封类
sealed class DetectionResult {
    // AI检测结果
    sealed class AiResult : DetectionResult() {
        data class Success(val aiPercent: Int, val humanPercent: Int) : AiResult()
        data class Error(val errorMessage: String) : AiResult()
    }

    // 人性化处理结果
    sealed class HumanizeResult : DetectionResult() {
        data class Success(val content: String) : HumanizeResult()
        data class Error(val errorMessage: String) : HumanizeResult()
    }
}
