/*
 * Supplies a ViewModel factory on demand as a no-argument function, taken from the wrapped
 * Activity.
 */
package com.obronix.av.room.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Bridge `() -> ViewModelProvider.Factory` to an Activity's
 * `defaultViewModelProviderFactory`.
 */
class CylaRaActivityViewModelsFactory28(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Read fresh on each call, so nothing is cached in this object.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
