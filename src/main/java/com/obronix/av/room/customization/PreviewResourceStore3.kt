/*
 * Returns the owner's ViewModelStore. Reading ownerLazy.value resolves the owner on its first use
 * and reuses it afterwards.
 */
package com.obronix.av.room.customization

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PreviewResourceStore3(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerLazy.value.viewModelStore
}
