package com.obronix.gift.widget.streamer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * One shared lambda instance that every caller reuses.
 */
object ComposableSingletonsGiftStreamerKt {

    // Empty content slot for a Box in the gift streamer.
    val lambda1: @Composable BoxScope.() -> Unit = {}
}
