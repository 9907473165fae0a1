/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner exposes one,
 * otherwise the fragment's default factory.
 */
package com.obronix.av.room.customization

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PreviewResourceFactory10(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // The as? cast gives null for an owner without a default factory, which sends the return
        // to the fragment's factory.
        val custom = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return custom ?: fragment.defaultViewModelProviderFactory
    }
}
