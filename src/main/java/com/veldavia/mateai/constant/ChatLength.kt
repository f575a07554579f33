/*
 * Length options for a chat reply: Auto, Short or Long.
 */
package com.veldavia.mateai.constant

enum class ChatLength {
    Auto,
    Short,
    Long
}
