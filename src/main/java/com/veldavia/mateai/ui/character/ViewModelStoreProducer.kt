/*
 * A function object that returns the activity's ViewModelStore, read when invoked rather than when
 * constructed.
 */
package com.veldavia.mateai.ui.character

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: ComponentActivity
) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
