package com.obronix.im.im.presentation.widget

import androidx.compose.ui.geometry.Offset
import com.synomex.log.AppLog

internal object ChatRecordViewDragStart : (Offset) -> Unit {
    /**
     * Only logs; starting a drag changes no recording state.
     */
    override fun invoke(offset: Offset) {
        AppLog.logger().d("Drag start detected at $offset")
    }
}
