/*
 * Builds the CreationExtras for a new ViewModel, using the caller's producer when one is given and
 * otherwise asking the lazily resolved owner.
 */
package com.synomex.feature.video.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, or empty extras
        return extrasProducer?.invoke() ?: run {
            // Reading value resolves the lazy owner at this point; the cast throws if it yields
            // something other than a ViewModelStoreOwner.
            val owner = ownerDelegate.value as ViewModelStoreOwner
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
