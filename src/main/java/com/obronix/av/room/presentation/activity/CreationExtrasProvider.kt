package com.obronix.av.room.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves view-model creation extras from the caller or activity defaults.
 */
internal fun ComponentActivity.defaultViewModelCreationExtras(
    extrasProducer: (() -> CreationExtras)?
): CreationExtras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
