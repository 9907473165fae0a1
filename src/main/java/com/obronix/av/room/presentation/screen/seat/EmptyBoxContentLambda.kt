/*
 * Provides one shared composable box-content lambda that ignores its playing flag and draws
 * nothing.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object EmptyBoxContentLambda {
    val instance: @Composable BoxScope.(isPlaying: Boolean) -> Unit = { _ -> }
}
