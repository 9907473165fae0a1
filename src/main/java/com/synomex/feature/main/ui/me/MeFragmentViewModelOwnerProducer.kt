/*
 * Wraps the owner function as a callable object, and each invoke calls that function again.
 */
package com.synomex.feature.main.ui.me

import androidx.lifecycle.ViewModelStoreOwner

internal class MeFragmentViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
