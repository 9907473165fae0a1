/*
 * Turns a Fragment producer into a ViewModelStoreOwner producer by calling that producer on each
 * invocation.
 */
package com.synomex.feature.share

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> androidx.fragment.app.Fragment
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
