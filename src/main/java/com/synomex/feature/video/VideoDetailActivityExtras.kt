/*
 * Supplies ViewModel creation extras: the given producer's result when one is passed and non-null,
 * otherwise the activity's default extras.
 */
package com.synomex.feature.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VideoDetailActivityExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
