/*
 * Builds the BoxScope content for seat 1's video layer, and the returned lambda ignores its
 * Boolean argument. Outside preview it logs seat 1's stream state. Then, when red is not speaking
 * and blue is active, it centers a status label over the seat if that seat's block reports
 * playback stopped.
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
 * Blue 座位层
 */
fun BlueSeatLayer(
    layoutInfo: LayoutInfo,
    redSpeaking: State<Boolean>,
    blueActive: State<Boolean>
): @Composable BoxScope.(Boolean) -> Unit = { _ ->
    val inspection = LocalInspectionMode.current
    if (!inspection) {
        LogHub.getMainLog().d(
            "PrileTecSeatLayout: Blue onPrepare=${redSpeaking.value}, " +
                    "videoStreamStatus=${layoutInfo.findBlockBySeat(1)?.videoStreamStatus}, " +
                    "isVideoPaused=${layoutInfo.findBlockBySeat(1)?.isPlaybackStopped()}"
        )
    }

    // 普通模式/PK模式：检查视频流状态，显示状态标签（通过直播流状态判断）
    if (!redSpeaking.value && blueActive.value) {
        if (layoutInfo.findBlockBySeat(1)?.isPlaybackStopped() == true) {
            // A null status falls back to INIT. A missing block never reaches this line, because
            // the check above then compares null with true.
            val status = layoutInfo.findBlockBySeat(1)?.videoStreamStatus
                ?: LayoutInfo.VideoStreamStatus.INIT
            drawStatusLabel(
                modifier = Modifier.align(Alignment.Center),
                status = status,
                0.dp
            )
        }
    }
}
