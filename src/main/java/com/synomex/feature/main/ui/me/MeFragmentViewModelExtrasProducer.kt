/*
 * Supplies CreationExtras for building a view model. Non-null extras from the caller's producer
 * come first, then the owner's default extras, then an empty set.
 */
package com.synomex.feature.main.ui.me

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MeFragmentViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is read only when no explicit extras came back. An owner without a
        // default factory falls through to Empty.
        val defaultExtras = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        return defaultExtras ?: CreationExtras.Empty
    }
}
