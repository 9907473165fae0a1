package com.obronix.av.room.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Bridge `() -> CreationExtras`: the producer's extras, else the Activity's default creation extras. */
class CylaRaActivityViewModelsExtras21(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Falls back only when the producer itself is null; a producer's non-null result is always
     * used.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
