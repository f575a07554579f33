/*
 * Supplies CreationExtras for a view model: the passed producer's result when one is given,
 * otherwise the activity's default creation extras.
 */
package com.veldavia.mateai.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AiChatActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
