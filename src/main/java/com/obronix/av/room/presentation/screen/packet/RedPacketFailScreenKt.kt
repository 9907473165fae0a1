/*
 * Draws the red packet failure card: a 382dp-high cropped background shifted vertically by
 * packetYOffset, holding content whose opacity follows topOffsetPractical. The caller supplies
 * both values and receives taps through packetSize. Both the see-more badge and the close icon
 * call packetSize, so the caller decides what either tap does.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.synomex.base.ext.onClick

@Preview
@Composable
fun RedPacketFailScreen(
    binding: RedPacketNtyBinding,
    topOffsetPractical: Float,
    packetYOffset: Float,
    packetSize: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Width is the parent's minus 40dp per side; the inner spacing and the weighted text share
        // the fixed 382dp height.
        val width = Modifier.fillMaxWidth().padding(horizontal = 40.dp).height(382.dp)
        // translationY moves only the drawn card, in pixels, without changing layout or the space
        // the column reserves.
        val modifier = width.graphicsLayer {
            translationY = packetYOffset
        }

        val painter = painterResource(id = 2131231013)
        // Crop scales the background to cover the full width by 382dp area and cuts off whatever
        // overflows.
        // Corners are only rounded while the content is visible
        val shape = if (topOffsetPractical >= 0.01f) 24.dp else 0.dp

        // Clip comes before paint so the background is drawn inside the rounded shape.
        val paintModifier = modifier.clip(RoundedCornerShape(shape)).paint(
            painter = painter,
            contentScale = ContentScale.Crop,
        )

        Box(
            modifier = paintModifier,
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.fillMaxHeight().alpha(topOffsetPractical),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A Spacer with only top padding adds exactly that much height, here 54dp.
                Spacer(modifier = Modifier.padding(top = 54.dp))
                Image(
                    painter = painterResource(id = 2131231803),
                    contentDescription = "icon fail",
                    modifier = Modifier.size(80.dp),
                )
                Spacer(modifier = Modifier.padding(top = 68.dp))
                Text(
                    text = stringResource(R.string.room_red_packet_fail_tip),
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    ),
                )
                Spacer(modifier = Modifier.padding(top = 16.dp))
                Text(
                    text = stringResource(R.string.room_red_packet_fail_tip_2),
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(id = R.color.room_grab_red_bag_tip_text),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    ),
                )
                // This is the same callback the close icon below uses.
                GradientBadge(Modifier.padding(horizontal = 24.dp).fillMaxWidth().height(50.dp).onClick { packetSize() }, stringResource(R.string.room_red_packet_see_more_btn))
                // Together with the next spacer and the icon's 26dp top padding, this leaves 24 +
                // 26 + 26 = 76dp between the badge and the icon.
                Spacer(Modifier.height(24.dp))
                Spacer(modifier = Modifier.height(26.dp))
                Image(
                    painter = painterResource(id = 2131231805),
                    contentDescription = "icon close",
                    modifier = Modifier.padding(top = 26.dp).size(32.dp).onClick { packetSize() },
                )
            }
        }
    }
}
