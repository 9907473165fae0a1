/*
 * Fills a micSize square with either the seat mic wave or an empty spacer of the same size, so the
 * layout keeps its size when the wave toggles.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * 麦浪或占位符
 */
@Composable
fun MicWaveOrSpacer(showAnim: () -> Boolean, micSize: Dp) {
    if (showAnim()) {
        // For a micSize of 60.dp, seatSize is 30 and ringMaxSize is 54, both plain floats taken
        // from the dp value.
        SeatMicWave(
            modifier = Modifier.size(micSize),
            ringMaxSize = micSize.value / 2 + 24,
            seatSize = micSize.value / 2
        )
    } else {
        Spacer(modifier = Modifier.size(micSize))
    }
}
