package com.veldavia.mateai.ui.aivideo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for MakeImageFragment's view models: the explicit producer first,
 * then the owner's default extras, otherwise empty extras.
 */
class MakeImageFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer's result returns at once, so the owner delegate is not resolved in
        // that case.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // Owners without default factory support yield empty extras.
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
