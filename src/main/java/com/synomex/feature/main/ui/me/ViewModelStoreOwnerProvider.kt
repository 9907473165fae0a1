/*
 * Adapts an untyped owner producer into a typed ViewModelStoreOwner supplier by casting each
 * result.
 */
package com.synomex.feature.main.ui.me

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    /**
     * The cast is checked at runtime, so a producer result that is not an owner throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
