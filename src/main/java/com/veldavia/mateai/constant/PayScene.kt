/*
 * The screen or feature a purchase page was opened from, Serializable so it fits in an Intent
 * extra. scene returns the constant's name, so renaming a constant changes the string it gives.
 */
package com.veldavia.mateai.constant

import java.io.Serializable

enum class PayScene : Serializable {
    FromStart,
    FromLaunchPage,
    FromIcon,
    FromChat,
    FromAiCharacter,
    FromPopularCharacter,
    FromAiDetector,
    FromAnalyzeData,
    FromVisualInput,
    FromFreeMsg,
    FromImageToVideo,
    FromTextToImage,
    FromTextToVideo,
    FromUnlockImage,
    FromVoiceChat,
    FromPrompts,
    ExploreBanner,
    HomePage,
    History,
    PopularCharacter,
    VisualInput,
    AnalyseData,
    QuotaExhausted,
    Task,
    SPLASH,
    GPT,
    Claude,
    DeepSeek,
    Gemini,
    Llama;

    val scene: String get() = name
}
