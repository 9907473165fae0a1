/*
 * Turns an untyped owner producer into one typed as ViewModelStoreOwner.
 */
package com.synomex.feature.video.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner {
        // Unchecked cast: a result that is not an owner throws ClassCastException.
        return ownerProducer() as ViewModelStoreOwner
    }
}
