/*
 * Shows a clickable 56dp packet icon with a bordered circular badge in one corner. The badge shows
 * how many entries redPacketList holds. Only the list's size is read, so its element type does not
 * matter.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.synomex.base.ext.withClick
import com.synomex.base.widget.compose.BadgeBox

@Composable
fun PacketList(
    redPacketList: List<Any>,
    onClick: (() -> Unit)?,
) {
    // Keyed on onClick, so the wrapper is rebuilt only when the callback changes. A null onClick
    // still gives a tappable icon whose tap does nothing.
    val clickAction = remember(onClick) { { onClick?.invoke() } }
    // The badge is declared after the icon inside this Box, so it is drawn over the icon.
    Box(modifier = Modifier.withClick(clickAction), contentAlignment = Alignment.b) {
        Image(
            painter = painterResource(R.drawable.icon_room_packet),
            contentDescription = "packet icon",
            modifier = Modifier.size(56.dp),
        )

        // Badge with the number of red packets
        Box(
            modifier = Modifier
                .border(
                    2.dp,
                    Color(0x52FFFFFF),
                    CircleShape,
                )
                .align(Alignment.d),
            contentAlignment = Alignment.f,
        ) {
            // An empty list passes 0 here, and any change in size recomposes the badge.
            BadgeBox(
                badgeState = redPacketList.size,
            )
        }
    }
}
