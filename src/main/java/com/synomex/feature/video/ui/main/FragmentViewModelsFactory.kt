/*
 * Chooses the ViewModel factory for a lazily resolved owner: the owner's default factory when it
 * offers one, else the fragment's.
 */
package com.synomex.feature.video.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on the first factory request; a value that is not a
        // ViewModelStoreOwner throws on the cast.
        val owner = ownerDelegate.value as ViewModelStoreOwner

        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory

        } else {
            return fragment.defaultViewModelProviderFactory
        }

    }

}
