/*
 * Places up to two gift streamers in a column whose top spacer takes the free height, so they sit
 * at the bottom, centred horizontally, first above second. Each slot appears only when its item is
 * non-null, forwards its own show and idle callbacks, and reports its on-screen centre to
 * StreamerAnchors.
 */
package com.obronix.gift.widget.streamer

import anchor.StreamerAnchors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.dp

@Composable
fun StreamerLayout(
    modifier: Modifier = Modifier,
    streamerParam1: GiftStreamItem?,
    streamerParam2: GiftStreamItem?,
    onStreamerShow1: (item: GiftStreamItem) -> Unit,
    onStreamerShow2: (item: GiftStreamItem) -> Unit,
    onStreamerIdleChange1: (idle: Boolean) -> Unit,
    onStreamerIdleChange2: (idle: Boolean) -> Unit
) {

    Column(modifier = modifier, Arrangement.Top, Alignment.Start) {

        // The weight makes this spacer absorb leftover height; without it, Arrangement.Top would
        // leave the streamers at the top.
        Spacer(Modifier.weight(1f))

        Column(
            modifier = Modifier.Companion.align(Alignment.CenterHorizontally),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {

            // A null item composes nothing for this slot, so neither its callbacks nor its anchor
            // update run.
            if (streamerParam1 != null) {
                // The centre is in root coordinates: bounds from (0,100) to (200,160) give
                // (100,130), which updateFirst receives.
                GiftStreamer(
                    streamKey = "stream1",
                    item = streamerParam1,
                    onLocated = {
                        val offset = it.boundsInRoot().center
                        StreamerAnchors.updateFirst(offset)
                    },
                    onShow = onStreamerShow1,
                    onIdleChange = onStreamerIdleChange1,
                    modifier = Modifier.Companion.padding(start = 6.dp)
                )
            }

            // Same as the first slot but writes through updateSecond, keeping the two anchors
            // apart.
            if (streamerParam2 != null) {
                GiftStreamer(
                    streamKey = "stream2",
                    item = streamerParam2,
                    onLocated = {
                        val offset = it.boundsInRoot().center
                        StreamerAnchors.updateSecond(offset)
                    },
                    onShow = onStreamerShow2,
                    onIdleChange = onStreamerIdleChange2,
                    modifier = Modifier.Companion.padding(start = 6.dp)
                )
            }

        }

    }

}
