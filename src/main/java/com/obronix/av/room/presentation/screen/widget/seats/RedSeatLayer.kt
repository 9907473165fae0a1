/*
 * Builds the BoxScope content for seat 0's video layer, and the returned lambda ignores its
 * Boolean argument. Outside preview it logs seat 0's stream state, and redSpeaking is read only
 * for that log. Outside PK mode, while red is active, it centers a status label over the seat if
 * that seat's block reports playback stopped.
 */
package com.obronix.av.room.presentation.screen.widget.seats

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.seat.drawStatusLabel
import app.log.LogHub
/**
 * Red 座位层
 */
fun RedSeatLayer(
    layoutInfo: LayoutInfo,
    pkMode: Boolean,
    redSpeaking: State<Boolean>,
    redActive: State<Boolean>
): @Composable BoxScope.(Boolean) -> Unit = { _ ->
    val inspection = LocalInspectionMode.current
    if (!inspection) {
        // Skipped in inspection mode, so previews do not log.
        LogHub.getMainLog().d(
            "PrileTecSeatLayout: Red onPrepare=${redSpeaking.value}, " +
                    "videoStreamStatus=${layoutInfo.findBlockBySeat(0)?.videoStreamStatus}, " +
                    "isVideoPaused=${layoutInfo.findBlockBySeat(0)?.isPlaybackStopped()}"
        )
    }

    // 普通模式：检查视频流状态，显示状态标签
    if (!pkMode && redActive.value) {
        if (layoutInfo.findBlockBySeat(0)?.isPlaybackStopped() == true) {
            // Falls back to INIT when the block's videoStreamStatus is null.
            val status = layoutInfo.findBlockBySeat(0)?.videoStreamStatus
                ?: LayoutInfo.VideoStreamStatus.INIT
            drawStatusLabel(
                modifier = Modifier.align(Alignment.Center),
                status = status,
                0.dp
            )
        }
    }
}
