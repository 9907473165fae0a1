/*
 * Hands the host activity's default ViewModel factory to lazily created ViewModels.
 */
package com.synomex.feature.video.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws when the fragment has no activity attached yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
