package com.synomex.feature.share

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the lazily resolved owner for ShareDialog's view models.
class ShareDialogViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The owner is resolved only on the first call. The Lazy then keeps returning the same
        // owner, so every call yields that owner's store.
        return ownerDelegate.value.viewModelStore
    }
}
