/*
 * Wraps a ComponentActivity as a function that returns its ViewModelStore, read at each call
 * rather than captured at construction.
 */
package com.veldavia.mateai.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore提供者 - 为委托属性提供ViewModelStore
 */
class ViewModelStoreProvider(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
