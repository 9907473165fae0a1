/*
 * Renders the result card shown after a red packet has been grabbed: a gold icon, the count of the
 * first reward in the grab response, the sender's nickname, and a confirm button, with a separate
 * close icon below the card. The caller drives an animation through the alpha and rotation
 * parameters, and both the confirm button and the close icon report back only through the dismiss
 * callback. RedPacketConfirmBtn supplies the gradient pill button used inside the card.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.redpacket.GrabRedPacketRspBinding
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.synomex.advertise.DrawableRes
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.click

/**
 * Every parameter has a default, so the preview can render this screen with no arguments.
 */
@Preview
@Composable
fun GrabPacketSuccessScreen(
    packet: RedPacketNtyBinding? = null,
    grabPacketRsp: GrabRedPacketRspBinding? = GrabRedPacketRspBinding(),
    alpha: Float = 1f,
    rotation: Float = 0f,
    dismiss: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rotation applies to the whole card, background included, while alpha is applied further
        // down only to the card's content.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .graphicsLayer {
                    // rotationZ turns the card within the screen plane around its centre.
                    rotationZ = rotation
                    cameraDistance = density * 8f
                }
                .clip(RoundedCornerShape(if (alpha >= 0.01f) 24.dp else 0.dp))
                .paint(
                    painter = painterResource(id = DrawableRes.packetBackground),
                    contentScale = ContentScale.Fit
                )
                .height(382.dp),
            contentAlignment = Alignment.Center
        ) {
            // Fading this inner column rather than the Box leaves the painted background fully
            // opaque while the icon, text and button fade.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .alpha(alpha),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                //gold
                Image(
                    painter = painterResource(id = DrawableRes.goldIcon),
                    contentDescription = "icon gold",
                    modifier = Modifier
                        .size(128.dp)
                )

                // The count starts as "0" and is replaced with the first reward's count when the
                // response carries a reward list. If the list is null, the response is null, or
                // the list is empty, the label stays at "X0". A first reward with count 5 shows
                // "X5".
                var rewardCount = remember { "0" }
                grabPacketRsp?.rewardListList?.let {
                    it.size
                    rewardCount = grabPacketRsp.rewardListList?.firstOrNull()?.count?.toString() ?: "0"
                }
                Text(
                    text = "X$rewardCount", style = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight(700),
                        color = Color(0xFFFFE184),
                        textAlign = TextAlign.Center,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(38.dp))
                // weight(1f) makes this text take all vertical space left in the full-height
                // column. This pushes the confirm button down to just above the 42dp bottom
                // spacer. A missing sender or nickname is formatted into the string as an empty
                // name.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(StringResIds.sentBy, packet?.sendInfo?.nickname ?: ""),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                    ),
                    overflow = TextOverflow.Ellipsis,
                )
                // The caller's modifier decides the button's width and its 50dp height.
                RedPacketConfirmBtn(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .click {
                            dismiss()
                        },
                    text = stringResource(StringResIds.confirmButton)
                )

                Spacer(modifier = Modifier.height(42.dp))
            }
        }

        // The close icon sits outside the rotated and faded card, so it is not rotated and stays
        // fully visible during the animation.
        Spacer(modifier = Modifier.height(52.dp))
        //close
        Image(
            painter = painterResource(id = DrawableRes.closeIcon),
            contentDescription = "icon close",
            modifier = Modifier
                .size(32.dp)
                .click {
                    dismiss()
                }
        )
    }
}

/**
 * The button is drawn as a gradient from pale cream at the top to orange at the bottom. The size
 * comes entirely from the passed modifier, and the text is centred on top. Its 80dp corner radius
 * exceeds half of the 50dp height used above, which gives the button fully rounded ends.
 */
@Composable
fun RedPacketConfirmBtn(modifier: Modifier = Modifier, text: String) {
    Box(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFFFFF6E3),
                        Color(0xFFFFD795),
                        Color(0xFFFFA51E)
                    )
                ),
                shape = RoundedCornerShape(80.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                color = Color(0xFF5E260B),
                textAlign = TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis,
        )
    }

}
