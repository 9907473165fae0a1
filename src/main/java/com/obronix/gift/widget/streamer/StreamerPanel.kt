/*
 * Places up to two gift streamers at the bottom-start of the given area, and draws each one only
 * when its event is non-null. Each streamer gets the shared visibility flag. Each reports show,
 * idle and click back to the caller together with its own event, so the caller decides which
 * events fill the two slots.
 */
package com.obronix.gift.widget.streamer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun StreamerPanel(
    modifier: Modifier,
    isVisible: Boolean,
    streamer1: GiftEvent?,
    streamer2: GiftEvent?,
    onStreamerShow1: (GiftEvent) -> Unit,
    onStreamerShow2: (GiftEvent) -> Unit,
    onStreamerClick1: (GiftEvent) -> Unit,
    onStreamerClick2: (GiftEvent) -> Unit,
    onStreamerIdleChange1: (GiftEvent) -> Unit,
    onStreamerIdleChange2: (GiftEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A weight of 1 takes all free height in the column, which pushes the Box to the bottom.
        Spacer(Modifier.weight(1f))
        // Children of this Box overlap at its top-start corner. The first streamer is shifted down
        // by its 54 dp top padding, while the second one's 54 dp bottom padding only adds to its
        // own height.
        Box(modifier = Modifier.align(Alignment.Start), contentAlignment = Alignment.TopStart) {
            if (streamer1 != null) {
                GiftStreamer(
                    modifier = Modifier.padding(start = 6.dp, top = 54.dp),
                    flag = isVisible,
                    streamerKey = "stream1",
                    enabled = false,
                    param = streamer1,
                    onGiftPositionChange = { },
                    onShow = onStreamerShow1,
                    onIdle = { onStreamerIdleChange1(streamer1) },
                    onClick = { onStreamerClick1.invoke(streamer1) },
                )
            } else {
                // Keeps the Box at least 80 dp tall when the first slot is empty.
                Spacer(
                    modifier = Modifier
                        .height(80.dp)
                )
            }
            // There is no placeholder here, so an empty second slot adds no height to the Box.
            if (streamer2 != null) {
                GiftStreamer(
                    modifier = Modifier.padding(start = 6.dp, bottom = 54.dp),
                    flag = isVisible,
                    streamerKey = "stream2",
                    enabled = false,
                    param = streamer2,
                    onGiftPositionChange = { },
                    onShow = onStreamerShow2,
                    onIdle = { onStreamerIdleChange2(streamer2) },
                    onClick = { onStreamerClick2.invoke(streamer2) },
                )
            }
        }
    }
}
