/*
 * Wraps a ComponentActivity as a function that returns its default ViewModel factory, fetched anew
 * on every call.
 */
package com.veldavia.mateai.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 默认Factory提供者 - 为委托属性提供ViewModel.Factory
 */
class DefaultFactoryProvider(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
