/*
 * Maps each ChatTone to a display label in two ways: a fixed English string, or a string resource
 * id for localized text.
 */
package app.chat.model

import com.veldavia.mateai.R
import com.veldavia.mateai.constant.ChatTone

/**
 * Returns hard-coded English labels, so this output does not follow the device locale. The when
 * has no else branch, so every ChatTone case must be listed, and a new tone will not compile until
 * both functions map it.
 */
fun ChatTone.toDisplayName():String{
    return when(this){
        ChatTone.Default -> "Default"
        ChatTone.Romantic -> "Romantic"
        ChatTone.Passionate -> "Passionate"
        ChatTone.Joyful -> "Joyful"
        ChatTone.Optimistic -> "Optimistic"
        ChatTone.Worried -> "Worried"
        ChatTone.Professional -> "Professional"
        ChatTone.Inspirational -> "Inspirational"
        ChatTone.Persuasive -> "Persuasive"
        ChatTone.Assertive -> "Assertive"
        ChatTone.Cooperative -> "Cooperative"
        ChatTone.Surprised -> "Surprised"
        ChatTone.Friendly -> "Friendly"
        ChatTone.Critical -> "Critical"
        ChatTone.Empathetic -> "Empathetic"
        ChatTone.Curious -> "Curious"

    }
}

/**
 * Returns a resource id rather than text, so callers resolve it with a Context to get localized
 * output. Default maps to R.string.defaulted rather than a resource named after the tone.
 */
fun ChatTone.toStringRes():Int{
    return when(this){
        ChatTone.Default ->  R.string.defaulted
        ChatTone.Romantic -> R.string.romantic
        ChatTone.Passionate -> R.string.passionate
        ChatTone.Joyful -> R.string.joyful
        ChatTone.Optimistic -> R.string.optimistic
        ChatTone.Worried -> R.string.worried
        ChatTone.Professional -> R.string.professional
        ChatTone.Inspirational ->R.string.inspirational
        ChatTone.Persuasive -> R.string.persuasive
        ChatTone.Assertive ->R.string.assertive
        ChatTone.Cooperative -> R.string.cooperative
        ChatTone.Surprised -> R.string.surprised
        ChatTone.Friendly ->R.string.friendly
        ChatTone.Critical -> R.string.critical
        ChatTone.Empathetic ->R.string.empathetic
        ChatTone.Curious -> R.string.curious
    }
}
