/*
 * Supplies CreationExtras for ViewModel creation. A non-null result from the optional
 * extrasProducer is used first; otherwise the extras come from the lazily held owner.
 */
package com.obronix.av.room.customization

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PreviewResourceExtras24(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        // Only an owner with a default factory contributes extras. Any other owner yields
        // CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
