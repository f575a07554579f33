/*
 * The states of a task submission: idle, submitting, success, or a failure that carries an error
 * message.
 */
package com.veldavia.mateai.viewmodel

sealed class SubmitTaskState {
    object Idle : SubmitTaskState()

    // 成功
    object Success : SubmitTaskState()

    object Submitting : SubmitTaskState()

    // 失败，包含错误信息
    data class SubmitTaskFailure(val message: String) : SubmitTaskState()
}
