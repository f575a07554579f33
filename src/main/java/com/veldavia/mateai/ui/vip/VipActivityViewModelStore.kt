package com.veldavia.mateai.ui.vip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Store used by the activity's view model delegate.
internal fun storeOf(activity: ComponentActivity): ViewModelStore {
    // View models kept in this store outlive configuration changes and are cleared when the
    // activity finishes.
    return activity.viewModelStore
}
