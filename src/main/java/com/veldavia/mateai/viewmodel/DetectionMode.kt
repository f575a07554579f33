/*
 * Three singleton detection modes whose toString gives an upper-case tag; for example, Humanize
 * prints HUMANIZE.
 */
package com.veldavia.mateai.viewmodel

sealed class DetectionMode {
    data object AiDetect : DetectionMode() {
        override fun toString() = "AIDETECT"
    }

    data object Humanize : DetectionMode() {
        override fun toString() = "HUMANIZE"
    }

    data object Idle : DetectionMode() {
        override fun toString() = "IDLE"
    }
}
