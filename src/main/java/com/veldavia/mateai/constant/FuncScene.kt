/*
 * Generation scenes, each carrying its lower-case scene string.
 */
package com.veldavia.mateai.constant

enum class FuncScene(val sceneStr: String) {
    TEXT2IMAGE("text2image"),
    IMAGE2IMAGE("image2image"),
    TEXT2VIDEO("text2video"),
    IMAGE2VIDEO("image2video")
}
