/*
 * Aspect ratios as width:height strings, from widest 21:9 to tallest 9:16.
 */
package com.veldavia.mateai.constant

enum class VideoRadio(val value: String) {
    _21_9("21:9"),
    _16_9("16:9"),
    _4_3("4:3"),
    _1_1("1:1"),
    _3_4("3:4"),
    _9_16("9:16")
}
