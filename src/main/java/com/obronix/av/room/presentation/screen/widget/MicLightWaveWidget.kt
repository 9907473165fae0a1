/*
 * Draws a speaking wave around a seat only while its occupant is talking and not mic-banned.
 * Otherwise it leaves an empty square of the same size, so the seat layout never shifts.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

@Composable
fun MicLightWaveWidget(
    seatInfo: AudioSeatInfoBinding?,
    voiceEffectSize: Dp,
    voiceState: Boolean
) {
    val userInfo = seatInfo?.userInfo
    // A null seat also fails here, because the null-safe banMic check yields null, not false.
    if (voiceState && userInfo != null && seatInfo?.banMic == false) {
        SeatMicWave(
            Modifier.Companion.size(voiceEffectSize),
            voiceEffectSize / 2,
            24.dp,
        )
    } else {
        Spacer(modifier = Modifier.Companion.size(voiceEffectSize))
    }
}
