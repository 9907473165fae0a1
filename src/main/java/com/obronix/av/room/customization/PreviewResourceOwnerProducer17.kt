/*
 * Calls the wrapped ownerProducer again on each invoke and returns whatever owner it gives.
 */
package com.obronix.av.room.customization

import androidx.lifecycle.ViewModelStoreOwner

class PreviewResourceOwnerProducer17(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
