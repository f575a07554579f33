/*
 * Tone options for chat replies, with Default first and fifteen named tones after it.
 */
package com.veldavia.mateai.constant

enum class ChatTone {
    Default,
    Romantic,
    Passionate,
    Joyful,
    Optimistic,
    Worried,
    Professional,
    Inspirational,
    Persuasive,
    Assertive,
    Cooperative,
    Surprised,
    Friendly,
    Critical,
    Empathetic,
    Curious
}
