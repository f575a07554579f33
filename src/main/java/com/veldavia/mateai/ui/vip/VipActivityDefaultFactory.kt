package com.veldavia.mateai.ui.vip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Default factory used by the activity's view model delegate.
internal fun defaultFactoryOf(activity: ComponentActivity): ViewModelProvider.Factory {
    // Hands back the activity's own default factory, unchanged.
    return activity.defaultViewModelProviderFactory
}
