/*
 * Works as an (IntSize) -> Unit callback, such as for Modifier.onSizeChanged. Each call stores
 * size.height into the shared MutableIntState and writes it to the debug log through LogHub.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import app.log.LogHub
internal class ScreenHeightLogger(
    private val screenHeightState: MutableIntState,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        val logInstance = LogHub.getLogInstance()
        // also logs the height before the assignment, so each log line shows the value about to be
        // stored.
        screenHeightState.intValue = size.height.also { height ->
            logInstance.d("CylaRaLayout: screenHeight $height")
        }
    }
}
