/*
 * Handles the start of a drag by logging the offset where it began; it changes no state.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.ui.geometry.Offset
import app.log.LogHub
internal object ChatRecordViewDragStart : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        LogHub.logger().d("Drag start detected at $offset")
    }
}
