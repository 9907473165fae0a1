/*
 * Supplies CreationExtras for a lazily resolved view model. A producer given by the caller wins,
 * then the owner's default extras, then the empty set.
 */
package com.synomex.feature.main.ui.me

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer that returns null also falls through to the owner's defaults.
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is only resolved when no producer result is used.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
