/*
 * Image model choices, each with its display name.
 */
package com.veldavia.mateai.constant

enum class ImageModel(val displayName: String) {
    ReveImage("Reve Image"),
    DALL_E_3("DALL-E 3"),
    MJ("MJ V7"),
    Ideogram("Ideogram")
}
