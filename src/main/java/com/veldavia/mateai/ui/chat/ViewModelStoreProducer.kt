/*
 * Returns the activity's own view model store each time it is invoked as a function.
 */
package com.veldavia.mateai.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
