/*
 * Output resolutions as the strings 480p, 720p and 1080p.
 */
package com.veldavia.mateai.constant

enum class VideoResolution(val value: String) {
    _480P("480p"),
    _720P("720p"),
    _1080P("1080p")
}
