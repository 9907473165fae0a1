/*
 * Writes to caller-owned duration and size state once, in timed steps, for the caller to animate
 * from.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

@Composable
fun LiveCountDownEffect(
    originSize: Float,
    duration: MutableIntState,
    targetSize: MutableFloatState
) {
    LaunchedEffect(Unit) {
        // Reset instantly, animate up to 64, then shrink away after a pause
        duration.intValue = 0
        targetSize.floatValue = originSize
        // The 50 ms wait lets the zero-duration reset to originSize apply before the 200 ms grow
        // starts.
        delay(50)
        duration.intValue = 200
        targetSize.floatValue = 64f
        delay(700)
        // Duration still holds 200 here, so the shrink keeps the grow's timing.
        targetSize.floatValue = 0f
    }
}
