/*
 * Draws a twelve-seat layout: a centred row holding the first two blocks as larger 72dp seats with
 * 12sp text, followed by the rest of the list in GridSeats. It indexes list[0] and list[1]
 * directly, so the list must hold at least two blocks. The voice-state provider and click callback
 * are passed to every seat unchanged.
 */
package com.obronix.av.room.presentation.screen.widget.seats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.widget.UserSeatWidget
import com.synomex.base.perf.withPerfTag

@Composable
fun twelveSeats(
    list: List<LayoutInfo.Block>,
    seatVoiceState: () -> State<Map<String, Boolean>>,
    onSeatClick: (LayoutInfo.Block) -> Unit
) {
    // Fills the full width and centres its children, so the two top seats sit side by side in the
    // middle.
    Row(
        modifier = Modifier.fillMaxWidth(1f)
            .withPerfTag("TwelveSeats"),
        horizontalArrangement = Arrangement.Center,
    ) {
        //前两个坐位  顶麦大位
        UserSeatWidget(
            Modifier.width(72.dp),
            72f,
            12.sp,
            list[0],
            remember(seatVoiceState, list) { SeatVoiceCheck(list[0], seatVoiceState) },
            onClick = remember(onSeatClick, list) {
                {
                    // The remembered lambda is keyed on list, so a new list instance rebuilds it
                    // and the click reports the current first block.
                    onSeatClick(list[0])
                }
            }

        )
        // Mirrors the first seat for list[1]; its keys are the same, so both seats refresh
        // together when the list changes.
        UserSeatWidget(
            Modifier.width(72.dp),
            72f,
            12.sp,
            list[1],
            remember(seatVoiceState, list) { SeatVoiceCheck(list[1], seatVoiceState) },
            onClick = remember(onSeatClick, list) {
                {
                    onSeatClick(list[1])
                }
            }

        )
    }

    //其他坐位
    GridSeats(
        list = list.drop(2),
        seatVoiceState = seatVoiceState,
        onSeatClick = onSeatClick
    )

}
