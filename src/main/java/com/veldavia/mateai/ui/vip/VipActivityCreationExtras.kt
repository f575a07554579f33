package com.veldavia.mateai.ui.vip

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras when present, otherwise the activity's defaults.
internal fun creationExtrasOf(
    activity: ComponentActivity,
    extrasProducer: (() -> CreationExtras?)?,
): CreationExtras {
    // A producer that returns null also falls back to the activity defaults, as a missing producer
    // does.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
