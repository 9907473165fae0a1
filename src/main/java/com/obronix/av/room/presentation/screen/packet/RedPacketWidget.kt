/*
 * Draws a tappable red-packet icon with a count badge at its top-right corner, or nothing at all
 * when the list is empty. The badge number is just the size of the list passed in. Taps are handed
 * unchanged to clickFunction, so the caller decides what opening a packet does.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.synomex.advertise.DrawableRes
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.RedPointView
import app.log.LogHub
@Composable
fun RedPacketWidget(
    redPacketList:List<RedPacketNtyBinding>,
    clickFunction: () -> Unit = {}
) {
    // This runs on every recomposition, so the whole list is logged each time the widget redraws,
    // not only when it changes.
    LogHub.logger().d("RedPacketWidget: $redPacketList")
    val scope = rememberCoroutineScope()
    // An empty list emits no layout, so the widget takes no space and cannot be clicked.
    if (redPacketList.isNotEmpty()) {
        Box(
            modifier = Modifier
                .click { clickFunction() },
            contentAlignment = Alignment.TopCenter
        ){
            Image(
                painter = painterResource(id = DrawableRes.redPacketIcon),
                contentDescription = "packet icon",
                modifier = Modifier.size(56.dp)
            )
            // Aligned to TopEnd of the outer box, the badge sits over the icon's upper-right
            // corner, with a 2dp circular outline drawn around RedPointView.
            Box(
                modifier = Modifier
                    .border(2.dp, Color(0x52FFFFFF), CircleShape)
                    .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
            ) {
                RedPointView(count = redPacketList.size)
            }
        }
    }
}
