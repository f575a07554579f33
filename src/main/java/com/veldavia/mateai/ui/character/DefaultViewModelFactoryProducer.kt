/*
 * A function object that returns the activity's default view model factory, read each time it is
 * invoked.
 */
package com.veldavia.mateai.ui.character

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
