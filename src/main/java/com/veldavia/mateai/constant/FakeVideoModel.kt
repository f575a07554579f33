/*
 * Video model choices, each with the name shown for it.
 */
package com.veldavia.mateai.constant

enum class FakeVideoModel(val displayName: String) {
    Veo3("Veo3"),
    Sora("Sora"),
    Gen4Alpha("Gen-4 Alpha"),
    DreamMachine("Dream Machine")
}
