/*
 * Lays out the audience seats: the first block gets its own 84dp seat, then an 8dp gap, then every
 * remaining block fills a four-column grid. Both parts share the same voice-state provider and
 * click callback, so each seat reports its own block back to the caller.
 */
package com.obronix.av.room.presentation.screen.widget.seats

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.widget.UserSeatWidget
import com.google.common.collect.ImmutableList

@Composable
fun audienceSeats(
    onSeatClick: (LayoutInfo.Block) -> Unit,
    audienceList: ImmutableList<LayoutInfo.Block>,
    seatVoiceState: () -> State<Map<String, Boolean>>,
    isActive: Boolean,
) {
    // Returning early on an empty list also skips the spacer and grid, so nothing is drawn at all.
    if(audienceList.isEmpty()) return
    audienceList.firstOrNull()?.let {block  ->
        val longClick = remember ( block,seatVoiceState) { SeatVoiceCheck(block, seatVoiceState) }
        val click = remember ( block,onSeatClick) {{
            onSeatClick(block)
        }}

        UserSeatWidget(
            Modifier.width(84.dp),
            84f,
            block = block,
            seatVoiceState = longClick,
            isActive = isActive,
            onClick = click
        )

    }

    Spacer(modifier = Modifier.height(8.dp))

    // Skips the seat already drawn above; for example, nine blocks leave eight, which fill two
    // grid rows of four.
    val seatAudienceList = audienceList.drop(1)

    val callback: (LayoutInfo.Block) -> Unit = remember (onSeatClick){{
        onSeatClick(it)
    }}
    GridSeats(
        modifier = Modifier.fillMaxWidth(),
        columns = 4,
        list = seatAudienceList,
        seatVoiceState = seatVoiceState,
        onSeatClick = callback
    )
}
