/*
 * Supplies CreationExtras from the given producer when one is passed, otherwise from the
 * activity's default ViewModel creation extras.
 */
package com.veldavia.mateai.ui.chatbot

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
