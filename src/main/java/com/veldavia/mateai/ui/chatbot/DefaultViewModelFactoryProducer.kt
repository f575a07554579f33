/*
 * Hands back the activity's default ViewModel factory each time it is invoked, as a Function0
 * wherever a factory producer lambda is expected.
 */
package com.veldavia.mateai.ui.chatbot

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val componentActivity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
