/*
 * Supplies view model creation extras for a lookup tied to the given activity.
 */
package com.synomex.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainUI2CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The activity's defaults are used only when no producer was passed, since the producer's
        // own result is never null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }


}
