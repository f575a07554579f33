/*
 * Video lengths in seconds, held as the strings 5 and 10.
 */
package com.veldavia.mateai.constant

enum class VideoDuration(val value: String) {
    _5S("5"),
    _10S("10")
}
