/*
 * Returns the activity's default view model factory each time it is invoked as a function.
 */
package com.veldavia.mateai.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
