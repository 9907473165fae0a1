/*
 * Wraps the sender info for a gift event in a box-scoped composable lambda, passing the live flag
 * and placement callback through.
 */
package com.obronix.gift.widget.streamer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates

internal fun StreamerBackgroundLambda(
    state: GiftEvent,
    isLive: Boolean,
    onPlaced: (LayoutCoordinates) -> Unit
): @Composable BoxScope.() -> Unit = {
    GiftSenderInfo(state, isLive, onPlaced)
}
