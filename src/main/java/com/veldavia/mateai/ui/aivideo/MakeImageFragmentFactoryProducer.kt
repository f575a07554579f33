package com.veldavia.mateai.ui.aivideo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model factory for MakeImageFragment: the owner's default factory
 * when it has one, otherwise the fragment's own default factory.
 */
class MakeImageFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Owners without a default factory cast to null here.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // The fragment's own default factory is the fallback, so a factory is still returned.
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
