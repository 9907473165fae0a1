/*
 * Lays out seat blocks in a non-scrolling grid with a fixed number of columns, five by default.
 * Each seat is drawn with UserSeatWidget at avatar size 72 and is never marked active. The voice
 * and click wrappers for each item are remembered, so recompositions reuse them.
 */
package com.obronix.av.room.presentation.screen.widget.seats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.widget.UserSeatWidget

@Composable
fun GridSeats(
    modifier: Modifier = Modifier,
    columns: Int = 5,
    list: List<LayoutInfo.Block>,
    seatVoiceState: () -> State<Map<String, Boolean>>,
    onSeatClick: (LayoutInfo.Block) -> Unit
) {
    // The caller's modifier is chained after full width and 4.dp horizontal padding, so it adds to
    // them rather than replacing them.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        // every seat of the mode shows at once (four rows at most): a swipe over the seats moves the room pager
        userScrollEnabled = false
    ) {
        // Items have no key, so each grid slot is identified by its position rather than by its
        // block.
        items(list) { item ->
            val isSpeaking = remember(seatVoiceState, item) { SeatVoiceCheck(item, seatVoiceState) }
            // Both wrappers are rebuilt only when the callback or the block changes. The voice
            // check reads the state map when it is invoked, not during composition.
            val onClick = remember(onSeatClick, item) { SeatClickAction(onSeatClick, item) }
            UserSeatWidget(
                modifier = Modifier.padding(top = 6.dp, bottom = 4.dp),
                avatarSize = 72f,
                nicknameSize = 12.sp,
                block = item,
                seatVoiceState = isSpeaking,
                isActive = false,
                onClick = onClick
            )
        }
    }
}
