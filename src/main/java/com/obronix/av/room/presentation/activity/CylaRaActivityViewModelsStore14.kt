/*
 * Hands out the wrapped Activity's ViewModelStore as a no-argument function.
 */
package com.obronix.av.room.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Bridge `() -> ViewModelStore` to the Activity's viewModelStore. */
class CylaRaActivityViewModelsStore14(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The store is looked up on every call rather than captured at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
