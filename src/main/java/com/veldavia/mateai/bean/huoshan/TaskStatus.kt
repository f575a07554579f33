/*
 * Names the lifecycle states a task can report and maps status text onto them.
 */
package com.veldavia.mateai.bean.huoshan

enum class TaskStatus {
    QUEUED,
    RUNNING,
    CANCELLED,
    FAILED,
    SUCCEEDED,
    DELETED;

    companion object {
        fun fromString(status: String): TaskStatus {
            // Lowercasing first means "SUCCEEDED" and "succeeded" both map to SUCCEEDED; any other
            // text throws.
            return when (status.lowercase()) {
                "queued" -> QUEUED
                "running" -> RUNNING
                "cancelled" -> CANCELLED
                "failed" -> FAILED
                "succeeded" -> SUCCEEDED
                "deleted" -> DELETED
                else -> throw IllegalArgumentException("Unknown task status: $status")
            }
        }
    }
}
